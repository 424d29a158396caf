/*
 * Binds the donation dialog card, holding a content container, a close button and four donation
 * buttons. Both inflate overloads inflate the donation layout and pass its root to bind. bind
 * looks up the six children in a fixed order, then builds the binding with the root cast to a
 * MaterialCardView. Callers attach click handlers to the button fields, and a layout missing any
 * id fails at once with that id's name.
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
import com.hd.wallpapers.ai.R;

public final class DonateDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout aboutCard;

  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final MaterialButton donateButtonLarge;

  @NonNull
  public final MaterialButton donateButtonSmall;

  @NonNull
  public final MaterialButton donateButtonXxl;

  /**
   * Unlike its three siblings, this field and its id carry no donate prefix; bind looks it up by
   * the medium id.
   */
  @NonNull
  public final MaterialButton medium;

  private DonateDialogBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout aboutCard,
      @NonNull ImageButton btClose, @NonNull MaterialButton donateButtonLarge,
      @NonNull MaterialButton donateButtonSmall, @NonNull MaterialButton donateButtonXxl,
      @NonNull MaterialButton medium) {
    this.rootView = rootView;
    this.aboutCard = aboutCard;
    this.btClose = btClose;
    this.donateButtonLarge = donateButtonLarge;
    this.donateButtonSmall = donateButtonSmall;
    this.donateButtonXxl = donateButtonXxl;
    this.medium = medium;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DonateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DonateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from that parent
    // and keeps the inflated card as the returned view. addView then attaches it, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.donate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonateDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups follow field order, so an absent about_card is reported before any button is
      // checked.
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

      id = R.id.donate_button_large;
      MaterialButton donateButtonLarge = ViewBindings.findChildViewById(rootView, id);
      if (donateButtonLarge == null) {
        break missingId;
      }

      id = R.id.donate_button_small;
      MaterialButton donateButtonSmall = ViewBindings.findChildViewById(rootView, id);
      if (donateButtonSmall == null) {
        break missingId;
      }

      id = R.id.donate_button_xxl;
      MaterialButton donateButtonXxl = ViewBindings.findChildViewById(rootView, id);
      if (donateButtonXxl == null) {
        break missingId;
      }

      id = R.id.medium;
      MaterialButton medium = ViewBindings.findChildViewById(rootView, id);
      if (medium == null) {
        break missingId;
      }

      // The root cast comes last, after all six children are found, so a non-card root throws
      // ClassCastException only at this point.
      return new DonateDialogBinding((MaterialCardView) rootView, aboutCard, btClose,
          donateButtonLarge, donateButtonSmall, donateButtonXxl, medium);
    }
    // The message names only the first absent id; if donate_button_small and medium are both
    // absent, it reports donate_button_small.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
