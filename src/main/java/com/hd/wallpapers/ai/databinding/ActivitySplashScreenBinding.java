/*
 * Binds the splash screen layout: inflate builds R.layout.activity_splash_screen and bind collects
 * its views into the private constructor. Only the logo needs an id lookup. The root
 * ConstraintLayout is also stored as splashBg, so splashBg and getRoot() are the same object.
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
import com.hd.wallpapers.ai.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout splashBg;

  @NonNull
  public final ShapeableImageView splashLogo;

  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout splashBg, @NonNull ShapeableImageView splashLogo) {
    this.rootView = rootView;
    this.splashBg = splashBg;
    this.splashLogo = splashLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is added to parent afterwards rather than inside inflate, so bind always receives
    // the layout's root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast happens before any id is set, so a root of the wrong type throws
      // ClassCastException, not the missing-view exception.
      ConstraintLayout splashBg = (ConstraintLayout) rootView;

      id = R.id.splash_logo;
      ShapeableImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, splashBg, splashLogo);
    }
    // Reached only when splash_logo is absent, since it is the only lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
