/*
 * Binds the remove-ads dialog card, holding its close button, cancel and explanatory texts, image,
 * content container, a remove-ads button, lifetime text and a watch-ads button. Both inflate
 * overloads inflate the dialog layout and pass its root to bind, which resolves nine children,
 * more than any other binding in this package. The resulting object holds final references for the
 * whole dialog, so handlers can be attached through the fields without searching the tree again.
 * Any missing child stops construction with an exception that names that id.
 */
package com.hd.wallpapers.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.hd.wallpapers.ai.R;

public final class DialogRemoveAdsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton btClose;

  /**
   * A text view, not a button, even though it carries the cancel id; any click handling attached
   * to it works on a MaterialTextView.
   */
  @NonNull
  public final MaterialTextView cancel;

  @NonNull
  public final MaterialTextView enjoyTxt;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final LinearLayout premFunDialog;

  @NonNull
  public final MaterialButton removeAds;

  @NonNull
  public final MaterialTextView removeAdsLifetime;

  @NonNull
  public final MaterialTextView txtWallFunc;

  @NonNull
  public final MaterialButton watchAdsToAction;

  private DialogRemoveAdsBinding(@NonNull MaterialCardView rootView, @NonNull ImageButton btClose,
      @NonNull MaterialTextView cancel, @NonNull MaterialTextView enjoyTxt,
      @NonNull ShapeableImageView imageView, @NonNull LinearLayout premFunDialog,
      @NonNull MaterialButton removeAds, @NonNull MaterialTextView removeAdsLifetime,
      @NonNull MaterialTextView txtWallFunc, @NonNull MaterialButton watchAdsToAction) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.cancel = cancel;
    this.enjoyTxt = enjoyTxt;
    this.imageView = imageView;
    this.premFunDialog = premFunDialog;
    this.removeAds = removeAds;
    this.removeAdsLifetime = removeAdsLifetime;
    this.txtWallFunc = txtWallFunc;
    this.watchAdsToAction = watchAdsToAction;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no parent layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent lets it build matching layout parameters. With attach kept false,
    // the call returns the dialog's own card for bind, and the optional addView does the
    // attaching. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_remove_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveAdsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The nine checks run in field order and stop at the first absent view; the views after it
      // are never looked up.
      id = R.id.bt_close;
      ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.enjoy_txt;
      MaterialTextView enjoyTxt = ViewBindings.findChildViewById(rootView, id);
      if (enjoyTxt == null) {
        break missingId;
      }

      // This id name also appears in the about and main remove-ads layouts, but each binding
      // searches only its own root, so the ids do not conflict.
      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.prem_fun_dialog;
      LinearLayout premFunDialog = ViewBindings.findChildViewById(rootView, id);
      if (premFunDialog == null) {
        break missingId;
      }

      id = R.id.remove_ads;
      MaterialButton removeAds = ViewBindings.findChildViewById(rootView, id);
      if (removeAds == null) {
        break missingId;
      }

      id = R.id.remove_ads_lifetime;
      MaterialTextView removeAdsLifetime = ViewBindings.findChildViewById(rootView, id);
      if (removeAdsLifetime == null) {
        break missingId;
      }

      id = R.id.txt_wall_func;
      MaterialTextView txtWallFunc = ViewBindings.findChildViewById(rootView, id);
      if (txtWallFunc == null) {
        break missingId;
      }

      id = R.id.watch_ads_to_action;
      MaterialButton watchAdsToAction = ViewBindings.findChildViewById(rootView, id);
      if (watchAdsToAction == null) {
        break missingId;
      }

      // The cast to MaterialCardView is the last step, so a wrong root type shows up as
      // ClassCastException only when all nine children exist.
      return new DialogRemoveAdsBinding((MaterialCardView) rootView, btClose, cancel, enjoyTxt,
          imageView, premFunDialog, removeAds, removeAdsLifetime, txtWallFunc, watchAdsToAction);
    }
    // Because id is overwritten before each lookup, it names the first view that failed. If
    // remove_ads and watch_ads_to_action are both missing, the message names remove_ads.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
