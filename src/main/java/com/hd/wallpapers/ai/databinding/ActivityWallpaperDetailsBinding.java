/*
 * Holds typed references to the views of the wallpaper details layout so callers need no repeated
 * lookups or casts. The two inflate overloads turn the layout resource into a view tree and pass
 * its root to bind. bind resolves each required child id in a fixed order and builds an instance
 * only when all of them are found. The first absent id stops binding with a NullPointerException
 * that names that id, so a layout edit that drops a view fails at bind time instead of later.
 * Every field is final and set once by the private constructor.
 */
package com.hd.wallpapers.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.hd.wallpapers.ai.R;

/**
 * Once an instance exists, every public field refers to a real view, because bind is the only
 * caller of the constructor and it rejects any missing view.
 */
public final class ActivityWallpaperDetailsBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind casts the bound view to CoordinatorLayout, so a
   * layout whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView btnDownload;

  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final FloatingActionButton btnSet;

  @NonNull
  public final RelativeLayout btnSetRlt;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final ImageView btnShareV;

  /**
   * A CoordinatorLayout below the root, found by the id coordinator_layout; it is a different
   * object from detailContainer, which is the root itself.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * The same object as rootView, because bind assigns the root here directly instead of searching
   * for it, so this reference has no lookup that could fail.
   */
  @NonNull
  public final CoordinatorLayout detailContainer;

  @NonNull
  public final ShapeableImageView editWall;

  @NonNull
  public final ImageView favBtn;

  @NonNull
  public final RelativeLayout featuredContent;

  @NonNull
  public final ImageView featuredImage;

  @NonNull
  public final PhotoView imageView;

  @NonNull
  public final LinearLayout lytBottom;

  @NonNull
  public final RelativeLayout lytShadow;

  @NonNull
  public final CircularProgressIndicator progressBar;

  /**
   * Bound from the id relative_layout.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Bound from the separate id relativeLayout; the two ids differ only in style, so this field
   * carries the suffix 1 to keep it apart from relativeLayout.
   */
  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final MaterialTextView subTitleToolbar;

  @NonNull
  public final MaterialTextView titleToolbar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView wallpaperName;

  /**
   * Private, so bind is the only way to create an instance; the arguments arrive in the order bind
   * resolves them, with the root first.
   */
  private ActivityWallpaperDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AdView adView, @NonNull ImageButton btnBack, @NonNull ImageView btnDownload,
      @NonNull ImageView btnInfo, @NonNull FloatingActionButton btnSet,
      @NonNull RelativeLayout btnSetRlt, @NonNull ImageButton btnShare,
      @NonNull ImageView btnShareV, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull CoordinatorLayout detailContainer, @NonNull ShapeableImageView editWall,
      @NonNull ImageView favBtn, @NonNull RelativeLayout featuredContent,
      @NonNull ImageView featuredImage, @NonNull PhotoView imageView,
      @NonNull LinearLayout lytBottom, @NonNull RelativeLayout lytShadow,
      @NonNull CircularProgressIndicator progressBar, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout relativeLayout1, @NonNull MaterialTextView subTitleToolbar,
      @NonNull MaterialTextView titleToolbar, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialTextView wallpaperName) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnBack = btnBack;
    this.btnDownload = btnDownload;
    this.btnInfo = btnInfo;
    this.btnSet = btnSet;
    this.btnSetRlt = btnSetRlt;
    this.btnShare = btnShare;
    this.btnShareV = btnShareV;
    this.coordinatorLayout = coordinatorLayout;
    this.detailContainer = detailContainer;
    this.editWall = editWall;
    this.favBtn = favBtn;
    this.featuredContent = featuredContent;
    this.featuredImage = featuredImage;
    this.imageView = imageView;
    this.lytBottom = lytBottom;
    this.lytShadow = lytShadow;
    this.progressBar = progressBar;
    this.relativeLayout = relativeLayout;
    this.relativeLayout1 = relativeLayout1;
    this.subTitleToolbar = subTitleToolbar;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.wallpaperName = wallpaperName;
  }

  /**
   * Returns the CoordinatorLayout type instead of plain View, so callers can use it without a
   * cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() into a hierarchy
   * itself; without a parent, LayoutInflater does not build layout parameters for the root from
   * its XML attributes.
   */
  @NonNull
  public static ActivityWallpaperDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflated root, not parent, comes back and goes
    // to bind; parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_wallpaper_details, parent, false);
    // Attaching is a separate step; passing true with a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ids in alphabetical order of field name; the order only decides which id is reported
   * when several are missing.
   */
  @NonNull
  public static ActivityWallpaperDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // All successful lookups fall through to the return inside this block, and any null breaks out
    // with id still holding the failed id. Example: if btn_info is absent, the lookups for adView,
    // btn_back and btn_download succeed, id is R.id.btn_info at the break, and the error names it.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_download;
      ImageView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_info;
      ImageView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_set;
      FloatingActionButton btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.btn_set_rlt;
      RelativeLayout btnSetRlt = ViewBindings.findChildViewById(rootView, id);
      if (btnSetRlt == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_share_v;
      ImageView btnShareV = ViewBindings.findChildViewById(rootView, id);
      if (btnShareV == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if it is not a CoordinatorLayout, before
      // any later id is checked.
      CoordinatorLayout detailContainer = (CoordinatorLayout) rootView;

      id = R.id.edit_wall;
      ShapeableImageView editWall = ViewBindings.findChildViewById(rootView, id);
      if (editWall == null) {
        break missingId;
      }

      id = R.id.favBtn;
      ImageView favBtn = ViewBindings.findChildViewById(rootView, id);
      if (favBtn == null) {
        break missingId;
      }

      id = R.id.featured_content;
      RelativeLayout featuredContent = ViewBindings.findChildViewById(rootView, id);
      if (featuredContent == null) {
        break missingId;
      }

      id = R.id.featured_image;
      ImageView featuredImage = ViewBindings.findChildViewById(rootView, id);
      if (featuredImage == null) {
        break missingId;
      }

      id = R.id.image_view;
      PhotoView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lyt_bottom;
      LinearLayout lytBottom = ViewBindings.findChildViewById(rootView, id);
      if (lytBottom == null) {
        break missingId;
      }

      id = R.id.lyt_shadow;
      RelativeLayout lytShadow = ViewBindings.findChildViewById(rootView, id);
      if (lytShadow == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.sub_title_toolbar;
      MaterialTextView subTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (subTitleToolbar == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      MaterialTextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wallpaper_name;
      MaterialTextView wallpaperName = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperName == null) {
        break missingId;
      }

      return new ActivityWallpaperDetailsBinding((CoordinatorLayout) rootView, adView, btnBack,
          btnDownload, btnInfo, btnSet, btnSetRlt, btnShare, btnShareV, coordinatorLayout,
          detailContainer, editWall, favBtn, featuredContent, featuredImage, imageView, lytBottom,
          lytShadow, progressBar, relativeLayout, relativeLayout1, subTitleToolbar, titleToolbar,
          toolbar, wallpaperName);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, which makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly bound instance escapes; the caller gets only this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
