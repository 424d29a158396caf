/*
 * Opens the category screen for "City" and reads the wallpaper names that its Recent and Random
 * tabs hold, to show both list only that category. Names come from each tab adapter's mData, found
 * through the fragment of the given type.
 */
package com.hd.wallpapers.ai.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.hd.wallpapers.ai.AppTestCase;
import com.hd.wallpapers.ai.R;
import com.hd.wallpapers.ai.adapter.CategoryWallpapersAdapter;
import com.hd.wallpapers.ai.fragments.CatRandomFragment;
import com.hd.wallpapers.ai.fragments.CatRecentFragment;
import com.hd.wallpapers.ai.model.Image;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WallpaperCategoryTest extends AppTestCase {

    private static List<String> listed(WallpaperCategory activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
                // Only the adapter is awaited, not rows or images, because the names are read from
                // mData rather than from views.
                waitFor(() -> list.getAdapter() != null);
                List<String> names = new ArrayList<>();
                for (Image image : ((CategoryWallpapersAdapter) list.getAdapter()).mData) {
                    names.add(image.getWallpaper_name());
                }
                return names;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void bothTabsListOnlyTheCategorysWallpapers() {
        Intent intent = new Intent().putExtra("cat_name", "City");
        WallpaperCategory activity = Robolectric.buildActivity(WallpaperCategory.class, intent).setup().get();

        assertEquals("City", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals("Recent", tabs.getTabAt(0).getText().toString());
        assertEquals("Random", tabs.getTabAt(1).getText().toString());
        assertEquals(List.of("Night Skyline", "Harbour Lights"), listed(activity, CatRecentFragment.class));
        // Random is compared as a set, so only which wallpapers it lists is checked, not their
        // order.
        assertEquals(Set.of("Night Skyline", "Harbour Lights"), new TreeSet<>(listed(activity, CatRandomFragment.class)));
    }
}
