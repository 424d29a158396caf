/*
 * Wraps the card inflated from the category layout and keeps direct references to its background,
 * name text, inner layout, progress indicator and thumbnail. Both inflate overloads end in bind,
 * and a view that is already inflated can go to bind directly. bind resolves each view once, so
 * later code reads the public fields instead of searching the tree again. A layout lacking any
 * required id fails at once with the name of that id.
 */
package com.hd.wallpapers.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.hd.wallpapers.ai.R;

public final class CategoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final MaterialTextView catName;

  @NonNull
  public final RelativeLayout catView;

  /**
   * The same object as the root card, because bind takes it from rootView rather than from a
   * lookup.
   */
  @NonNull
  public final MaterialCardView categoryCard;

  @NonNull
  public final CircularProgressIndicator circularIndicator;

  @NonNull
  public final ImageView thumbnail;

  private CategoryBinding(@NonNull MaterialCardView rootView, @NonNull View bg,
      @NonNull MaterialTextView catName, @NonNull RelativeLayout catView,
      @NonNull MaterialCardView categoryCard, @NonNull CircularProgressIndicator circularIndicator,
      @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.bg = bg;
    this.catName = catName;
    this.catView = catView;
    this.categoryCard = categoryCard;
    this.circularIndicator = circularIndicator;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there are no parent layout parameters to apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters for that
    // parent while still returning the layout's own root, which bind needs. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cat_name;
      MaterialTextView catName = ViewBindings.findChildViewById(rootView, id);
      if (catName == null) {
        break missingId;
      }

      id = R.id.cat_view;
      RelativeLayout catView = ViewBindings.findChildViewById(rootView, id);
      if (catView == null) {
        break missingId;
      }

      // The child lookup searches only below rootView, so the root card is taken by a cast
      // instead; a root of any other type throws ClassCastException here.
      MaterialCardView categoryCard = (MaterialCardView) rootView;

      id = R.id.circular_indicator;
      CircularProgressIndicator circularIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circularIndicator == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      return new CategoryBinding((MaterialCardView) rootView, bg, catName, catView, categoryCard,
          circularIndicator, thumbnail);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order: a layout missing both cat_name and thumbnail reports cat_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
