/*
 * Binds the wallpaper category screen. inflate builds R.layout.activity_wallpaper_category under
 * an optional parent, and bind finds each child by id and passes the views to the private
 * constructor. The result holds typed references to the ad view, app bar and toolbar parts, tab
 * layout, view pager, progress bar and the other listed views. The root RelativeLayout is stored
 * both as rootView and as relativeCatBg. Any lookup that fails stops bind with an exception naming
 * that id.
 */
package com.hd.wallpapers.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hd.wallpapers.ai.R;

public final class ActivityWallpaperCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final ProgressBar circularIndicator;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LottieAnimationView noFoundAnim;

  @NonNull
  public final MaterialTextView noFoundWalls;

  /**
   * Not looked up by id: bind stores the root here, so relativeCatBg == getRoot().
   */
  @NonNull
  public final RelativeLayout relativeCatBg;

  /**
   * The view with id swiperefreshlayout must be a RelativeLayout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout swiperefreshlayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so an instance exists only after bind has found all twelve views non-null.
   */
  private ActivityWallpaperCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AdView adView, @NonNull AppBarLayout appbarlayout,
      @NonNull ProgressBar circularIndicator, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LottieAnimationView noFoundAnim, @NonNull MaterialTextView noFoundWalls,
      @NonNull RelativeLayout relativeCatBg, @NonNull RelativeLayout swiperefreshlayout,
      @NonNull TabLayout tabLayout, @NonNull MaterialToolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.adView = adView;
    this.appbarlayout = appbarlayout;
    this.circularIndicator = circularIndicator;
    this.coordinatorLayout = coordinatorLayout;
    this.noFoundAnim = noFoundAnim;
    this.noFoundWalls = noFoundWalls;
    this.relativeCatBg = relativeCatBg;
    this.swiperefreshlayout = swiperefreshlayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached inside inflate, because that would return the parent instead of
    // the layout root. parent still supplies layout params. If attachToParent is true with a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_wallpaper_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperCategoryBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this fixed order and the first failure wins. For example, if both adView and
    // viewPager are absent, id holds R.id.adView when the block is left, and only adView is
    // reported.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.circular_indicator;
      ProgressBar circularIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circularIndicator == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      // Found as a descendant of the root, unlike the settings screen, where the coordinator is
      // the root itself.
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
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

      // The root is cast only after the six lookups above succeed. A root that is not a
      // RelativeLayout then throws ClassCastException, not the missing-view exception.
      RelativeLayout relativeCatBg = (RelativeLayout) rootView;

      id = R.id.swiperefreshlayout;
      RelativeLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All twelve view arguments are non-null here, which matches the @NonNull constructor
      // parameters.
      return new ActivityWallpaperCategoryBinding((RelativeLayout) rootView, adView, appbarlayout,
          circularIndicator, coordinatorLayout, noFoundAnim, noFoundWalls, relativeCatBg,
          swiperefreshlayout, tabLayout, toolbar, toolbarLayout, viewPager);
    }
    // getResourceName yields the full name of the failing id, for example
    // com.hd.wallpapers.ai:id/tab_layout when tab_layout is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
