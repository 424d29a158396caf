/*
 * Holds the views of the category's recent-order layout: inflate loads the layout and passes its
 * root to bind, which finds six required children by id and stores them in public final fields.
 * The first child bind cannot find stops the lookups and raises a NullPointerException with that
 * id's resource name, so a layout that loses one of these ids fails as soon as it is inflated. The
 * cast in bind requires a CoordinatorLayout at the root, and getRoot returns that same view.
 */
package com.hd.wallpapers.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.hd.wallpapers.ai.R;

/**
 * Binds the views of R.layout.fragment_cat_recent, the recent wallpapers of one category. The
 * root is a CoordinatorLayout and rltLayout the RelativeLayout that fills it.
 */
public final class FragmentCatRecentBinding implements ViewBinding {
  /**
   * Private; callers get it from getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This field and the ones below are never null after construction, because bind tests each one
   * first.
   */
  @NonNull
  public final CircularProgressIndicator circularIndicator;

  @NonNull
  public final LottieAnimationView noFoundAnim;

  @NonNull
  public final MaterialTextView noFoundWalls;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rltLayout;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayout;

  /**
   * Private: only bind builds instances, after checking every view it passes in.
   */
  private FragmentCatRecentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CircularProgressIndicator circularIndicator,
      @NonNull LottieAnimationView noFoundAnim, @NonNull MaterialTextView noFoundWalls,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rltLayout,
      @NonNull SwipeRefreshLayout swiperefreshlayout) {
    this.rootView = rootView;
    this.circularIndicator = circularIndicator;
    this.noFoundAnim = noFoundAnim;
    this.noFoundWalls = noFoundWalls;
    this.recyclerView = recyclerView;
    this.rltLayout = rltLayout;
    this.swiperefreshlayout = swiperefreshlayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatRecentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes in the XML are not applied to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root still gets layout params from the parent; attaching
    // follows only when asked for.
    View root = inflater.inflate(R.layout.fragment_cat_recent, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatRecentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A labelled block: any failed lookup breaks out with id set to that lookup's id, skipping the
    // return and reaching the throw. The lookups follow a fixed order, so if both recyclerView and
    // rlt_layout are missing, recyclerView is the one named.
    missingId: {
      id = R.id.circular_indicator;
      // findChildViewById searches the root's children and their subtrees; the root itself is not
      // matched.
      CircularProgressIndicator circularIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circularIndicator == null) {
        break missingId;
      }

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

      // This id alone is written in mixed case, and it must match the layout's id exactly.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlt_layout;
      RelativeLayout rltLayout = ViewBindings.findChildViewById(rootView, id);
      if (rltLayout == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      SwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a CoordinatorLayout; another root type throws
      // ClassCastException here.
      return new FragmentCatRecentBinding((CoordinatorLayout) rootView, circularIndicator,
          noFoundAnim, noFoundWalls, recyclerView, rltLayout, swiperefreshlayout);
    }
    // getResourceName turns the numeric id into its package:type/name form, such as
    // package:id/no_found_walls, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
