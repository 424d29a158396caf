/*
 * Maps the views of the activity_main layout, whose root is a DrawerLayout, to typed fields.
 * inflate builds the layout and hands its root to bind. bind finds each required child by ID and
 * throws a NullPointerException that names the first one missing.
 */
package com.hd.wallpapers.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.hd.wallpapers.ai.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The inflated root. It is the same object as drawerLayout, which bind takes from the root
   * instead of looking it up.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout bottomLinear;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionButton favFragment;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull AdView adView,
      @NonNull LinearLayout bottomLinear, @NonNull ConstraintLayout container,
      @NonNull DrawerLayout drawerLayout, @NonNull FloatingActionButton favFragment,
      @NonNull FrameLayout fragmentContainer, @NonNull BottomNavigationView navView,
      @NonNull NavigationView navigationView, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.adView = adView;
    this.bottomLinear = bottomLinear;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.favFragment = favFragment;
    this.fragmentContainer = fragmentContainer;
    this.navView = navView;
    this.navigationView = navigationView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the DrawerLayout passed to bind, the top of the bound view tree.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes that depend on a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false and added by hand afterwards, so root is the
    // layout's own root and not the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one in
      // this order is reported.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bottom_linear;
      LinearLayout bottomLinear = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinear == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is itself the drawer, so it is cast instead of looked up. A root of another type
      // throws ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fav_fragment;
      FloatingActionButton favFragment = ViewBindings.findChildViewById(rootView, id);
      if (favFragment == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all eight lookups have returned a view.
      return new ActivityMainBinding((DrawerLayout) rootView, adView, bottomLinear, container,
          drawerLayout, favFragment, fragmentContainer, navView, navigationView, viewpager);
    }
    // Turns the numeric ID of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
