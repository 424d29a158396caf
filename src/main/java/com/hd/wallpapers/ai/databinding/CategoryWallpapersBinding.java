/*
 * Wraps the card inflated from the category wallpapers layout and exposes its background
 * container, favourite check box, featured image, parent frame and wallpaper thumbnail. The
 * inflate overloads both end in bind, which looks up five children in a fixed order and then takes
 * the root card itself. Callers use the fields afterwards instead of calling findViewById again.
 * If any child is absent, bind throws a NullPointerException that names the missing id.
 */
package com.hd.wallpapers.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.hd.wallpapers.ai.R;

public final class CategoryWallpapersBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout constraintBg;

  @NonNull
  public final CheckBox favBtn;

  @NonNull
  public final ImageView featured;

  @NonNull
  public final FrameLayout lytParent;

  @NonNull
  public final ShapeableImageView wallpaperThumb;

  /**
   * Refers to the same card as the private rootView field; it is not found through a child lookup.
   */
  @NonNull
  public final MaterialCardView wallpapersCard;

  private CategoryWallpapersBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout constraintBg, @NonNull CheckBox favBtn, @NonNull ImageView featured,
      @NonNull FrameLayout lytParent, @NonNull ShapeableImageView wallpaperThumb,
      @NonNull MaterialCardView wallpapersCard) {
    this.rootView = rootView;
    this.constraintBg = constraintBg;
    this.favBtn = favBtn;
    this.featured = featured;
    this.lytParent = lytParent;
    this.wallpaperThumb = wallpaperThumb;
    this.wallpapersCard = wallpapersCard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryWallpapersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryWallpapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to size the layout parameters. Attaching is left to the
    // explicit addView, so bind always receives the inflated root and not the parent. A true
    // attachToParent together with a null parent throws at addView.
    View root = inflater.inflate(R.layout.category_wallpapers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryWallpapersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.lyt_parent;
      FrameLayout lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.wallpaper_thumb;
      ShapeableImageView wallpaperThumb = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperThumb == null) {
        break missingId;
      }

      // The cast comes after all five lookups, so a missing child is reported before a root of the
      // wrong type could raise ClassCastException.
      MaterialCardView wallpapersCard = (MaterialCardView) rootView;

      return new CategoryWallpapersBinding((MaterialCardView) rootView, constraintBg, favBtn,
          featured, lytParent, wallpaperThumb, wallpapersCard);
    }
    // Only the first failing id reaches the message. For example, if favBtn and wallpaper_thumb
    // are both absent, the message names favBtn, because constraint_bg and favBtn are checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
