/*
 * Runs the splash screen, lets its timer start MainActivity from the intent it queued, waits for
 * the Featured list and its first thumbnail to load from the local catalogue, and checks the names
 * in feed order. Finally it renders the window into a bitmap and writes it out as a PNG.
 */
package com.hd.wallpapers.ai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.hd.wallpapers.ai.AppTestCase;
import com.hd.wallpapers.ai.Config;
import com.hd.wallpapers.ai.R;
import com.hd.wallpapers.ai.adapter.WallpapersAdapter;
import com.hd.wallpapers.ai.model.Image;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The start, as the launcher does it; also the README's start command, which prints what the main
 * screen lists and saves a picture of it as target/main-screen.png.
 */
public class AppStartTest extends AppTestCase {

    @Test
    public void splashOpensMainActivityListingTheFeaturedWallpapers() throws Exception {
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        assertEquals(View.VISIBLE, splash.get().findViewById(R.id.splash_logo).getVisibility());
        // Advancing the looper by Config.SPLASH_TIME is what lets the splash queue its start of
        // MainActivity, which the next line reads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Config.SPLASH_TIME));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        // MainActivity is built from the exact intent the splash started, so any extras the splash
        // put on it arrive too.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView featured = main.findViewById(R.id.recyclerView);
        // The wait ends only once the first row's thumbnail has a drawable, so the feed and at
        // least one image have loaded before the names are read and the screen is drawn.
        waitFor(() -> featured.getAdapter() != null && featured.getChildCount() > 0
                && ((ImageView) featured.getChildAt(0).findViewById(R.id.wallpaper_thumb)).getDrawable() != null);
        List<String> names = new ArrayList<>();
        for (Image image : ((WallpapersAdapter) featured.getAdapter()).mData) {
            names.add(image.getWallpaper_name());
        }
        assertEquals(List.of("Green Valley", "Night Skyline", "Blue Nebula"), names);
        System.out.println("Main screen, Featured tab: " + names);

        View screen = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so drawing into it captures the whole
        // window.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, and FileOutputStream fails if the target
        // folder does not exist there.
        try (OutputStream out = new FileOutputStream("target/main-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/main-screen.png");
    }
}
