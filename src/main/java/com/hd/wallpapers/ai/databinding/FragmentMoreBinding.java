/*
 * Builds a typed holder for the fragment_more view tree, whose root is a CoordinatorLayout.
 * inflate creates the tree and passes its root to bind, which finds each required child by id and
 * hands them to the private constructor. bind stops at the first missing child and throws with its
 * resource name, so a holder exists only when every view was found.
 */
package com.hd.wallpapers.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.hd.wallpapers.ai.R;

/**
 * Binds the views of R.layout.fragment_more: the toolbar and the list of other apps with its
 * loading and empty states.
 */
public final class FragmentMoreBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind makes it the same object as dashboardCoordinator.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CircularProgressIndicator circularIndicator;

  @NonNull
  public final CoordinatorLayout dashboardCoordinator;

  @NonNull
  public final LottieAnimationView noFoundAnim;

  @NonNull
  public final MaterialTextView noFoundWalls;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so bind is the only source of instances; it stores the references without checking
   * them.
   */
  private FragmentMoreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CircularProgressIndicator circularIndicator,
      @NonNull CoordinatorLayout dashboardCoordinator, @NonNull LottieAnimationView noFoundAnim,
      @NonNull MaterialTextView noFoundWalls, @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.circularIndicator = circularIndicator;
    this.dashboardCoordinator = dashboardCoordinator;
    this.noFoundAnim = noFoundAnim;
    this.noFoundWalls = noFoundWalls;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Narrowed to CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_* attributes are not resolved against any container.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root still gets layout params from the parent; attaching
    // follows only when asked for.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    // bind sees the same tree whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block before the constructor call, leaving id on the
    // missing view for the throw below.
    missingId: {
      id = R.id.circular_indicator;
      CircularProgressIndicator circularIndicator = ViewBindings.findChildViewById(rootView, id);
      // The lookup for circular_indicator runs before the root cast, so a missing indicator is
      // reported even when the root has the wrong type.
      if (circularIndicator == null) {
        break missingId;
      }

      // dashboardCoordinator is the root cast, so a root of another type throws
      // ClassCastException here.
      CoordinatorLayout dashboardCoordinator = (CoordinatorLayout) rootView;

      id = R.id.no_found_anim;
      LottieAnimationView noFoundAnim = ViewBindings.findChildViewById(rootView, id);
      if (noFoundAnim == null) {
        break missingId;
      }

      id = R.id.no_found_walls;
      MaterialTextView noFoundWalls = ViewBindings.findChildViewById(rootView, id);
      if (noFoundWalls == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so with recyclerView and toolbar both absent only
      // recyclerView is named.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and dashboardCoordinator are one object.
      return new FragmentMoreBinding((CoordinatorLayout) rootView, circularIndicator,
          dashboardCoordinator, noFoundAnim, noFoundWalls, recyclerView, toolbar);
    }
    // The name comes back in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
