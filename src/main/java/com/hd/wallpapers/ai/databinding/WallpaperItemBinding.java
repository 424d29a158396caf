/*
 * Wraps a MaterialCardView inflated from wallpaper_item and exposes nine of its child views, plus
 * the card itself, as public fields for code that fills in a wallpaper entry. The inflate
 * overloads create the view tree and always end in bind. bind finds each child by id in a fixed
 * order and either returns a complete instance or throws on the first id with no view. Every field
 * is set once in the constructor and is never null, so callers need no null checks after bind
 * returns.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.hd.wallpapers.ai.R;

public final class WallpaperItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout bgShadowBottom;

  @NonNull
  public final ConstraintLayout constraintBg;

  @NonNull
  public final CheckBox favBtn;

  @NonNull
  public final ImageView featured;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final FrameLayout lytParent;

  @NonNull
  public final MaterialTextView viewCount;

  @NonNull
  public final MaterialTextView wallpaperName;

  @NonNull
  public final ShapeableImageView wallpaperThumb;

  /**
   * Holds the root card itself, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final MaterialCardView wallpapersCard;

  private WallpaperItemBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout bgShadowBottom, @NonNull ConstraintLayout constraintBg,
      @NonNull CheckBox favBtn, @NonNull ImageView featured, @NonNull ImageView imageView2,
      @NonNull FrameLayout lytParent, @NonNull MaterialTextView viewCount,
      @NonNull MaterialTextView wallpaperName, @NonNull ShapeableImageView wallpaperThumb,
      @NonNull MaterialCardView wallpapersCard) {
    this.rootView = rootView;
    this.bgShadowBottom = bgShadowBottom;
    this.constraintBg = constraintBg;
    this.favBtn = favBtn;
    this.featured = featured;
    this.imageView2 = imageView2;
    this.lytParent = lytParent;
    this.viewCount = viewCount;
    this.wallpaperName = wallpaperName;
    this.wallpaperThumb = wallpaperThumb;
    this.wallpapersCard = wallpapersCard;
  }

  /**
   * Narrows ViewBinding's View return type to MaterialCardView, so callers can use card methods
   * without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back detached and without layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still supplies layout params even though attach is false. addView then does the
    // attaching, so a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.wallpaper_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, a layout lacking
      // both featured and viewCount is reported as missing featured only.
      id = R.id.bg_shadow_bottom;
      LinearLayout bgShadowBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgShadowBottom == null) {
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

      id = R.id.featured;
      ImageView featured = ViewBindings.findChildViewById(rootView, id);
      if (featured == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      FrameLayout lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.viewCount;
      MaterialTextView viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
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

      // The card comes from the root, not from a lookup. This cast runs only after all nine
      // lookups succeeded, and a root of any other type throws ClassCastException here.
      MaterialCardView wallpapersCard = (MaterialCardView) rootView;

      return new WallpaperItemBinding((MaterialCardView) rootView, bgShadowBottom, constraintBg,
          favBtn, featured, imageView2, lytParent, viewCount, wallpaperName, wallpaperThumb,
          wallpapersCard);
    }
    // id still holds the id of the failed lookup because each step assigns it before searching.
    // getResourceName turns that number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
