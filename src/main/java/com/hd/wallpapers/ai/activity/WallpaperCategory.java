/*
 * Builds a two-page pager for one category: the cat_name extra titles the toolbar and reaches both
 * pages through one shared Bundle, and a TabLayout labels the pages from a titles array indexed
 * like the fragments. The banner is loaded or hidden from SharedPref.getSubs(), and Back closes
 * with a slide to the right.
 */
package com.hd.wallpapers.ai.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.gms.ads.AdRequest;
import com.hd.wallpapers.ai.R;
import com.hd.wallpapers.ai.databinding.ActivityWallpaperCategoryBinding;
import com.hd.wallpapers.ai.fragments.CatRandomFragment;
import com.hd.wallpapers.ai.fragments.CatRecentFragment;
import com.hd.wallpapers.ai.helper.Helper;
import com.hd.wallpapers.ai.helper.SharedPref;

/**
 * One category's wallpapers, opened by CategoryAdapter with the "cat_name" extra: a Recent tab in
 * feed order and a Random tab, shuffled.
 */
public class WallpaperCategory extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWallpaperCategoryBinding binding = ActivityWallpaperCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Helper.transparentStatusBarNavigation(this);

        // Null when the extra is missing; the toolbar title and both fragments then get null.
        String cat_name = getIntent().getStringExtra("cat_name");
        binding.toolbar.setTitle(cat_name);
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // The same Bundle object is set on both fragments, so a change one of them makes to its
        // arguments is seen by the other.
        Bundle args = new Bundle();
        args.putString("cat_name", cat_name);
        // Both fragments are created once here and getItem hands them out by index; titles lines
        // up with them, 0 Recent and 1 Random.
        Fragment[] fragments = {CatRecentFragment.newInstance(), CatRandomFragment.newInstance()};
        int[] titles = {R.string.title_recents, R.string.title_random};
        for (Fragment fragment : fragments) {
            fragment.setArguments(args);
        }
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(titles[position]);
            }
        });
        // Builds one tab per page from getPageTitle and keeps tab and page selection in step.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        if (new SharedPref(this).getSubs()) {
            binding.adView.loadAd(new AdRequest.Builder().build());
        } else {
            binding.adView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set after super.onBackPressed so this screen's closing slides out to the right.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
