/*
 * Hands over to the main screen after a delay: onCreate posts one task on the main looper, and
 * that task starts MainActivity and then finishes the splash, so Back from the main screen does
 * not come back here.
 */
package com.hd.wallpapers.ai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.hd.wallpapers.ai.Config;
import com.hd.wallpapers.ai.databinding.ActivitySplashScreenBinding;
import com.hd.wallpapers.ai.helper.Helper;
import com.hd.wallpapers.ai.helper.SharedPref;

/**
 * Launcher screen: applies the stored night mode, shows the logo and after Config.SPLASH_TIME
 * opens MainActivity.
 */
public class SplashScreen extends AppCompatActivity {

    SharedPref sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sharedPref = new SharedPref(this);
        // Set before the first layout, the same way ActivitySettings applies the stored mode.
        if (sharedPref.loadNightModeState()) {
            // A stored true forces dark and false forces light; this screen never leaves the mode
            // to the system setting.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        super.onCreate(savedInstanceState);
        ActivitySplashScreenBinding binding = ActivitySplashScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Helper.transparentStatusBarNavigation(this);

        // postDelayed counts in milliseconds, so Config.SPLASH_TIME is a delay in ms.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            startActivity(new Intent(SplashScreen.this, MainActivity.class));
            finish();
        }, Config.SPLASH_TIME);
    }
}
