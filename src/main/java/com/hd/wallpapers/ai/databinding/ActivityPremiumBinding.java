/*
 * Maps the views of the activity_premium layout, whose root is a ConstraintLayout, to typed
 * fields. inflate builds the layout and passes its root to bind. bind looks up sixteen required
 * children by ID in a fixed order and throws a NullPointerException naming the first one not
 * found. The root itself fills the constraintLayout field, and the resulting object only holds
 * references.
 */
package com.hd.wallpapers.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.hd.wallpapers.ai.R;

public final class ActivityPremiumBinding implements ViewBinding {
  /**
   * The inflated root. It is the same object that is stored in constraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final MaterialTextView materialTextView3;

  @NonNull
  public final MaterialTextView materialTextView5;

  @NonNull
  public final MaterialTextView materialTextView6;

  @NonNull
  public final MaterialTextView materialTextView7;

  @NonNull
  public final MaterialTextView materialTextView95;

  @NonNull
  public final ImageView premiumBtn;

  @NonNull
  public final ImageView premiumBtn2;

  @NonNull
  public final ImageView premiumBtn3;

  @NonNull
  public final MaterialTextView priceLifeTime;

  @NonNull
  public final MaterialTextView sub1Text;

  @NonNull
  public final MaterialTextView sub2Text;

  @NonNull
  public final MaterialTextView unlockText;

  @NonNull
  public final MaterialTextView unlockText2;

  /**
   * Private, with one parameter per field in declaration order. bind is the only caller, and it
   * passes the root twice, once as rootView and once as constraintLayout.
   */
  private ActivityPremiumBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull MaterialTextView materialTextView3,
      @NonNull MaterialTextView materialTextView5, @NonNull MaterialTextView materialTextView6,
      @NonNull MaterialTextView materialTextView7, @NonNull MaterialTextView materialTextView95,
      @NonNull ImageView premiumBtn, @NonNull ImageView premiumBtn2, @NonNull ImageView premiumBtn3,
      @NonNull MaterialTextView priceLifeTime, @NonNull MaterialTextView sub1Text,
      @NonNull MaterialTextView sub2Text, @NonNull MaterialTextView unlockText,
      @NonNull MaterialTextView unlockText2) {
    this.rootView = rootView;
    this.close = close;
    this.constraintLayout = constraintLayout;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.materialTextView3 = materialTextView3;
    this.materialTextView5 = materialTextView5;
    this.materialTextView6 = materialTextView6;
    this.materialTextView7 = materialTextView7;
    this.materialTextView95 = materialTextView95;
    this.premiumBtn = premiumBtn;
    this.premiumBtn2 = premiumBtn2;
    this.premiumBtn3 = premiumBtn3;
    this.priceLifeTime = priceLifeTime;
    this.sub1Text = sub1Text;
    this.sub2Text = sub2Text;
    this.unlockText = unlockText;
    this.unlockText2 = unlockText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction; no code here changes it afterwards.
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached anywhere and its layout
    // attributes that depend on a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here whatever the caller passed. The root is added to parent just
    // below, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root, not parent, so its lookups search the inflated views.
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // Each step stores the ID before the lookup, so after a failed lookup id still holds the ID
      // to report.
      id = R.id.close;
      // findChildViewById searches the views below the root and not the root itself, which is why
      // the root is taken by cast further down.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // There is no lookup here: a root of another type throws ClassCastException before the
      // remaining checks run.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // The text view lookups follow the same pattern. Their order only decides which missing ID
      // gets named when several are absent.
      id = R.id.materialTextView3;
      MaterialTextView materialTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView3 == null) {
        break missingId;
      }

      id = R.id.materialTextView5;
      MaterialTextView materialTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView5 == null) {
        break missingId;
      }

      id = R.id.materialTextView6;
      MaterialTextView materialTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView6 == null) {
        break missingId;
      }

      id = R.id.materialTextView7;
      MaterialTextView materialTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView7 == null) {
        break missingId;
      }

      id = R.id.materialTextView95;
      MaterialTextView materialTextView95 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView95 == null) {
        break missingId;
      }

      // The three premium_btn views have IDs of their own, and each must be present for bind to
      // succeed.
      id = R.id.premium_btn;
      ImageView premiumBtn = ViewBindings.findChildViewById(rootView, id);
      if (premiumBtn == null) {
        break missingId;
      }

      id = R.id.premium_btn2;
      ImageView premiumBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (premiumBtn2 == null) {
        break missingId;
      }

      id = R.id.premium_btn3;
      ImageView premiumBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (premiumBtn3 == null) {
        break missingId;
      }

      // The price and subscription text views are required like the rest. A layout variant that
      // leaves one out makes bind throw.
      id = R.id.price_life_time;
      MaterialTextView priceLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (priceLifeTime == null) {
        break missingId;
      }

      id = R.id.sub1_text;
      MaterialTextView sub1Text = ViewBindings.findChildViewById(rootView, id);
      if (sub1Text == null) {
        break missingId;
      }

      id = R.id.sub2_text;
      MaterialTextView sub2Text = ViewBindings.findChildViewById(rootView, id);
      if (sub2Text == null) {
        break missingId;
      }

      id = R.id.unlock_text;
      MaterialTextView unlockText = ViewBindings.findChildViewById(rootView, id);
      if (unlockText == null) {
        break missingId;
      }

      id = R.id.unlock_text2;
      MaterialTextView unlockText2 = ViewBindings.findChildViewById(rootView, id);
      if (unlockText2 == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned a view, so every field of the new object
      // is non-null.
      return new ActivityPremiumBinding((ConstraintLayout) rootView, close, constraintLayout,
          linearLayout, linearLayout2, materialTextView3, materialTextView5, materialTextView6,
          materialTextView7, materialTextView95, premiumBtn, premiumBtn2, premiumBtn3,
          priceLifeTime, sub1Text, sub2Text, unlockText, unlockText2);
    }
    // getResourceName gives the package-qualified name of the ID for the message. It throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
