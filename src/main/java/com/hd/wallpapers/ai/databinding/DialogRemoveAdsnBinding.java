/*
 * Binds the short remove-ads dialog whose root card carries two buttons, one to remove ads and one
 * to watch ads. The inflate overloads both end in bind, which takes the root card as the dialog
 * field and then looks up the two buttons. A missing button makes bind throw with its resource
 * name.
 */
package com.hd.wallpapers.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.hd.wallpapers.ai.R;

public final class DialogRemoveAdsnBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as the root card; bind fills it by casting rootView.
   */
  @NonNull
  public final MaterialCardView downloadDialog;

  @NonNull
  public final MaterialButton removeAds;

  @NonNull
  public final MaterialButton watchAdsToAction;

  private DialogRemoveAdsnBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView downloadDialog, @NonNull MaterialButton removeAds,
      @NonNull MaterialButton watchAdsToAction) {
    this.rootView = rootView;
    this.downloadDialog = downloadDialog;
    this.removeAds = removeAds;
    this.watchAdsToAction = watchAdsToAction;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveAdsnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveAdsnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent, but the root is returned unattached so bind receives it.
    // The explicit addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_remove_adsn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveAdsnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any id is assigned, so a root that is not a card fails with
      // ClassCastException before either button lookup. The child lookup never matches the root
      // itself, which is why this view is not looked up by id.
      MaterialCardView downloadDialog = (MaterialCardView) rootView;

      id = R.id.remove_ads;
      MaterialButton removeAds = ViewBindings.findChildViewById(rootView, id);
      if (removeAds == null) {
        break missingId;
      }

      id = R.id.watch_ads_to_action;
      MaterialButton watchAdsToAction = ViewBindings.findChildViewById(rootView, id);
      if (watchAdsToAction == null) {
        break missingId;
      }

      return new DialogRemoveAdsnBinding((MaterialCardView) rootView, downloadDialog, removeAds,
          watchAdsToAction);
    }
    // When both buttons are missing, remove_ads is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
