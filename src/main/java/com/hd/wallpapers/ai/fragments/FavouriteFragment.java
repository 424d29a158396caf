/*
 * Shows the user's saved wallpapers from the local database in a two-column grid, with toolbar
 * colours and font theme taken from stored preferences. onCreateView styles the screen, loads rows
 * into seven parallel lists and wires the overflow menu. onStart then replaces those lists with
 * fresh empty ones, attaches a new adapter over them and reloads from the database, so each return
 * to the fragment rereads the stored favourites. Index i in every list holds one column of the
 * same database row.
 */
package com.hd.wallpapers.ai.fragments;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.hd.wallpapers.ai.R;
import com.hd.wallpapers.ai.activity.ActivitySettings;
import com.hd.wallpapers.ai.activity.MainActivity;
import com.hd.wallpapers.ai.adapter.FavouriteAdapter;
import com.hd.wallpapers.ai.databinding.FragmentFavouriteBinding;
import com.hd.wallpapers.ai.helper.DatabaseHelper;
import com.hd.wallpapers.ai.helper.Helper;
import com.hd.wallpapers.ai.helper.SharedPref;

import java.util.ArrayList;

public class FavouriteFragment extends Fragment {

    private FragmentFavouriteBinding binding;
    MainActivity mainActivity;
    DatabaseHelper myDB;
    /**
     * Parallel columns of the favourites table: the entry at index i in each list comes from the
     * same cursor row, read from columns 0 to 6 in this order.
     */
    ArrayList<String> wallpapers_id, wallpaper_name, wallpaper_author, thumb_url,
            image_url, wallpaper_featured, wallpaper_category;
    int position;
    SharedPref sharedPref;

    public static FavouriteFragment newInstance() {
        return new FavouriteFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a MainActivity or this cast throws at attach time; the field is later
        // used to open the drawer and the about dialog.
        this.mainActivity = (MainActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without the container, so the returned root is not yet attached to any parent.
        binding = FragmentFavouriteBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();

        binding.toolbar.setNavigationOnClickListener(view -> mainActivity.openDrawer());

        myDB = new DatabaseHelper(getActivity());
        wallpapers_id = new ArrayList<>();
        wallpaper_name = new ArrayList<>();
        wallpaper_author = new ArrayList<>();
        thumb_url = new ArrayList<>();
        image_url = new ArrayList<>();
        wallpaper_featured = new ArrayList<>();
        wallpaper_category = new ArrayList<>();
        sharedPref = new SharedPref(getActivity());

        // Toolbar colour depends on the night and AMOLED flags: in night mode it first gets the
        // onBackground colour, and in light mode the light background colour. With night on and
        // AMOLED on, the else-if below replaces that with the dark shadow colour.
        if (sharedPref.loadNightModeState()){
            binding.toolbar.setBackgroundColor(getResources().getColor(R.color.md_theme_light_onBackground));
        }

        if (!sharedPref.loadNightModeState()){
            binding.toolbar.setBackgroundColor(getResources().getColor(R.color.md_theme_light_background));
        }else if (sharedPref.loadAmoled()){
            binding.toolbar.setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
        }

        // A flag ORed with its own negation is true for any stored values, so the font selection
        // always runs; the non-short-circuit | also calls each getter. A font value other than the
        // six names below leaves the activity theme unchanged.
        if (sharedPref.loadNightModeState() | !sharedPref.loadNightModeState() |
                sharedPref.loadAmoled() | !sharedPref.loadAmoled()){
            if (sharedPref.getFont().equals("unisans")){
                getActivity().setTheme(R.style.uni_sans);
            }else if (sharedPref.getFont().equals("helvetica")){
                getActivity().setTheme(R.style.helvetica);
            } else if (sharedPref.getFont().equals("lato")) {
                getActivity().setTheme(R.style.lato);
            } else if (sharedPref.getFont().equals("manrope")) {
                getActivity().setTheme(R.style.manrope);
            } else if (sharedPref.getFont().equals("titillium")) {
                getActivity().setTheme(R.style.titleium);
            }else if (sharedPref.getFont().equals("nothing")) {
                getActivity().setTheme(R.style.nothing);
            }
        }

        // AMOLED is checked on its own, whatever night mode is set, and overrides the toolbar
        // colour chosen above. It also darkens the screen background and the system bars.
        if (sharedPref.loadAmoled()){
            binding.toolbar.setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
            binding.constraintBg.setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
            Helper.amoledStatusBarNavigation(getActivity());
        }

        // Fills the lists created just above; onStart later swaps in new lists and loads them
        // again.
        storeDataInArrays();

        binding.imgVert.setOnClickListener(view -> {
            PopupMenu popup = new PopupMenu(getActivity(), binding.imgVert);
            popup.getMenuInflater().inflate(R.menu.menu_toolbar, popup.getMenu());
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @SuppressLint("NonConstantResourceId")
                public boolean onMenuItemClick(MenuItem item) {
                    if (item.getItemId() == R.id.menu_top_setting) {
                        Intent settingpage = new Intent(getActivity(), ActivitySettings.class);
                        startActivity(settingpage);
                        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    } else if (item.getItemId() == R.id.menu_top_rate) {
                        // The store app's scheme is tried first; if no installed app handles it,
                        // ActivityNotFoundException sends the user to the web page for the same
                        // package instead.
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName())));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
                        }
                    } else if (item.getItemId() == R.id.menu_top_moreapps) {
                        Intent moreapps = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.more_apps)));
                        startActivity(moreapps);
                    } else if (item.getItemId() == R.id.menu_top_share) {
                        Intent share = new Intent();
                        share.setAction(Intent.ACTION_SEND);
                        share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                        // The shared text is the share_text string, a newline, then the store web
                        // link built from this app's package name.
                        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text) + "\n" + "https://play.google.com/store/apps/details?id=" + getActivity().getPackageName());
                        share.setType("text/plain");
                        startActivity(share);
                    } else if (item.getItemId() == R.id.menu_top_about) {
                        mainActivity.showDialogAbout();
                    }
                    // Returns true for every item, unmatched ids included, so the click always
                    // counts as handled.
                    return true;
                }
            });
            popup.show();
        });
        return root;
    }

    /**
     * Appends every row of the favourites table to the lists and never clears them, so callers
     * must pass in empty lists or rows are duplicated. With zero rows the empty view and a toast
     * are shown and nothing is added; either way the cursor is closed at the end.
     */
    void storeDataInArrays() {

        Cursor cursor = myDB.readAllData();
        if (cursor.getCount() == 0) {
            binding.noFound.setVisibility(View.VISIBLE);
            Toast.makeText(getActivity(), "No Favourites", Toast.LENGTH_SHORT).show();
        } else {
            binding.noFound.setVisibility(View.GONE);
            // A fresh cursor starts before the first row, so moveToNext visits each row exactly
            // once and stops after the last.
            while (cursor.moveToNext()) {
                wallpapers_id.add(cursor.getString(0));
                wallpaper_name.add(cursor.getString(1));
                wallpaper_author.add(cursor.getString(2));
                thumb_url.add(cursor.getString(3));
                image_url.add(cursor.getString(4));
                wallpaper_featured.add(cursor.getString(5));
                wallpaper_category.add(cursor.getString(6));
            }
        }
        cursor.close();
    }

    @Override
    public void onResume() {
        FavouriteAdapter favourite_adapter = new FavouriteAdapter(getActivity(), wallpapers_id, wallpaper_name,
                wallpaper_author, thumb_url, image_url, wallpaper_featured, wallpaper_category);
        favourite_adapter.notifyItemRemoved(position);
        super.onResume();
    }

    @Override
    public void onStart() {
        // New empty lists are needed here because storeDataInArrays only appends; reusing the
        // lists filled in onCreateView would show every favourite twice.
        myDB = new DatabaseHelper(getActivity());
        wallpapers_id = new ArrayList<>();
        wallpaper_name = new ArrayList<>();
        wallpaper_author = new ArrayList<>();
        thumb_url = new ArrayList<>();
        image_url = new ArrayList<>();
        wallpaper_featured = new ArrayList<>();
        wallpaper_category = new ArrayList<>();

        // The adapter holds these same list objects, so rows that storeDataInArrays adds
        // afterwards are visible through it once it binds.
        FavouriteAdapter favourite_adapter = new FavouriteAdapter(getActivity(), wallpapers_id, wallpaper_name,
                wallpaper_author, thumb_url, image_url, wallpaper_featured, wallpaper_category);

        binding.recyclerView.setAdapter(favourite_adapter);
        // Two equal columns per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.recyclerView.setHasFixedSize(true);
        // A maximum of 0 for view type 0 means those item views are never kept for reuse, so each
        // one scrolled into view is newly created.
        binding.recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);

        // Runs after the adapter is set so the rows read here land in the lists the adapter
        // already holds.
        storeDataInArrays();
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
