/*
 * Checks the feeds behind the main screen's tabs, each fetched from the catalogue server the tests
 * run against. main() builds a set-up MainActivity and view() picks the first attached fragment of
 * a given type. loaded() then waits for that fragment's list to get an adapter, and names() turns
 * entries into comparable strings. The tests cover the featured filter and its refresh, the
 * spacing of ad slots, the lifetime of the tabs' request queues, an unreachable feed, the random
 * tab, category taps and taps in the list of other apps.
 */
package com.hd.wallpapers.ai.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hd.wallpapers.ai.AppTestCase;
import com.hd.wallpapers.ai.R;
import com.hd.wallpapers.ai.activity.MainActivity;
import com.hd.wallpapers.ai.activity.WallpaperCategory;
import com.hd.wallpapers.ai.adapter.CategoryAdapter;
import com.hd.wallpapers.ai.adapter.WallpapersAdapter;
import com.hd.wallpapers.ai.helper.SharedPref;
import com.hd.wallpapers.ai.model.Image;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** The main screen's tabs, each loading its feed from the catalogue stand-in. */
public class FeedFragmentsTest extends AppTestCase {

    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns the view of the first matching fragment in the manager's order, and fails the test
     * if none is attached.
     */
    private static <T extends Fragment> View view(MainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static RecyclerView loaded(View fragment) {
        RecyclerView list = fragment.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    /**
     * Falls back to the category name for entries without a wallpaper name, so category lists can
     * be compared with the same helper.
     */
    private static List<String> names(List<Image> images) {
        List<String> names = new ArrayList<>();
        for (Image image : images) {
            names.add(image.getWallpaper_name() != null ? image.getWallpaper_name() : image.getCat_name());
        }
        return names;
    }

    @Test
    public void featuredKeepsTheFeaturedEntriesAndRefreshLoadsThemAgain() {
        View featured = view(main(), FeaturedFragment.class);
        RecyclerView list = loaded(featured);
        WallpapersAdapter first = (WallpapersAdapter) list.getAdapter();
        // Compared as a list, so both the filter and the order of the featured entries are
        // checked.
        assertEquals(List.of("Green Valley", "Night Skyline", "Blue Nebula"), names(first.mData));

        // Taken before the refresh so a new request queue would show up as extra threads.
        long threads = volleyThreads();
        SwipeRefreshLayout swipe = featured.findViewById(R.id.swiperefreshlayout);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        // The refresh rebinds the list at once and again when the feed has answered.
        RecyclerView.Adapter<?> rebound = list.getAdapter();
        // The refresh swaps the adapter at once, so the first wait below can key on this
        // intermediate adapter changing.
        assertNotSame(first, rebound);
        waitFor(() -> list.getAdapter() != rebound);
        assertEquals(List.of("Green Valley", "Night Skyline", "Blue Nebula"), names(((WallpapersAdapter) list.getAdapter()).mData));
        // The refresh reuses the fragment's request queue.
        assertEquals(threads, volleyThreads());
    }

    @Test
    public void everyWallpaperKeepsASlotBetweenTheAdSlots() {
        MainActivity main = main();
        // With load-more at 2 the three featured wallpapers still each need their own slot between
        // the ad slots.
        new SharedPref(main).setLoadmore(2);
        RecyclerView.Adapter<?> adapter = loaded(view(main, FeaturedFragment.class)).getAdapter();
        assertEquals(3, wallpaperSlots(adapter));
        // The last position has view type 0, so the list does not end on a slot of another type.
        assertEquals(0, adapter.getItemViewType(adapter.getItemCount() - 1));
    }

    @Test
    public void theTabsStopTheirRequestQueuesWithTheMainScreen() {
        // Counted before any tab exists, so destroying the screen must bring the count back to
        // exactly this.
        long before = volleyThreads();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        loaded(view(controller.get(), MoreFragment.class));
        // Four tabs each start a Volley queue, whose default is one cache thread plus four network
        // threads: 4 × 5 = 20 new threads.
        assertEquals(before + 4 * 5, volleyThreads());
        controller.pause().stop().destroy();
        // Volley threads end after being told to stop, so the count is polled rather than checked
        // once.
        waitFor(() -> volleyThreads() == before);
    }

    @Test
    public void anUnreachableFeedSaysSo() {
        // The catalogue server now answers HTTP 503 to every request.
        CATALOGUE.setAvailable(false);
        View featured = view(main(), FeaturedFragment.class);
        TextView message = featured.findViewById(R.id.no_found_walls);
        waitFor(() -> message.getVisibility() == View.VISIBLE);
        assertEquals("Check your Internet Connection", message.getText().toString());
        // The loading indicator must be hidden once the error message shows.
        assertEquals(View.GONE, featured.findViewById(R.id.circular_indicator).getVisibility());
    }

    @Test
    public void randomShowsEveryEntry() {
        RecyclerView list = loaded(view(main(), RandomFragment.class));
        Set<String> names = new TreeSet<>(names(((WallpapersAdapter) list.getAdapter()).mData));
        // Compared as a set because the random tab's order cannot be relied on.
        assertEquals(Set.of("Green Valley", "Mountain Lake", "Night Skyline", "Harbour Lights", "Blue Nebula", "Red Planet"), names);
    }

    @Test
    public void aTappedCategoryOpensItsWallpapers() {
        MainActivity main = main();
        RecyclerView list = loaded(view(main, CategoryFragment.class));
        assertEquals(List.of("Nature", "City", "Space"), names(((CategoryAdapter) list.getAdapter()).mData));
        // Waits for position 1 to be laid out, since a holder exists only for rows already bound.
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent category = shadowOf(main).getNextStartedActivity();
        assertEquals(WallpaperCategory.class.getName(), category.getComponent().getClassName());
        // Position 1 is City, the second category in the list checked above.
        assertEquals("City", category.getStringExtra("cat_name"));
    }

    @Test
    public void aTappedAppOpensItsAddress() {
        MainActivity main = main();
        RecyclerView list = loaded(view(main, MoreFragment.class));
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        Set<String> opened = new TreeSet<>();
        // Taps the first two apps; their addresses go into a set, so the order of the list does
        // not matter.
        for (int i = 0; i < 2; i++) {
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
            Intent app = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, app.getAction());
            opened.add(app.getDataString());
        }
        assertEquals(Set.of("market://details?id=com.example.clock", "market://details?id=com.example.notes"), opened);
        // Drains what the taps posted to the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
