/*
 * Binds the about dialog's card layout: a content container, a close image button, a ripple
 * wrapper, two material buttons, an image and a version text. Callers inflate through one of the
 * inflate overloads, or hand an inflated view to bind, and then read the fields to set text and
 * click handlers. bind checks seven children in declaration order and stops at the first absent
 * one. Unlike the category bindings, no field other than the private root refers to the root card.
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

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.hd.wallpapers.ai.R;

public final class DialogAboutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout aboutCard;

  @NonNull
  public final ImageButton btClose;

  /**
   * The ripple layout from the material ripple library, typed as the wrapper itself and not as the
   * view inside it.
   */
  @NonNull
  public final MaterialRippleLayout btGetcode;

  @NonNull
  public final MaterialButton btMoreApps;

  @NonNull
  public final MaterialButton devPage;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final MaterialTextView tvVersion;

  private DialogAboutBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout aboutCard,
      @NonNull ImageButton btClose, @NonNull MaterialRippleLayout btGetcode,
      @NonNull MaterialButton btMoreApps, @NonNull MaterialButton devPage,
      @NonNull ShapeableImageView imageView, @NonNull MaterialTextView tvVersion) {
    this.rootView = rootView;
    this.aboutCard = aboutCard;
    this.btClose = btClose;
    this.btGetcode = btGetcode;
    this.btMoreApps = btMoreApps;
    this.devPage = devPage;
    this.imageView = imageView;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false gives the root layout parameters from that parent
    // and still returns the inflated root for bind. addView then does the attaching, and it needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, and that order decides which id the error reports when several
      // are absent.
      id = R.id.about_card;
      LinearLayout aboutCard = ViewBindings.findChildViewById(rootView, id);
      if (aboutCard == null) {
        break missingId;
      }

      id = R.id.bt_close;
      ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_getcode;
      MaterialRippleLayout btGetcode = ViewBindings.findChildViewById(rootView, id);
      if (btGetcode == null) {
        break missingId;
      }

      id = R.id.bt_more_apps;
      MaterialButton btMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (btMoreApps == null) {
        break missingId;
      }

      id = R.id.dev_page;
      MaterialButton devPage = ViewBindings.findChildViewById(rootView, id);
      if (devPage == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_version;
      MaterialTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups succeed, so a root that is not a
      // MaterialCardView fails with ClassCastException only after every child has been found.
      return new DialogAboutBinding((MaterialCardView) rootView, aboutCard, btClose, btGetcode,
          btMoreApps, devPage, imageView, tvVersion);
    }
    // The message carries the full resource name of the first missing view. A layout without both
    // bt_close and tv_version reports bt_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
