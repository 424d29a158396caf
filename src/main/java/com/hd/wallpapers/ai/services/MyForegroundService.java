/*
 * Keeps a foreground service alive that repeatedly fetches the Config.URL feed, picks one entry of
 * its data array at random and sets that image as wallpaper. onStartCommand shows the ongoing
 * notification, creates the request queue once and schedules changeWallpaper. Each run of
 * changeWallpaper fires an asynchronous request and reschedules itself, so cycles keep going
 * whether or not a request succeeds. The response handler calls apply, which loads the image with
 * Glide and then sets it. onDestroy cancels the pending run and stops the queue.
 */
package com.hd.wallpapers.ai.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hd.wallpapers.ai.Config;
import com.hd.wallpapers.ai.R;
import com.hd.wallpapers.ai.helper.SharedPref;

import java.io.IOException;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Auto-change: every SharedPref.getDuration() milliseconds sets a random wallpaper of the
 * Config.URL feed on the screen that SharedPref.getApplyScreen() names. Started and stopped from
 * ActivitySettings.
 */
public class MyForegroundService extends Service {
    private static final String CHANNEL_ID = "auto_change";
    private static final int NOTIFICATION_ID = 1;

    /**
     * Bound to the main looper, so changeWallpaper and the scheduling around it run on the main
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    private RequestQueue requestQueue;
    /**
     * Created in onStartCommand and read by the runnable and by apply, so neither may run before
     * onStartCommand.
     */
    SharedPref sharedPref;

    private final Runnable changeWallpaper = new Runnable() {
        @Override
        public void run() {
            jsonRequest();
            // The delay is read again on every cycle, so a changed duration takes effect from the
            // next run.
            handler.postDelayed(this, sharedPref.getDuration());
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        sharedPref = new SharedPref(this);
        NotificationManager manager = getSystemService(NotificationManager.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android O; IMPORTANCE_LOW shows the notification without
            // sound.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.auto_wall), NotificationManager.IMPORTANCE_LOW));
        }
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.auto_wall))
                .setSmallIcon(R.drawable.logo)
                .setOngoing(true)
                .build();
        startForeground(NOTIFICATION_ID, notification);

        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        // Removing first keeps a second start from running two loops in parallel; the first change
        // comes one full duration after each start.
        handler.removeCallbacks(changeWallpaper);
        handler.postDelayed(changeWallpaper, sharedPref.getDuration());
        // START_STICKY asks the system to recreate the service after it is killed, which calls
        // onStartCommand again and restarts the loop.
        return START_STICKY;
    }

    private void jsonRequest() {
        requestQueue.add(new JsonObjectRequest(Request.Method.GET, Config.URL, null, response -> {
            try {
                JSONArray data = response.getJSONArray("data");
                // The guard is needed because nextInt(0) throws; with 5 entries, nextInt(5) picks
                // an index from 0 to 4.
                if (data.length() > 0) {
                    apply(data.getJSONObject(random.nextInt(data.length())).getString("u"));
                }
            } catch (JSONException e) {
                Log.e("AutoChange", e.toString());
            }
        }, error -> Log.e("AutoChange", String.valueOf(error))));
    }

    private void apply(String url) {
        Glide.with(getApplicationContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                String screen = sharedPref.getApplyScreen();
                // The default covers both screens; for example, a null or unknown setting gives
                // FLAG_SYSTEM | FLAG_LOCK.
                int which = WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK;
                if ("home_screen_conf".equals(screen)) {
                    which = WallpaperManager.FLAG_SYSTEM;
                } else if ("lock_screen_conf".equals(screen)) {
                    which = WallpaperManager.FLAG_LOCK;
                }
                try {
                    // A null crop hint uses the whole bitmap, and true allows the wallpaper to be
                    // backed up.
                    WallpaperManager.getInstance(getApplicationContext()).setBitmap(resource, null, true, which);
                } catch (IOException e) {
                    Log.e("AutoChange", e.toString());
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void onDestroy() {
        // Without this, a run already posted could still fire after the service is gone.
        handler.removeCallbacks(changeWallpaper);
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
