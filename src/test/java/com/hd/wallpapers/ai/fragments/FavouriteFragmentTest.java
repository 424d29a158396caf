/*
 * Tests the favourites tab against rows written through DatabaseHelper. The favourites helper taps
 * the tab button, idles the main looper so the fragment transaction commits, and returns the view
 * of whatever fragment then sits in the container. With no rows the tab shows its empty message
 * and a toast. With two rows it lists both, opens the details screen with the tapped row's URL and
 * flag as extras, and its delete button removes that row from both the table and the list.
 */
package com.hd.wallpapers.ai.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hd.wallpapers.ai.AppTestCase;
import com.hd.wallpapers.ai.R;
import com.hd.wallpapers.ai.activity.MainActivity;
import com.hd.wallpapers.ai.activity.WallpaperDetails;
import com.hd.wallpapers.ai.helper.DatabaseHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class FavouriteFragmentTest extends AppTestCase {

    private static View favourites(MainActivity main) {
        main.findViewById(R.id.fav_fragment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
    }

    @Test
    public void noFavouritesSaysSo() {
        View favourites = favourites(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertEquals(View.VISIBLE, favourites.findViewById(R.id.no_found).getVisibility());
        assertEquals("No Favourites", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedRowsAreListedAndTheDeleteButtonRemovesOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DatabaseHelper db = new DatabaseHelper(main);
        // The true argument reaches the details screen as the string extra f; u1 arrives as extra
        // u, and u2 is what column 4 of the table holds once Green Valley is deleted.
        db.addWallpaper("Green Valley", "HiWallpapers", "t1", "u1", true, "Nature");
        db.addWallpaper("Red Planet", "HiWallpapers", "t2", "u2", false, "Space");

        View favourites = favourites(main);
        assertEquals(View.GONE, favourites.findViewById(R.id.no_found).getVisibility());
        RecyclerView list = favourites.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 2);
        // Position 0 is Green Valley, the first row added, as the extras checked below confirm.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(WallpaperDetails.class.getName(), details.getComponent().getClassName());
        assertEquals("u1", details.getStringExtra("u"));
        assertEquals("true", details.getStringExtra("f"));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fav_del_Btn).performClick();
        // Waits on the adapter count first so the table is read only after the delete has run.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        try (Cursor rows = db.readAllData()) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertEquals("u2", rows.getString(4));
        }
        // The row left on screen is the one left in the table.
        shadowOf(Looper.getMainLooper()).idle();
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.wallpaper_name);
        assertEquals("Red Planet", name.getText().toString());
    }
}
