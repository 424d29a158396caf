/*
 * Runs the main screen around one tabs array that links a four-page ViewPager with the bottom bar.
 * A page change checks the menu item at the same index, and a menu choice looks up its index to
 * move the pager. A separate container shows a FavouriteFragment, and showFavourites flips
 * visibility between it and the pager, so choosing any tab brings the pager back. The drawer's
 * items open settings, the premium screen, the store page, a share sheet or the about dialog, or
 * finish the activity. openDrawer and showDialogAbout are public, so code holding this activity
 * can call them.
 */
package com.hd.wallpapers.ai.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.hd.wallpapers.ai.BuildConfig;
import com.hd.wallpapers.ai.R;
import com.hd.wallpapers.ai.databinding.ActivityMainBinding;
import com.hd.wallpapers.ai.databinding.DialogAboutBinding;
import com.hd.wallpapers.ai.fragments.CategoryFragment;
import com.hd.wallpapers.ai.fragments.FavouriteFragment;
import com.hd.wallpapers.ai.fragments.FeaturedFragment;
import com.hd.wallpapers.ai.fragments.MoreFragment;
import com.hd.wallpapers.ai.fragments.RandomFragment;
import com.hd.wallpapers.ai.helper.Helper;
import com.hd.wallpapers.ai.helper.SharedPref;

/**
 * Main screen: a pager of the tab fragments switched by the bottom bar, the favourites button and
 * the drawer that each tab's toolbar opens.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Set at the start of onCreate; every listener and showFavourites reach their views through
     * it, so none of them may run before inflation.
     */
    private ActivityMainBinding binding;
    /**
     * Read once in onCreate to decide whether the banner loads or is hidden.
     */
    SharedPref sharedPref;

    // Pager order; the bottom bar's items follow it.
    private final int[] tabs = {R.id.navigation_featured, R.id.navigation_random, R.id.navigation_dashboard, R.id.navigation_more};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Helper.transparentStatusBarNavigation(this);
        sharedPref = new SharedPref(this);

        // With the limit equal to the tab count (4), every page, once built, stays alive on both
        // sides of the current one, so switching tabs does not rebuild a page's views.
        binding.viewpager.setOffscreenPageLimit(tabs.length);
        // With this behaviour only the visible page reaches the resumed state; the kept pages stay
        // started.
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Positions follow the tabs array: 1 random, 2 categories, 3 more; 0 and any other
                // position fall to the featured fragment.
                switch (position) {
                    case 1:
                        return RandomFragment.newInstance();
                    case 2:
                        return CategoryFragment.newInstance();
                    case 3:
                        return MoreFragment.newInstance();
                    default:
                        return FeaturedFragment.newInstance();
                }
            }

            @Override
            public int getCount() {
                return tabs.length;
            }
        });
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the bottom bar in step when the user swipes; position 2, for example,
                // checks navigation_dashboard.
                binding.navView.getMenu().findItem(tabs[position]).setChecked(true);
            }
        });

        binding.navView.setOnItemSelectedListener(item -> {
            // Linear search for the chosen item's index in tabs; returning true marks it selected,
            // while an id not in tabs returns false and leaves the selection as it was.
            for (int i = 0; i < tabs.length; i++) {
                if (tabs[i] == item.getItemId()) {
                    // Favourites are hidden before the pager moves, so tapping even the current
                    // tab brings the pager back.
                    showFavourites(false);
                    binding.viewpager.setCurrentItem(i);
                    return true;
                }
            }
            return false;
        });

        binding.favFragment.setOnClickListener(view -> {
            // Each click puts a new FavouriteFragment instance into the container, replacing the
            // one added before.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, FavouriteFragment.newInstance())
                    .commit();
            // The container is shown at once, while commit() adds the fragment a little later on
            // the main thread.
            showFavourites(true);
        });

        binding.navigationView.setNavigationItemSelectedListener(item -> {
            // The drawer closes first, for every item including exit.
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            if (item.getItemId() == R.id.drawer_setting) {
                startActivity(new Intent(this, ActivitySettings.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } else if (item.getItemId() == R.id.drawer_prem) {
                startActivity(new Intent(this, PremiumActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } else if (item.getItemId() == R.id.drawer_rate) {
                // The market: scheme opens a store app; when no activity handles it, the web page
                // for the same package id is opened instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            } else if (item.getItemId() == R.id.drawer_share) {
                // Sends the app name as subject and the share text followed by a store link built
                // from this package name.
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                share.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text) + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
                share.setType("text/plain");
                startActivity(share);
            } else if (item.getItemId() == R.id.drawer_about) {
                showDialogAbout();
            } else if (item.getItemId() == R.id.drawer_exit_app) {
                // finish() ends only this activity.
                finish();
            }
            // Returning true marks the tapped item selected, whether or not one of the branches
            // handled it.
            return true;
        });

        // The banner follows getSubs() as the other screens' banners do.
        MobileAds.initialize(this, initializationStatus -> {
        });
        if (sharedPref.getSubs()) {
            binding.adView.loadAd(new AdRequest.Builder().build());
        } else {
            // GONE also removes the banner's space from the layout.
            binding.adView.setVisibility(View.GONE);
        }
    }

    /**
     * The favourites fragment is shown over the pager, which comes back when a tab is chosen.
     */
    private void showFavourites(boolean show) {
        binding.fragmentContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.viewpager.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    public void openDrawer() {
        binding.drawerLayout.openDrawer(GravityCompat.START);
    }

    public void showDialogAbout() {
        // A new dialog is built on each call; with no title bar and a transparent window
        // background, only the inflated layout's own background shows.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogAboutBinding about = DialogAboutBinding.inflate(getLayoutInflater());
        dialog.setContentView(about.getRoot());
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Shows the app_version string, a space, then the build's version name.
        about.tvVersion.setText(getString(R.string.app_version) + " " + BuildConfig.VERSION_NAME);
        about.btClose.setOnClickListener(view -> dialog.dismiss());
        // Both links come from string resources and open in whatever app handles ACTION_VIEW for
        // them.
        about.btMoreApps.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.more_apps)))));
        about.devPage.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.dev_page)))));
        dialog.show();
        // Sized after show(): the full screen width, with the height fitted to the content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
