/*
 * Wraps a LinearLayout inflated from item_native_ad_dark and holds a direct reference to its
 * TemplateView child, so callers use the field instead of searching by id. Both inflate methods
 * create the layout and pass it to bind, which looks the child up once and throws if it is absent.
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

import com.google.android.ads.nativetemplates.TemplateView;
import com.hd.wallpapers.ai.R;

public final class ItemNativeAdDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in bind and never null afterwards, because bind throws rather than build an instance
   * without it.
   */
  @NonNull
  public final TemplateView admobNativeAdContainer;

  private ItemNativeAdDarkBinding(@NonNull LinearLayout rootView,
      @NonNull TemplateView admobNativeAdContainer) {
    this.rootView = rootView;
    this.admobNativeAdContainer = admobNativeAdContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeAdDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params from it. Attaching is
   * done separately by addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemNativeAdDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_native_ad_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeAdDarkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.admob_native_ad_container;
      TemplateView admobNativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeAdContainer == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ItemNativeAdDarkBinding((LinearLayout) rootView, admobNativeAdContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
