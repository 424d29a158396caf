/*
 * Drives the settings screen under Robolectric by clicking its rows and answering the dialogs they
 * open, then checking both what SharedPref returns and what the screen shows. A choice that should
 * reload the app is checked by the activity finishing after starting SplashScreen. Reopening a
 * fresh activity after a change proves the value was stored, because the new instance reads it
 * back instead of keeping it in its views.
 */
package com.hd.wallpapers.ai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.hd.wallpapers.ai.AppTestCase;
import com.hd.wallpapers.ai.Config;
import com.hd.wallpapers.ai.R;
import com.hd.wallpapers.ai.helper.SharedPref;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ActivitySettingsTest extends AppTestCase {

    private static ActivitySettings open() {
        return Robolectric.buildActivity(ActivitySettings.class).setup().get();
    }

    /** Checks a row of the latest list dialog and, where the dialog has one, presses OK. */
    private static void choose(int row) {
        // Takes the most recently shown dialog, so this must run right after the click that opens
        // the chooser.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, row, row);
        // Some choosers act and close on the tap itself, while others only check the row and wait
        // for OK. OK is pressed only when the dialog is still up and shows that button, which
        // covers both kinds.
        if (dialog.isShowing() && dialog.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility() == View.VISIBLE) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // Idling runs whatever the choice posted to the main looper, such as the preference write
        // and the restart, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(ActivitySettings settings, int id) {
        return ((TextView) settings.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity also removes the intent it returns from the queue, so a later call
     * sees only starts that came after it.
     */
    private static void assertRestarted(ActivitySettings settings) {
        assertTrue(settings.isFinishing());
        assertEquals(SplashScreen.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theThemeAmoledAndFontChoicesAreStoredAndRestartTheApp() {
        ActivitySettings settings = open();
        SharedPref pref = new SharedPref(settings);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.use_black).getVisibility());
        ((MaterialSwitch) settings.findViewById(R.id.switch_to_amoled)).setChecked(true);
        assertTrue(pref.loadAmoled());
        assertRestarted(settings);

        settings = open();
        settings.findViewById(R.id.linear_themes).performClick();
        choose(1);
        assertFalse(pref.loadNightModeState());
        assertFalse(pref.loadAmoled());
        // The AMOLED switch's own restart is the only one.
        assertRestarted(settings);
        // Null means choosing the theme queued exactly one start, because assertRestarted has
        // already taken the first one.
        assertNull(shadowOf(settings).getNextStartedActivity());

        settings = open();
        assertEquals(settings.getString(R.string.light_theme), text(settings, R.id.theme_text_mode));
        assertEquals(View.GONE, settings.findViewById(R.id.use_black).getVisibility());
        settings.findViewById(R.id.font_change).performClick();
        // Row 2 of the font list is expected to give Lato: the lowercase key "lato" is stored, and
        // a reopened screen shows the display name "Lato".
        choose(2);
        assertEquals("lato", pref.getFont());
        assertRestarted(settings);
        assertEquals("Lato", text(open(), R.id.font_selected));
    }

    @Test
    public void theDurationAndScreenOfAutoChangeAreStoredAndShown() {
        ActivitySettings settings = open();
        SharedPref pref = new SharedPref(settings);
        settings.findViewById(R.id.auto_change).performClick();
        // The cast makes assertEquals compare two ints with Config.one_hour, whatever wider type
        // getDuration returns.
        choose(5);
        assertEquals(Config.one_hour, (int) pref.getDuration());
        assertEquals(settings.getString(R.string.one_hour), text(settings, R.id.select_duration));

        settings.findViewById(R.id.apply_selection).performClick();
        // Row 1 stores "lock_screen_conf" and shows "LockScreen". Row 2 is checked only through a
        // reopened screen, which must read "Both" back from storage.
        choose(1);
        assertEquals("lock_screen_conf", pref.getApplyScreen());
        assertEquals("LockScreen", text(settings, R.id.apply_text));

        settings.findViewById(R.id.apply_selection).performClick();
        choose(2);
        assertEquals("Both", text(open(), R.id.apply_text));
    }

    @Test
    public void clearCacheEmptiesTheCacheFolders() throws Exception {
        ActivitySettings settings = open();
        // 2048 bytes make the cache read 2 KB, and only the second open measures it because the
        // file is written after the first.
        Files.write(new File(settings.getCacheDir(), "thumb.png").toPath(), new byte[2048]);
        settings = open();
        assertTrue(text(settings, R.id.txt_cache_size).contains("2 KB"));

        settings.findViewById(R.id.btn_clear_cache).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The first idle runs the dialog's click handler. idleFor then advances the looper clock
        // three seconds, so any delayed posts from the clearing also run before the file and the
        // label are checked.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(new File(settings.getCacheDir(), "thumb.png").exists());
        // The spaces around "0 Bytes" keep a size such as "10 Bytes" from matching.
        assertTrue(text(settings, R.id.txt_cache_size).contains(" 0 Bytes "));
    }

    @Test
    public void askAndPrivacyPolicySendTheirIntents() {
        ActivitySettings settings = open();
        settings.findViewById(R.id.btn_ask).performClick();
        // The mail intent is wrapped in a chooser, so the send intent is read from its
        // EXTRA_INTENT, while the privacy policy intent is started directly.
        Intent mail = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(settings.getString(R.string.email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        settings.findViewById(R.id.btn_privacy_policy).performClick();
        Intent policy = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(settings.getString(R.string.privacy_policy_url), policy.getDataString());
    }
}
