/*
 * Binds the wallpaper search layout. inflate builds the view tree from the layout resource and
 * hands the root to bind. bind resolves each required child id into a typed final field and
 * returns an instance only when all are present. A missing id stops binding at that lookup and
 * throws a NullPointerException carrying the id's resource name. The root CoordinatorLayout also
 * serves as the coordinator field, so only the nine child lookups can fail.
 */
package com.hd.wallpapers.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.hd.wallpapers.ai.R;

public final class ActivityWallpaperSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as coordinator.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageButton btClear;

  @NonNull
  public final CircularProgressIndicator circularIndicator;

  /**
   * Not found by id, because bind assigns the root here, so it is always identical to getRoot().
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout linearAds;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialCardView searchBar;

  @NonNull
  public final LinearLayout searchBox;

  @NonNull
  public final ImageView searchFindImage;

  /**
   * Private, so bind is the only way to create an instance, after every lookup has succeeded.
   */
  private ActivityWallpaperSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AdView adView, @NonNull ImageButton btClear,
      @NonNull CircularProgressIndicator circularIndicator,
      @NonNull CoordinatorLayout coordinator, @NonNull EditText etSearch,
      @NonNull LinearLayout linearAds, @NonNull RecyclerView recyclerView,
      @NonNull MaterialCardView searchBar, @NonNull LinearLayout searchBox,
      @NonNull ImageView searchFindImage) {
    this.rootView = rootView;
    this.adView = adView;
    this.btClear = btClear;
    this.circularIndicator = circularIndicator;
    this.coordinator = coordinator;
    this.etSearch = etSearch;
    this.linearAds = linearAds;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.searchBox = searchBox;
    this.searchFindImage = searchFindImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot() to a hierarchy and supply its layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters but never attaches here, so the inflated root
    // itself is what bind receives.
    View root = inflater.inflate(R.layout.activity_wallpaper_search, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of field name, and the first failure ends binding.
   */
  @NonNull
  public static ActivityWallpaperSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null result breaks out of this block with id left at the failed lookup. Example: if
    // search_bar is missing, the six lookups before it succeed, id holds R.id.search_bar at the
    // break, and the code below reports it.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bt_clear;
      ImageButton btClear = ViewBindings.findChildViewById(rootView, id);
      if (btClear == null) {
        break missingId;
      }

      id = R.id.circular_indicator;
      CircularProgressIndicator circularIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circularIndicator == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, ahead of any
      // missing-id report for the ids after it.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.linear_ads;
      LinearLayout linearAds = ViewBindings.findChildViewById(rootView, id);
      if (linearAds == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      MaterialCardView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_box;
      LinearLayout searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.search_find_image;
      ImageView searchFindImage = ViewBindings.findChildViewById(rootView, id);
      if (searchFindImage == null) {
        break missingId;
      }

      return new ActivityWallpaperSearchBinding((CoordinatorLayout) rootView, adView, btClear,
          circularIndicator, coordinator, etSearch, linearAds, recyclerView, searchBar, searchBox,
          searchFindImage);
    }
    // Converts the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
