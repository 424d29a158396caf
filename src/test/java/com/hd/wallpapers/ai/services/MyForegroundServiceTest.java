/*
 * Follows automatic wallpaper changes from the settings switch through the service to the
 * wallpaper manager. Turning the switch on must store On and request MyForegroundService.
 * Robolectric only records that request, so the test starts the service itself from the recorded
 * intent. The main looper is then advanced to one second short of the stored duration and then
 * past it, and only then may a feed wallpaper appear, and only on the lock screen. Turning the
 * switch off must request the stop and store Off.
 */
package com.hd.wallpapers.ai.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.hd.wallpapers.ai.AppTestCase;
import com.hd.wallpapers.ai.Config;
import com.hd.wallpapers.ai.R;
import com.hd.wallpapers.ai.activity.ActivitySettings;
import com.hd.wallpapers.ai.helper.SharedPref;

import java.time.Duration;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

public class MyForegroundServiceTest extends AppTestCase {
    // The colours of the catalogue's six wallpapers.
    private static final Set<Integer> FEED_COLOURS = Set.of(0xFF2E8B57, 0xFF6B8E23, 0xFF708090, 0xFFFFA500, 0xFF191970, 0xFFB22222);

    @Test
    public void switchedOnItSetsAFeedWallpaperOnTheStoredScreenEveryDuration() {
        ActivitySettings settings = Robolectric.buildActivity(ActivitySettings.class).setup().get();
        SharedPref pref = new SharedPref(settings);
        // The stored screen choice; only the lock-screen wallpaper should change.
        pref.setApplyScreen("lock_screen_conf");
        // The duration in milliseconds, as the Duration.ofMillis steps below use it.
        pref.setDuration(Config.ten_min);

        ((MaterialSwitch) settings.findViewById(R.id.switch_to_start_autochange)).setChecked(true);
        Intent start = shadowOf(settings).getNextStartedService();
        assertEquals(MyForegroundService.class.getName(), start.getComponent().getClassName());
        assertEquals("On", pref.getAuto());
        // Starts the service with the intent the settings screen sent, using flags 0 and start id
        // 1.
        ServiceController<MyForegroundService> service = Robolectric.buildService(MyForegroundService.class, start).create().startCommand(0, 1);
        // The service must be running in the foreground with a notification posted.
        assertTrue(shadowOf(service.get()).isForegroundStopped() == false && shadowOf(service.get()).getLastForegroundNotification() != null);

        WallpaperManager wallpapers = WallpaperManager.getInstance(settings);
        // One second before the duration is up, nothing may have been set yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Config.ten_min - 1000));
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // The last second crosses the duration; the bitmap is polled because the change can land
        // after the looper step.
        waitFor(() -> shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK) != null);
        Bitmap lock = shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK);
        // Sampling one pixel is enough to tell which catalogue wallpaper was applied.
        assertTrue(FEED_COLOURS.contains(lock.getPixel(5, 5)));
        // The home screen must be left alone when the lock screen is chosen.
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));

        ((MaterialSwitch) settings.findViewById(R.id.switch_to_start_autochange)).setChecked(false);
        assertEquals(MyForegroundService.class.getName(), shadowOf(settings).getNextStoppedService().getComponent().getClassName());
        assertEquals("Off", pref.getAuto());
        service.destroy();
    }
}
