/*
 * Exercises the search screen under Robolectric by typing a query into the search field, firing
 * the keyboard's search action and reading wallpaper names from the adapter the screen puts on its
 * list. The search helper only waits for an adapter to exist, so on a screen that already shows
 * results it would return the old ones at once. The tests therefore build a fresh activity per
 * query or wait for the adapter object to change. Empty queries are checked for the placeholder
 * image and for leaving the list without results.
 */
package com.hd.wallpapers.ai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.hd.wallpapers.ai.AppTestCase;
import com.hd.wallpapers.ai.R;
import com.hd.wallpapers.ai.adapter.CategoryWallpapersAdapter;
import com.hd.wallpapers.ai.helper.SharedPref;
import com.hd.wallpapers.ai.model.Image;

import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WallpaperSearchTest extends AppTestCase {

    /**
     * Returns the names in a TreeSet, so the checks below ignore result order and duplicate names
     * collapse into one.
     */
    private static Set<String> search(WallpaperSearch activity, String query) {
        EditText field = activity.findViewById(R.id.et_search);
        field.setText(query);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null);
        Set<String> names = new TreeSet<>();
        for (Image image : ((CategoryWallpapersAdapter) list.getAdapter()).mData) {
            names.add(image.getWallpaper_name());
        }
        return names;
    }

    @Test
    public void aCategoryOrANameFindsItsWallpapers() {
        WallpaperSearch activity = Robolectric.buildActivity(WallpaperSearch.class).setup().get();
        // The upper-case SPACE finds both space wallpapers, so matching has to ignore case and
        // reach category names; after a hit the placeholder image must be hidden.
        assertEquals(Set.of("Blue Nebula", "Red Planet"), search(activity, "SPACE"));
        assertEquals(View.GONE, activity.findViewById(R.id.search_find_image).getVisibility());

        // A second activity is built because search() would return as soon as it saw the first
        // one's existing adapter.
        WallpaperSearch again = Robolectric.buildActivity(WallpaperSearch.class).setup().get();
        assertEquals(Set.of("Harbour Lights"), search(again, "harbour"));
    }

    @Test
    public void anEmptyQueryShowsThePlaceholderAndSendsNothing() throws Exception {
        WallpaperSearch activity = Robolectric.buildActivity(WallpaperSearch.class).setup().get();
        EditText field = activity.findViewById(R.id.et_search);
        field.setText("");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // With an empty query no adapter should ever appear, so there is nothing to wait on; the
        // pause and the always-true wait give a wrongly sent request time to land before the null
        // adapter is checked.
        Thread.sleep(300);
        waitFor(() -> true);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_find_image).getVisibility());
        assertNull(((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter());
    }

    @Test
    public void aNewSearchReplacesTheResultsAndAnEmptyOneClearsThem() {
        WallpaperSearch activity = Robolectric.buildActivity(WallpaperSearch.class).setup().get();
        // Sets the load-more value to 2 before searching, which shapes how results are spread over
        // slots and gives the slot count checked below.
        new SharedPref(activity).setLoadmore(2);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        search(activity, "SPACE");
        RecyclerView.Adapter<?> first = list.getAdapter();
        long threads = volleyThreads();

        EditText field = activity.findViewById(R.id.et_search);
        field.setText("e");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list.getAdapter() != first);
        // Five slots: of the six catalogue names, all but Harbour Lights contain an e.
        assertEquals(5, wallpaperSlots(list.getAdapter()));
        // An unchanged thread count shows the second search reused the screen's request queue
        // instead of starting another.
        assertEquals(threads, volleyThreads());
        // Rows must be laid out before the empty search, or the zero child count below would prove
        // nothing.
        waitFor(() -> list.getChildCount() > 0);

        field.setText("");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Idling the main looper lets the clearing take effect before the rows are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getChildCount());
    }
}
