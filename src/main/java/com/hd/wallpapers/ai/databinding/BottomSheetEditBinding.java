/*
 * Binds the edit bottom sheet layout to seven typed views found by id below a CoordinatorLayout
 * root: three Slider fields, a button, an image, a drag handle and a FrameLayout. inflate builds
 * the views from the layout resource and passes the root to bind. bind resolves the seven ids in
 * order and returns an instance only when all exist. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.hd.wallpapers.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.slider.Slider;
import com.hd.wallpapers.ai.R;

public final class BottomSheetEditBinding implements ViewBinding {
  /**
   * Cast from the bound view only at construction, after all seven lookups succeed; a root of
   * another type then throws ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton bitmapUpdate;

  @NonNull
  public final Slider brightnesssSliderbar;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final Slider hueSliderbar;

  @NonNull
  public final Slider saturationSliderbar;

  @NonNull
  public final ShapeableImageView setDefault;

  /**
   * A FrameLayout found by the id standard_bottom_sheet below the root; the root itself is not a
   * lookup target.
   */
  @NonNull
  public final FrameLayout standardBottomSheet;

  /**
   * Private, so bind is the only path to an instance, and it passes the arguments in its lookup
   * order.
   */
  private BottomSheetEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton bitmapUpdate, @NonNull Slider brightnesssSliderbar,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull Slider hueSliderbar,
      @NonNull Slider saturationSliderbar, @NonNull ShapeableImageView setDefault,
      @NonNull FrameLayout standardBottomSheet) {
    this.rootView = rootView;
    this.bitmapUpdate = bitmapUpdate;
    this.brightnesssSliderbar = brightnesssSliderbar;
    this.dragHandle = dragHandle;
    this.hueSliderbar = hueSliderbar;
    this.saturationSliderbar = saturationSliderbar;
    this.setDefault = setDefault;
    this.standardBottomSheet = standardBottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the root handed to bind is always this layout's own root view.
    View root = inflater.inflate(R.layout.bottom_sheet_edit, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ids in alphabetical order of field name and stops at the first one that is missing.
   */
  @NonNull
  public static BottomSheetEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null breaks out with id naming the lookup that failed. Example: if set_default is
    // absent, the five earlier lookups succeed, id is R.id.set_default at the break, and the
    // message below names that resource.
    missingId: {
      id = R.id.bitmap_update;
      MaterialButton bitmapUpdate = ViewBindings.findChildViewById(rootView, id);
      if (bitmapUpdate == null) {
        break missingId;
      }

      id = R.id.brightnesss_sliderbar;
      Slider brightnesssSliderbar = ViewBindings.findChildViewById(rootView, id);
      if (brightnesssSliderbar == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.hue_sliderbar;
      Slider hueSliderbar = ViewBindings.findChildViewById(rootView, id);
      if (hueSliderbar == null) {
        break missingId;
      }

      id = R.id.saturation_sliderbar;
      Slider saturationSliderbar = ViewBindings.findChildViewById(rootView, id);
      if (saturationSliderbar == null) {
        break missingId;
      }

      id = R.id.set_default;
      ShapeableImageView setDefault = ViewBindings.findChildViewById(rootView, id);
      if (setDefault == null) {
        break missingId;
      }

      id = R.id.standard_bottom_sheet;
      FrameLayout standardBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (standardBottomSheet == null) {
        break missingId;
      }

      return new BottomSheetEditBinding((CoordinatorLayout) rootView, bitmapUpdate,
          brightnesssSliderbar, dragHandle, hueSliderbar, saturationSliderbar, setDefault,
          standardBottomSheet);
    }
    // getResourceName yields the package:type/entry form of the failed id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
