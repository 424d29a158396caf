/*
 * Wraps the more_apps_item layout and exposes its progress indicator, thumbnail image and root
 * ConstraintLayout as fields. inflate builds the view tree and hands it to bind, which checks the
 * two child ids in order and throws naming the first one it cannot find. The root itself needs no
 * lookup.
 */
package com.hd.wallpapers.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.hd.wallpapers.ai.R;

public final class MoreAppsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator circularIndicator;

  /**
   * This is the same object as rootView, cast again in bind; it is not a separate child view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ShapeableImageView thumbnail;

  private MoreAppsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator circularIndicator,
      @NonNull ConstraintLayout container, @NonNull ShapeableImageView thumbnail) {
    this.rootView = rootView;
    this.circularIndicator = circularIndicator;
    this.container = container;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no layout params taken from a parent until some
   * caller adds it somewhere.
   */
  @NonNull
  public static MoreAppsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreAppsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens afterwards through addView,
    // so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.more_apps_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreAppsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.circular_indicator;
      CircularProgressIndicator circularIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circularIndicator == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root. If the root is not a
      // ConstraintLayout, the cast throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // This lookup runs only after the indicator was found, so a layout missing both ids reports
      // circular_indicator, not thumbnail.
      id = R.id.thumbnail;
      ShapeableImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      return new MoreAppsItemBinding((ConstraintLayout) rootView, circularIndicator, container,
          thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
