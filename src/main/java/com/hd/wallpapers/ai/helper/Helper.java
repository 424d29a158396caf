/*
 * Colours the status and navigation bars of an Activity from the saved night-mode choice. Each of
 * the four colouring methods first clears the translucent status and navigation flags through
 * setWindowFlag so that the solid colours it then sets can show. Each then reads night mode from
 * SharedPref, and in light mode also asks for dark status-bar icons. The methods differ only in
 * the colour resources they pick for each bar.
 */
package com.hd.wallpapers.ai.helper;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.hd.wallpapers.ai.R;

public class Helper {

    public static void transparentStatusBarNavigation(Activity activity) {
        // Passing false clears both translucent flags; while they are set, the bar colours set
        // below are not shown.
        setWindowFlag(activity, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, false);
        SharedPref sharedPref = new SharedPref(activity);
        // Night mode defaults to true in SharedPref, so dark colours are used until the user turns
        // it off.
        if (sharedPref.loadNightModeState()) {
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.md_theme_dark_background));
            activity.getWindow().setNavigationBarColor(activity.getResources().getColor(R.color.md_theme_dark_background));
        } else {
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.md_theme_light_background));
            activity.getWindow().setNavigationBarColor(activity.getResources().getColor(R.color.md_theme_light_background));
            // Replaces the whole system UI visibility with only the light-status-bar flag, giving
            // dark icons on the light bar.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
    public static void amoledStatusBarNavigation(Activity activity) {
        setWindowFlag(activity, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, false);
        SharedPref sharedPref = new SharedPref(activity);
        // Works as transparentStatusBarNavigation does, except that night mode puts the dark
        // shadow colour on both bars instead of the dark background.
        if (sharedPref.loadNightModeState()) {
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.md_theme_dark_shadow));
            activity.getWindow().setNavigationBarColor(activity.getResources().getColor(R.color.md_theme_dark_shadow));
        } else {
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.md_theme_light_background));
            activity.getWindow().setNavigationBarColor(activity.getResources().getColor(R.color.md_theme_light_background));
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void transparentStatusBarNSetting(Activity activity) {
        setWindowFlag(activity, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, false);
        SharedPref sharedPref = new SharedPref(activity);
        // The status bar is transparent in both modes, and the navigation bar takes the
        // onBackground colour of the opposite theme: light in night mode, dark otherwise.
        if (sharedPref.loadNightModeState()) {
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            activity.getWindow().setNavigationBarColor(activity.getResources().getColor(R.color.md_theme_light_onBackground));
        } else {
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            activity.getWindow().setNavigationBarColor(activity.getResources().getColor(R.color.md_theme_dark_onBackground));
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void transparentStatusBarNaviga(Activity activity) {
        setWindowFlag(activity, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, false);
        SharedPref sharedPref = new SharedPref(activity);
        // Night mode paints both bars with the light theme's onBackground colour; light mode
        // matches transparentStatusBarNavigation.
        if (sharedPref.loadNightModeState()) {
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.md_theme_light_onBackground));
            activity.getWindow().setNavigationBarColor(activity.getResources().getColor(R.color.md_theme_light_onBackground));
        } else {
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.md_theme_light_background));
            activity.getWindow().setNavigationBarColor(activity.getResources().getColor(R.color.md_theme_light_background));
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * When on is true, bits are ORed into the window flags, and when it is false they are cleared.
     * For example, flags 0b110 with bits 0b010 and on false gives 0b100. The change only takes
     * effect once setAttributes writes the params back.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }
}
