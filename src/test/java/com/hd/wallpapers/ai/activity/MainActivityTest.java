/*
 * Checks MainActivity's navigation: the bottom bar moves the ViewPager, the favourites button
 * swaps in a separate fragment container, and the toolbar, overflow popup and drawer menu each
 * start the expected activity or dialog. Each test builds a fresh activity and idles the main
 * looper before acting. Popup menus show in their own window, outside the activity's views, so
 * clickPopupItem reaches them through the process's list of window root views, and findList then
 * walks each root depth-first to find a list.
 */
package com.hd.wallpapers.ai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.hd.wallpapers.ai.AppTestCase;
import com.hd.wallpapers.ai.R;
import com.hd.wallpapers.ai.fragments.FavouriteFragment;
import com.hd.wallpapers.ai.fragments.RandomFragment;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityTest extends AppTestCase {

    /**
     * Idling after setup runs work that creation posted, so the pager, its fragments and the bar
     * exist before a test touches them.
     */
    private MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void theBottomBarAndTheFavouritesButtonSwitchScreens() {
        MainActivity main = start();
        ViewPager pager = main.findViewById(R.id.viewpager);
        BottomNavigationView bar = main.findViewById(R.id.nav_view);

        // navigation_dashboard is expected to map to pager page 2, and navigation_random further
        // down to page 1.
        bar.setSelectedItemId(R.id.navigation_dashboard);
        assertEquals(2, pager.getCurrentItem());

        // The favourites button bypasses the pager: it shows FavouriteFragment in
        // fragment_container and hides the pager, and choosing a bar item afterwards reverses
        // that.
        main.findViewById(R.id.fav_fragment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.fragment_container).getVisibility());
        assertEquals(View.GONE, pager.getVisibility());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof FavouriteFragment);

        bar.setSelectedItemId(R.id.navigation_random);
        assertEquals(View.GONE, main.findViewById(R.id.fragment_container).getVisibility());
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void aTabsNavigationIconOpensTheDrawer() {
        MainActivity main = start();
        Fragment random = fragment(main, RandomFragment.class);
        ViewGroup toolbar = random.getView().findViewById(R.id.toolbar);
        // Every ImageButton in the fragment's toolbar is clicked, and the navigation icon is
        // expected to be among them.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // The drawer slides as it is drawn, frame by frame.
        View screen = main.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        // Sixty frames of 16 ms give 960 ms of looper time, each followed by a draw, which leaves
        // the opening slide time to finish before isDrawerOpen is checked.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            screen.draw(canvas);
        }
        assertTrue(((DrawerLayout) main.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void theOverflowMenuOpensSettingsSharesAndShowsAbout() {
        MainActivity main = start();
        View vert = main.findViewById(R.id.img_vert);

        // A popup menu closes when an item is picked, so img_vert is clicked again before each
        // choice.
        vert.performClick();
        clickPopupItem(R.id.menu_top_setting);
        assertEquals(ActivitySettings.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        vert.performClick();
        clickPopupItem(R.id.menu_top_share);
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(main.getString(R.string.share_text)));

        vert.performClick();
        clickPopupItem(R.id.menu_top_about);
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        assertEquals(main.getString(R.string.app_version) + " 1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        about.findViewById(R.id.bt_close).performClick();
        assertTrue(!about.isShowing());
    }

    @Test
    public void theDrawerOpensPremiumAndExits() {
        MainActivity main = start();
        NavigationView drawer = main.findViewById(R.id.navigation_view);

        // performIdentifierAction runs an item's selection as a tap would, without opening the
        // drawer first.
        drawer.getMenu().performIdentifierAction(R.id.drawer_prem, 0);
        assertEquals(PremiumActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        drawer.getMenu().performIdentifierAction(R.id.drawer_about, 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        drawer.getMenu().performIdentifierAction(R.id.drawer_exit_app, 0);
        assertTrue(main.isFinishing());
    }

    /**
     * Searches only the activity manager's top-level fragments, not fragments nested inside them,
     * returns the first one of the type, and fails the test when there is none.
     */
    static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Clicks the item of the popup menu that is showing, as a finger on its row would. */
    static void clickPopupItem(int id) {
        // Idling first lets the popup's window be attached, so it appears among the window views.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            // WindowManagerGlobal is not public API, so its singleton and its list of root views
            // are reached by reflection.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            @SuppressWarnings("unchecked")
            List<View> views = (List<View>) global.getMethod("getWindowViews").invoke(instance);
            for (View view : views) {
                AbsListView list = findList(view);
                if (list != null) {
                    // Each window's first list with an adapter is searched for a MenuItem with the
                    // id. Windows whose list lacks it are passed over for the next one.
                    for (int i = 0; i < list.getAdapter().getCount(); i++) {
                        Object item = list.getAdapter().getItem(i);
                        if (item instanceof MenuItem && ((MenuItem) item).getItemId() == id) {
                            // The row position and the item id are passed as a tap on that row
                            // would pass them, with no view.
                            list.performItemClick(null, i, id);
                            shadowOf(Looper.getMainLooper()).idle();
                            return;
                        }
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Reached when no window showed a list holding the item, for example when the popup never
        // opened.
        throw new AssertionError("no popup item " + id);
    }

    /**
     * Depth-first, it returns the first AbsListView that already has an adapter. A list without an
     * adapter is skipped, and its own children are searched instead.
     */
    private static AbsListView findList(View view) {
        if (view instanceof AbsListView && ((AbsListView) view).getAdapter() != null) {
            return (AbsListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AbsListView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }
}
