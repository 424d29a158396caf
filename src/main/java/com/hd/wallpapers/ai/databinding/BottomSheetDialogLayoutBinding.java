/*
 * Binds the bottom sheet dialog layout, whose root is a LinearLayout, to eleven typed child
 * references. inflate turns the layout resource into views and passes the root to bind. bind looks
 * up each id in field order and constructs the binding only when every one is found. Otherwise it
 * throws a NullPointerException naming the first missing id. No field points at the root, so
 * getRoot is the only handle to it.
 */
package com.hd.wallpapers.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.hd.wallpapers.ai.R;

public final class BottomSheetDialogLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout only when it calls the constructor, after every lookup has
   * passed, so a wrong root type surfaces as ClassCastException only when all ids exist.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView auhtorName;

  @NonNull
  public final MaterialTextView imageType;

  @NonNull
  public final LinearLayout lytTags;

  /**
   * First of six buttons bound from ids materialButton4 through materialButton9; each is required,
   * so removing any one from the layout makes bind throw.
   */
  @NonNull
  public final MaterialButton materialButton4;

  @NonNull
  public final MaterialButton materialButton5;

  @NonNull
  public final MaterialButton materialButton6;

  @NonNull
  public final MaterialButton materialButton7;

  @NonNull
  public final MaterialButton materialButton8;

  @NonNull
  public final MaterialButton materialButton9;

  @NonNull
  public final MaterialTextView resSize;

  @NonNull
  public final MaterialTextView wallpaperName;

  /**
   * Private, so instances come only from bind, with the root first and the children in lookup
   * order.
   */
  private BottomSheetDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView auhtorName, @NonNull MaterialTextView imageType,
      @NonNull LinearLayout lytTags, @NonNull MaterialButton materialButton4,
      @NonNull MaterialButton materialButton5, @NonNull MaterialButton materialButton6,
      @NonNull MaterialButton materialButton7, @NonNull MaterialButton materialButton8,
      @NonNull MaterialButton materialButton9, @NonNull MaterialTextView resSize,
      @NonNull MaterialTextView wallpaperName) {
    this.rootView = rootView;
    this.auhtorName = auhtorName;
    this.imageType = imageType;
    this.lytTags = lytTags;
    this.materialButton4 = materialButton4;
    this.materialButton5 = materialButton5;
    this.materialButton6 = materialButton6;
    this.materialButton7 = materialButton7;
    this.materialButton8 = materialButton8;
    this.materialButton9 = materialButton9;
    this.resSize = resSize;
    this.wallpaperName = wallpaperName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, placing getRoot() in a hierarchy is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation, so the value passed to bind is always the layout's own root
    // and not parent.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_layout, parent, false);
    // Requires a non-null parent; with a null parent addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is resolved in the same order as the fields, and any null stops the sequence.
   */
  @NonNull
  public static BottomSheetDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing view breaks out with id set to the lookup that failed. Example: if materialButton7
    // is absent, auhtor_name, image_type, lyt_tags and materialButton4 to materialButton6 succeed,
    // which is six lookups, and id is R.id.materialButton7 at the break.
    missingId: {
      id = R.id.auhtor_name;
      MaterialTextView auhtorName = ViewBindings.findChildViewById(rootView, id);
      if (auhtorName == null) {
        break missingId;
      }

      id = R.id.image_type;
      MaterialTextView imageType = ViewBindings.findChildViewById(rootView, id);
      if (imageType == null) {
        break missingId;
      }

      id = R.id.lyt_tags;
      LinearLayout lytTags = ViewBindings.findChildViewById(rootView, id);
      if (lytTags == null) {
        break missingId;
      }

      id = R.id.materialButton4;
      MaterialButton materialButton4 = ViewBindings.findChildViewById(rootView, id);
      if (materialButton4 == null) {
        break missingId;
      }

      id = R.id.materialButton5;
      MaterialButton materialButton5 = ViewBindings.findChildViewById(rootView, id);
      if (materialButton5 == null) {
        break missingId;
      }

      id = R.id.materialButton6;
      MaterialButton materialButton6 = ViewBindings.findChildViewById(rootView, id);
      if (materialButton6 == null) {
        break missingId;
      }

      id = R.id.materialButton7;
      MaterialButton materialButton7 = ViewBindings.findChildViewById(rootView, id);
      if (materialButton7 == null) {
        break missingId;
      }

      id = R.id.materialButton8;
      MaterialButton materialButton8 = ViewBindings.findChildViewById(rootView, id);
      if (materialButton8 == null) {
        break missingId;
      }

      id = R.id.materialButton9;
      MaterialButton materialButton9 = ViewBindings.findChildViewById(rootView, id);
      if (materialButton9 == null) {
        break missingId;
      }

      id = R.id.res_size;
      MaterialTextView resSize = ViewBindings.findChildViewById(rootView, id);
      if (resSize == null) {
        break missingId;
      }

      id = R.id.wallpaper_name;
      MaterialTextView wallpaperName = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperName == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, once all eleven children have been found.
      return new BottomSheetDialogLayoutBinding((LinearLayout) rootView, auhtorName, imageType,
          lytTags, materialButton4, materialButton5, materialButton6, materialButton7,
          materialButton8, materialButton9, resSize, wallpaperName);
    }
    // The resource name turns the numeric id into package:type/entry form, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
