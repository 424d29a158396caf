/*
 * Wraps the settings screen layout in one object with typed references to its views. inflate
 * builds R.layout.activity_settings and passes the root to bind, which looks up each required
 * child by id and hands them all to the private constructor. bind never returns a partly filled
 * object: the first id with no matching view ends the lookups and raises an exception naming that
 * id. The root must be a CoordinatorLayout and is stored twice, as the object getRoot returns and
 * as the coordinator field.
 */
package com.hd.wallpapers.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;
import com.hd.wallpapers.ai.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind requires it to be a CoordinatorLayout, and it is the same
   * object held in coordinator.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final RelativeLayout applySelection;

  @NonNull
  public final MaterialTextView applyText;

  @NonNull
  public final RelativeLayout autoChange;

  @NonNull
  public final RelativeLayout autochangeText;

  @NonNull
  public final MaterialTextView batteryOptText;

  @NonNull
  public final LinearLayout btnAsk;

  @NonNull
  public final ImageView btnClearCache;

  @NonNull
  public final LinearLayout btnCopyright;

  @NonNull
  public final LinearLayout btnPrivacyPolicy;

  @NonNull
  public final CollapsingToolbarLayout collapsingtoolbarlayout;

  /**
   * Not found by id: bind stores the root itself here, so coordinator == getRoot() for every
   * instance.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final MaterialTextView copyrightContant;

  @NonNull
  public final RelativeLayout fontChange;

  @NonNull
  public final MaterialTextView fontSelected;

  @NonNull
  public final RelativeLayout linearThemes;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final RelativeLayout relCopyright;

  @NonNull
  public final MaterialTextView selectDuration;

  @NonNull
  public final RelativeLayout startAutochange;

  /**
   * Declared as the platform Switch, unlike the MaterialSwitch fields below. The view with id
   * switch_theme must be an instance of this type, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Switch switchTheme;

  @NonNull
  public final MaterialSwitch switchToAmoled;

  @NonNull
  public final MaterialSwitch switchToStartAutochange;

  @NonNull
  public final MaterialTextView themeTextMode;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView txtCacheSize;

  @NonNull
  public final RelativeLayout useBlack;

  /**
   * Private, so instances come only from bind, after every view has been found non-null. Each
   * argument is stored as given.
   */
  private ActivitySettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull RelativeLayout applySelection,
      @NonNull MaterialTextView applyText, @NonNull RelativeLayout autoChange,
      @NonNull RelativeLayout autochangeText, @NonNull MaterialTextView batteryOptText,
      @NonNull LinearLayout btnAsk, @NonNull ImageView btnClearCache,
      @NonNull LinearLayout btnCopyright, @NonNull LinearLayout btnPrivacyPolicy,
      @NonNull CollapsingToolbarLayout collapsingtoolbarlayout,
      @NonNull CoordinatorLayout coordinator, @NonNull MaterialTextView copyrightContant,
      @NonNull RelativeLayout fontChange, @NonNull MaterialTextView fontSelected,
      @NonNull RelativeLayout linearThemes, @NonNull LinearLayout parentView,
      @NonNull RelativeLayout relCopyright, @NonNull MaterialTextView selectDuration,
      @NonNull RelativeLayout startAutochange, @NonNull Switch switchTheme,
      @NonNull MaterialSwitch switchToAmoled, @NonNull MaterialSwitch switchToStartAutochange,
      @NonNull MaterialTextView themeTextMode, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialTextView txtCacheSize, @NonNull RelativeLayout useBlack) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.applySelection = applySelection;
    this.applyText = applyText;
    this.autoChange = autoChange;
    this.autochangeText = autochangeText;
    this.batteryOptText = batteryOptText;
    this.btnAsk = btnAsk;
    this.btnClearCache = btnClearCache;
    this.btnCopyright = btnCopyright;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.collapsingtoolbarlayout = collapsingtoolbarlayout;
    this.coordinator = coordinator;
    this.copyrightContant = copyrightContant;
    this.fontChange = fontChange;
    this.fontSelected = fontSelected;
    this.linearThemes = linearThemes;
    this.parentView = parentView;
    this.relCopyright = relCopyright;
    this.selectDuration = selectDuration;
    this.startAutochange = startAutochange;
    this.switchTheme = switchTheme;
    this.switchToAmoled = switchToAmoled;
    this.switchToStartAutochange = switchToStartAutochange;
    this.themeTextMode = themeTextMode;
    this.toolbar = toolbar;
    this.txtCacheSize = txtCacheSize;
    this.useBlack = useBlack;
  }

  /**
   * Returns the root already narrowed to CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent until the caller
   * attaches it somewhere.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached inside inflate, because attaching there would return the parent
    // instead of the layout's root, and bind needs the root. parent is still passed so it can
    // supply layout params for the root. With attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, not only on a root produced by inflate.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Every path that succeeds returns from inside this labeled block, so code after it runs only
    // after a break, when id holds the id that failed. Lookups run in this fixed order. For
    // example, if both apply_selection and toolbar are absent, the exception names apply_selection
    // only.
    missingId: {
      id = R.id.appbarlayout;
      // findChildViewById searches the root's descendants and yields null when none has the id.
      // The result is assigned to the declared type, so a view of the wrong class throws
      // ClassCastException here rather than the missing-view exception.
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.apply_selection;
      RelativeLayout applySelection = ViewBindings.findChildViewById(rootView, id);
      if (applySelection == null) {
        break missingId;
      }

      id = R.id.apply_text;
      MaterialTextView applyText = ViewBindings.findChildViewById(rootView, id);
      if (applyText == null) {
        break missingId;
      }

      id = R.id.auto_change;
      RelativeLayout autoChange = ViewBindings.findChildViewById(rootView, id);
      if (autoChange == null) {
        break missingId;
      }

      id = R.id.autochange_text;
      RelativeLayout autochangeText = ViewBindings.findChildViewById(rootView, id);
      if (autochangeText == null) {
        break missingId;
      }

      id = R.id.battery_opt_text;
      MaterialTextView batteryOptText = ViewBindings.findChildViewById(rootView, id);
      if (batteryOptText == null) {
        break missingId;
      }

      id = R.id.btn_ask;
      LinearLayout btnAsk = ViewBindings.findChildViewById(rootView, id);
      if (btnAsk == null) {
        break missingId;
      }

      id = R.id.btn_clear_cache;
      ImageView btnClearCache = ViewBindings.findChildViewById(rootView, id);
      if (btnClearCache == null) {
        break missingId;
      }

      id = R.id.btn_copyright;
      LinearLayout btnCopyright = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyright == null) {
        break missingId;
      }

      id = R.id.btn_privacy_policy;
      LinearLayout btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.collapsingtoolbarlayout;
      CollapsingToolbarLayout collapsingtoolbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingtoolbarlayout == null) {
        break missingId;
      }

      // The root is used as the coordinator, so no id is set at this step. A root that is not a
      // CoordinatorLayout throws ClassCastException here, after the eleven lookups above have
      // succeeded.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.copyright_contant;
      MaterialTextView copyrightContant = ViewBindings.findChildViewById(rootView, id);
      if (copyrightContant == null) {
        break missingId;
      }

      id = R.id.font_change;
      RelativeLayout fontChange = ViewBindings.findChildViewById(rootView, id);
      if (fontChange == null) {
        break missingId;
      }

      id = R.id.font_selected;
      MaterialTextView fontSelected = ViewBindings.findChildViewById(rootView, id);
      if (fontSelected == null) {
        break missingId;
      }

      id = R.id.linear_themes;
      RelativeLayout linearThemes = ViewBindings.findChildViewById(rootView, id);
      if (linearThemes == null) {
        break missingId;
      }

      id = R.id.parent_view;
      LinearLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.rel_copyright;
      RelativeLayout relCopyright = ViewBindings.findChildViewById(rootView, id);
      if (relCopyright == null) {
        break missingId;
      }

      id = R.id.select_duration;
      MaterialTextView selectDuration = ViewBindings.findChildViewById(rootView, id);
      if (selectDuration == null) {
        break missingId;
      }

      id = R.id.start_autochange;
      RelativeLayout startAutochange = ViewBindings.findChildViewById(rootView, id);
      if (startAutochange == null) {
        break missingId;
      }

      id = R.id.switch_theme;
      Switch switchTheme = ViewBindings.findChildViewById(rootView, id);
      if (switchTheme == null) {
        break missingId;
      }

      id = R.id.switch_to_amoled;
      MaterialSwitch switchToAmoled = ViewBindings.findChildViewById(rootView, id);
      if (switchToAmoled == null) {
        break missingId;
      }

      id = R.id.switch_to_start_autochange;
      MaterialSwitch switchToStartAutochange = ViewBindings.findChildViewById(rootView, id);
      if (switchToStartAutochange == null) {
        break missingId;
      }

      id = R.id.theme_text_mode;
      MaterialTextView themeTextMode = ViewBindings.findChildViewById(rootView, id);
      if (themeTextMode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_cache_size;
      MaterialTextView txtCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (txtCacheSize == null) {
        break missingId;
      }

      id = R.id.use_black;
      RelativeLayout useBlack = ViewBindings.findChildViewById(rootView, id);
      if (useBlack == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The second cast of rootView cannot fail once the
      // cast for coordinator has passed.
      return new ActivitySettingsBinding((CoordinatorLayout) rootView, appbarlayout, applySelection,
          applyText, autoChange, autochangeText, batteryOptText, btnAsk, btnClearCache, btnCopyright,
          btnPrivacyPolicy, collapsingtoolbarlayout, coordinator, copyrightContant, fontChange,
          fontSelected, linearThemes, parentView, relCopyright, selectDuration, startAutochange,
          switchTheme, switchToAmoled, switchToStartAutochange, themeTextMode, toolbar,
          txtCacheSize, useBlack);
    }
    // getResourceName turns the numeric id into its full name, for example
    // com.hd.wallpapers.ai:id/apply_text, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise on every field, since no instance is ever built
    // with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
