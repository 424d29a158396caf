package com.hd.wallpapers.ai;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingStandIn;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import catalogue.CatalogueServer;

/**
 * Runs the app under Robolectric with the catalogue stand-in serving its feeds on this machine,
 * pointed at through the properties that Config reads.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTestCase {
    /**
     * Created when this class initialises, before any test runs, so Config already sees the
     * properties.
     */
    protected static final CatalogueServer CATALOGUE = startCatalogue();

    private static CatalogueServer startCatalogue() {
        // The feed URLs below come from url(), so they follow whichever port the server took.
        CatalogueServer server = CatalogueServer.start(0, Paths.get("stubs/catalogue/data"));
        System.setProperty("wallpapers.feed.url", server.url("wallpapers.json"));
        System.setProperty("wallpapers.categories.url", server.url("categories.json"));
        System.setProperty("wallpapers.more_apps.url", server.url("more_apps.json"));
        return server;
    }

    @Before
    public void resetStandIns() {
        // Tests may take the catalogue offline or add billing data. Each test starts again from
        // the defaults.
        CATALOGUE.setAvailable(true);
        BillingStandIn.reset();
    }

    /** Runs the main looper until the condition holds, while the feeds and images load on their own threads. */
    protected static void waitFor(BooleanSupplier condition) {
        // The limit is 15 s in all. It is tested only after the condition fails, so a condition
        // that already holds never times out.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Runs the work already posted to the main thread, because the callbacks that satisfy
            // the condition arrive there.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The sleep gives the background threads time to progress between checks.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of every TextView in the laid-out rows of a list. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Only the view's own visibility is checked. A visible TextView inside a hidden parent
        // still counts.
        if (view instanceof android.widget.TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    protected static int count(RecyclerView list) {
        // -1 tells "no adapter yet" apart from an empty list, which gives 0.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** How many of a grid's positions hold a wallpaper rather than an ad. */
    protected static int wallpaperSlots(RecyclerView.Adapter<?> adapter) {
        int slots = 0;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // View type 0 counts as a wallpaper. Every other type counts as an ad.
            slots += adapter.getItemViewType(position) == 0 ? 1 : 0;
        }
        return slots;
    }

    /** The live dispatcher threads of every Volley request queue in this process. */
    protected static long volleyThreads() {
        // Matched by class name, so only Volley's own thread classes count. Threads that have
        // ended are left out.
        return Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread.isAlive() && thread.getClass().getName().startsWith("com.android.volley."))
                .count();
    }
}
