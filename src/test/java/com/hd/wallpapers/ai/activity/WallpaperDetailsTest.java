/*
 * Opens WallpaperDetails for the catalogue's Green Valley image and checks what each button does
 * by sampling one pixel of the resulting bitmap. Setting goes through a screen chooser into the
 * shadow WallpaperManager. Editing applies sliders before the same chooser. Downloading writes a
 * PNG into app storage. Favourites are checked both on the icon and by building a MainActivity and
 * reading its favourites screen.
 */
package com.hd.wallpapers.ai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;
import com.hd.wallpapers.ai.AppTestCase;
import com.hd.wallpapers.ai.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class WallpaperDetailsTest extends AppTestCase {
    /**
     * The colour expected at pixel (5, 5) of nature_1.png, and so of any bitmap set or saved from
     * it without edits.
     */
    private static final int GREEN_VALLEY = Color.rgb(0x2E, 0x8B, 0x57);

    private WallpaperDetails open() {
        // Both image extras name the same catalogue file, so whichever one the screen loads yields
        // the same pixels.
        Intent intent = new Intent()
                .putExtra("a", "HiWallpapers").putExtra("id", 1)
                .putExtra("t", CATALOGUE.url("images/nature_1.png")).putExtra("w", "Green Valley")
                .putExtra("u", CATALOGUE.url("images/nature_1.png")).putExtra("f", "true").putExtra("c", "Nature");
        WallpaperDetails details = Robolectric.buildActivity(WallpaperDetails.class, intent).setup().get();
        // Tests act only after bitmap is loaded and the progress bar is hidden.
        waitFor(() -> details.bitmap != null && details.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        return details;
    }

    /** Picks a row of the screen chooser that btn_set and the edit sheet's apply button show. */
    private static void chooseScreen(int row) {
        ListView screens = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Row 0 is expected to set the home screen (FLAG_SYSTEM) and row 1 the lock screen
        // (FLAG_LOCK).
        screens.performItemClick(null, row, row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Bitmap wallpaper(WallpaperDetails details, int which) {
        // Reads the bitmap that the shadow WallpaperManager recorded for that flag.
        return shadowOf(WallpaperManager.getInstance(details)).getBitmap(which);
    }

    @Test
    public void setsTheImageOnTheHomeOrTheLockScreen() {
        WallpaperDetails details = open();
        assertEquals("Green Valley", ((TextView) details.findViewById(R.id.title_toolbar)).getText().toString());
        assertEquals(View.VISIBLE, details.findViewById(R.id.featured_content).getVisibility());

        details.findViewById(R.id.btn_set).performClick();
        chooseScreen(0);
        assertEquals(GREEN_VALLEY, wallpaper(details, WallpaperManager.FLAG_SYSTEM).getPixel(5, 5));

        details.findViewById(R.id.btn_set).performClick();
        chooseScreen(1);
        assertEquals(GREEN_VALLEY, wallpaper(details, WallpaperManager.FLAG_LOCK).getPixel(5, 5));
    }

    @Test
    public void anEditChangesThePixelsThatAreSet() {
        WallpaperDetails details = open();
        details.findViewById(R.id.edit_wall).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((Slider) sheet.findViewById(R.id.hue_sliderbar)).setValue(180);
        ((Slider) sheet.findViewById(R.id.brightnesss_sliderbar)).setValue(20);
        // The hue of 180 and brightness of 20 take effect only when bitmap_update is pressed,
        // which then shows the same screen chooser as btn_set.
        sheet.findViewById(R.id.bitmap_update).performClick();
        chooseScreen(0);
        int edited = wallpaper(details, WallpaperManager.FLAG_SYSTEM).getPixel(5, 5);
        assertNotEquals(GREEN_VALLEY, edited);
        // Hue turned half round makes the green's magenta opposite: red and blue now exceed green.
        assertTrue(Color.red(edited) > Color.green(edited) && Color.blue(edited) > Color.green(edited));

        details.findViewById(R.id.edit_wall).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        ((Slider) again.findViewById(R.id.saturation_sliderbar)).setValue(0);
        // Pressing set_default after the saturation change must bring back the exact unedited
        // green, so no slider change stays in effect.
        again.findViewById(R.id.set_default).performClick();
        again.findViewById(R.id.bitmap_update).performClick();
        chooseScreen(0);
        assertEquals(GREEN_VALLEY, wallpaper(details, WallpaperManager.FLAG_SYSTEM).getPixel(5, 5));
    }

    /** The names that the favourites screen lists, or "No Favourites". */
    private static List<String> favourites() {
        // A fresh MainActivity reads the favourites from storage, not from the details screen's
        // state.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fav_fragment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        if (screen.findViewById(R.id.no_found).getVisibility() == View.VISIBLE) {
            return List.of("No Favourites");
        }
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        List<String> names = new ArrayList<>();
        // Names come from laid-out rows only, which is enough for the single favourite these tests
        // add.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.wallpaper_name)).getText().toString());
        }
        return names;
    }

    private static int favIcon(WallpaperDetails details) {
        // The drawable's source resource id is compared, because two drawables give no direct way
        // to tell which icon they show.
        return shadowOf(((ImageView) details.findViewById(R.id.favBtn)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void savesAndRemovesTheFavourite() {
        WallpaperDetails details = open();
        assertEquals(R.drawable.ic_baseline_favorite_border_24, favIcon(details));
        details.findViewById(R.id.favBtn).performClick();
        assertEquals(List.of("Green Valley"), favourites());
        // A new details screen shows the filled icon, so the favourite is read back from storage
        // and not only toggled in the view.
        assertEquals(R.drawable.ic_favorite_vd_theme_24px, favIcon(open()));

        details.findViewById(R.id.favBtn).performClick();
        assertEquals(R.drawable.ic_baseline_favorite_border_24, favIcon(details));
        assertEquals(List.of("No Favourites"), favourites());
    }

    @Test
    public void downloadsSharesAndShowsItsInfo() {
        WallpaperDetails details = open();
        details.findViewById(R.id.btn_download).performClick();
        // The download is expected in the app's external Pictures folder, named after the
        // wallpaper with a .png extension.
        File saved = new File(details.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Green Valley.png");
        assertEquals(GREEN_VALLEY, BitmapFactory.decodeFile(saved.getPath()).getPixel(5, 5));

        details.findViewById(R.id.btn_share).performClick();
        // The share intent is wrapped in a chooser, so the send intent is read from its
        // EXTRA_INTENT.
        Intent share = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(CATALOGUE.url("images/nature_1.png")));

        details.findViewById(R.id.btn_info).performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals("Green Valley", ((TextView) info.findViewById(R.id.wallpaper_name)).getText().toString());
        assertTrue(((TextView) info.findViewById(R.id.auhtor_name)).getText().toString().endsWith("HiWallpapers"));
        assertEquals("Nature", ((TextView) info.findViewById(R.id.materialButton4)).getText().toString());
        assertTrue(((TextView) info.findViewById(R.id.image_type)).getText().toString().endsWith("PNG"));
        // The size line is expected to contain the image's pixel dimensions, 24 x 40.
        assertTrue(((TextView) info.findViewById(R.id.res_size)).getText().toString().contains("24 x 40"));
    }
}
