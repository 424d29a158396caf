/*
 * Wraps a MaterialCardView inflated from wallpaper_item_fav and exposes nine child views, among
 * them a progress indicator and a button, plus the card itself. Inflation always goes through
 * bind, which searches for each child id in a fixed order. bind throws a NullPointerException
 * naming the first id that finds no view, so an instance exists only when every field is filled.
 * The fields are final and assigned once in the private constructor, which only bind calls.
 */
package com.hd.wallpapers.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.hd.wallpapers.ai.R;

public final class WallpaperItemFavBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout bgShadowBottom;

  @NonNull
  public final CircularProgressIndicator circularIndicator;

  @NonNull
  public final ConstraintLayout constraintBg;

  @NonNull
  public final CheckBox favBtn;

  @NonNull
  public final MaterialButton favDelBtn;

  @NonNull
  public final ImageView featured;

  @NonNull
  public final FrameLayout lytParent;

  @NonNull
  public final MaterialTextView wallpaperName;

  @NonNull
  public final ShapeableImageView wallpaperThumb;

  /**
   * This is the root card, the same object as rootView and the result of getRoot.
   */
  @NonNull
  public final MaterialCardView wallpapersCard;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * was found.
   */
  private WallpaperItemFavBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout bgShadowBottom,
      @NonNull CircularProgressIndicator circularIndicator,
      @NonNull ConstraintLayout constraintBg, @NonNull CheckBox favBtn,
      @NonNull MaterialButton favDelBtn, @NonNull ImageView featured,
      @NonNull FrameLayout lytParent, @NonNull MaterialTextView wallpaperName,
      @NonNull ShapeableImageView wallpaperThumb, @NonNull MaterialCardView wallpapersCard) {
    this.rootView = rootView;
    this.bgShadowBottom = bgShadowBottom;
    this.circularIndicator = circularIndicator;
    this.constraintBg = constraintBg;
    this.favBtn = favBtn;
    this.favDelBtn = favDelBtn;
    this.featured = featured;
    this.lytParent = lytParent;
    this.wallpaperName = wallpaperName;
    this.wallpaperThumb = wallpaperThumb;
    this.wallpapersCard = wallpapersCard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperItemFavBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attach is false, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperItemFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it while attach stays false.
    // addView below attaches it, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.wallpaper_item_fav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperItemFavBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups stop at the first miss, so only one missing id is ever reported, even when several
      // are absent.
      id = R.id.bg_shadow_bottom;
      LinearLayout bgShadowBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgShadowBottom == null) {
        break missingId;
      }

      id = R.id.circular_indicator;
      CircularProgressIndicator circularIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circularIndicator == null) {
        break missingId;
      }

      id = R.id.constraint_bg;
      ConstraintLayout constraintBg = ViewBindings.findChildViewById(rootView, id);
      if (constraintBg == null) {
        break missingId;
      }

      id = R.id.favBtn;
      CheckBox favBtn = ViewBindings.findChildViewById(rootView, id);
      if (favBtn == null) {
        break missingId;
      }

      // For example, if this lookup fails, the four before it succeeded, and the message names
      // this id even if featured or later ids are also missing.
      id = R.id.fav_del_Btn;
      MaterialButton favDelBtn = ViewBindings.findChildViewById(rootView, id);
      if (favDelBtn == null) {
        break missingId;
      }

      id = R.id.featured;
      ImageView featured = ViewBindings.findChildViewById(rootView, id);
      if (featured == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      FrameLayout lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.wallpaper_name;
      MaterialTextView wallpaperName = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperName == null) {
        break missingId;
      }

      id = R.id.wallpaper_thumb;
      ShapeableImageView wallpaperThumb = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperThumb == null) {
        break missingId;
      }

      // No lookup is needed because the card is the root. If the root is not a MaterialCardView,
      // the cast throws ClassCastException, after all nine lookups passed.
      MaterialCardView wallpapersCard = (MaterialCardView) rootView;

      return new WallpaperItemFavBinding((MaterialCardView) rootView, bgShadowBottom,
          circularIndicator, constraintBg, favBtn, favDelBtn, featured, lytParent, wallpaperName,
          wallpaperThumb, wallpapersCard);
    }
    // id holds whichever id was assigned just before the failed lookup, and getResourceName
    // converts it into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
