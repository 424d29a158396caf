/*
 * Builds a typed holder for the fragment_featured view tree. inflate creates the tree from the
 * layout and passes its root to bind, which finds each required child by id and hands them all to
 * the private constructor. bind stops at the first child it cannot find and throws with that id's
 * resource name, so a holder exists only when every view was found. Compared with the category
 * screen, it has one more required view, imgSearch, which is looked up between imgPro and imgVert.
 */
package com.hd.wallpapers.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.hd.wallpapers.ai.R;

/**
 * Binds the views of R.layout.fragment_featured: the toolbar with its menu, search and premium
 * icons, and the featured wallpaper list with its loading and empty states.
 */
public final class FragmentFeaturedBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind makes it the same object as relativeCatBg.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularProgressIndicator circularIndicator;

  @NonNull
  public final ImageView imgPro;

  /**
   * Required like the others: a layout without img_search makes bind throw.
   */
  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgVert;

  @NonNull
  public final LottieAnimationView noFoundAnim;

  @NonNull
  public final MaterialTextView noFoundWalls;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeCatBg;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so every instance comes from bind; the references are stored unchecked because bind
   * has already rejected nulls.
   */
  private FragmentFeaturedBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressIndicator circularIndicator, @NonNull ImageView imgPro,
      @NonNull ImageView imgSearch, @NonNull ImageView imgVert,
      @NonNull LottieAnimationView noFoundAnim, @NonNull MaterialTextView noFoundWalls,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeCatBg,
      @NonNull SwipeRefreshLayout swiperefreshlayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.circularIndicator = circularIndicator;
    this.imgPro = imgPro;
    this.imgSearch = imgSearch;
    this.imgVert = imgVert;
    this.noFoundAnim = noFoundAnim;
    this.noFoundWalls = noFoundWalls;
    this.recyclerView = recyclerView;
    this.relativeCatBg = relativeCatBg;
    this.swiperefreshlayout = swiperefreshlayout;
    this.toolbar = toolbar;
  }

  /**
   * Narrowed to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_* attributes are not resolved against any container; pass
   * a parent to the three-argument form when they are needed.
   */
  @NonNull
  public static FragmentFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root still gets layout params from the parent; attaching
    // follows only when asked for.
    View root = inflater.inflate(R.layout.fragment_featured, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    // The same bind path runs for attached and unattached roots.
    return bind(root);
  }

  @NonNull
  public static FragmentFeaturedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block before the constructor call, so the code after it
    // runs only when id names a missing view.
    missingId: {
      id = R.id.circular_indicator;
      CircularProgressIndicator circularIndicator = ViewBindings.findChildViewById(rootView, id);
      // Lookups follow field order and stop at the first miss: with img_search and toolbar both
      // absent, only img_search is reported.
      if (circularIndicator == null) {
        break missingId;
      }

      id = R.id.img_pro;
      ImageView imgPro = ViewBindings.findChildViewById(rootView, id);
      if (imgPro == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.img_vert;
      ImageView imgVert = ViewBindings.findChildViewById(rootView, id);
      if (imgVert == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // relativeCatBg is the root cast, not a child lookup, so it and getRoot are the same
      // view.
      RelativeLayout relativeCatBg = (RelativeLayout) rootView;

      // A root that is not a RelativeLayout would already have thrown ClassCastException at the
      // cast above, before this lookup.
      id = R.id.swiperefreshlayout;
      SwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The second cast of the root means rootView and relativeCatBg are one object.
      return new FragmentFeaturedBinding((RelativeLayout) rootView, circularIndicator, imgPro,
          imgSearch, imgVert, noFoundAnim, noFoundWalls, recyclerView, relativeCatBg,
          swiperefreshlayout, toolbar);
    }
    // The message carries the full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
