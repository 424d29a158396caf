/*
 * Binds the main remove-ads dialog card: a close button, a remove-ads button, an image and two
 * text views for the lifetime offer and a version line. The inflate overloads inflate that layout
 * and pass its root to bind, which looks up five children in a fixed order. The binding is
 * returned only when all five are present, with the root held as a MaterialCardView. If one is
 * missing, the exception names the first one absent.
 */
package com.hd.wallpapers.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.hd.wallpapers.ai.R;

public final class DialogRemoveAdsMainBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final MaterialButton btRemoveAds;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final MaterialTextView removeAdsLifetime;

  @NonNull
  public final MaterialTextView tvVersion;

  private DialogRemoveAdsMainBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton btClose, @NonNull MaterialButton btRemoveAds,
      @NonNull ShapeableImageView imageView, @NonNull MaterialTextView removeAdsLifetime,
      @NonNull MaterialTextView tvVersion) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btRemoveAds = btRemoveAds;
    this.imageView = imageView;
    this.removeAdsLifetime = removeAdsLifetime;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveAdsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveAdsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. The root is attached afterwards by
    // addView, so bind gets the card itself and not the parent. A null parent with attachToParent
    // true throws when addView is called.
    View root = inflater.inflate(R.layout.dialog_remove_ads_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveAdsMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters for error reporting: bt_close is checked first and tv_version last.
      id = R.id.bt_close;
      ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_remove_ads;
      MaterialButton btRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (btRemoveAds == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.remove_ads_lifetime;
      MaterialTextView removeAdsLifetime = ViewBindings.findChildViewById(rootView, id);
      if (removeAdsLifetime == null) {
        break missingId;
      }

      id = R.id.tv_version;
      MaterialTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a root of the wrong type surfaces
      // as ClassCastException instead of a missing-view error.
      return new DialogRemoveAdsMainBinding((MaterialCardView) rootView, btClose, btRemoveAds,
          imageView, removeAdsLifetime, tvVersion);
    }
    // The resource name comes from the id of the first failed lookup; with bt_remove_ads and
    // tv_version both absent, bt_remove_ads is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
