/*
 * Builds a settings screen whose rows read and write user preferences: app font, dark or light
 * theme, AMOLED black, the wallpaper auto-change service with its interval and target screen,
 * cache clearing, and the contact and privacy links. Most values go through SharedPref; the
 * dark/light choice is also kept in a separate private preferences file named by SHARED_PREFS. For
 * each row, onCreate first shows the stored value and then attaches a listener, and each chooser
 * dialog preselects the index that the stored value maps to. Choices that change how the app looks
 * save the value, finish this activity and start SplashScreen. Cache size is summed recursively
 * over both cache directories and shown as a readable size.
 */
package com.hd.wallpapers.ai.activity;

import android.app.ActivityManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;
import com.hd.wallpapers.ai.Config;
import com.hd.wallpapers.ai.R;
import com.hd.wallpapers.ai.helper.Helper;
import com.hd.wallpapers.ai.helper.SharedPref;
import com.hd.wallpapers.ai.services.MyForegroundService;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;

import org.apache.commons.io.FileUtils;

/**
 * Fields hold views looked up in onCreate and the selection indexes that the chooser dialogs
 * preselect; all are set in onCreate before any listener reads them.
 */
public class ActivitySettings extends AppCompatActivity {


    MaterialToolbar materialToolbar;

    /**
     * AMOLED switch. Choosing the light theme unchecks it, which runs its listener.
     */
    MaterialSwitch switch_theme;
    /**
     * Auto-change switch. When the screen opens, its checked state mirrors whether
     * MyForegroundService is running, not the stored On/Off value.
     */
    MaterialSwitch switch_to_auto;
    MaterialTextView theme_text_mode;
    SharedPref sharedPref;
    /**
     * Index 0–8 into choices_duration for the stored interval. It keeps its previous value (0 at
     * first) when the stored duration matches no Config constant.
     */
    int counter;
    /**
     * Index 0–5 into choices_font for the stored font key. It stays 0 when the key matches none,
     * so Uni Sans is preselected.
     */
    int counter_f;
    /**
     * Index 0–2 into choices_apply. 2 (Both) covers any stored value other than the home and lock
     * keys, including no value at all.
     */
    int counter_apply;
    LinearLayout btn_ask, btn_privacy_policy;
    ImageView btn_clear_cache;
    MaterialTextView txt_cache_size;
    /**
     * showPremiumGoDialog replaces this with a new Dialog each time it runs, and the listeners
     * there dismiss whatever this field holds when they are clicked.
     */
    Dialog dialog;

    /**
     * Name of the private preferences file that holds only the dark/light choice, separate from
     * the store behind SharedPref.
     */
    public static final String SHARED_PREFS = "save_values";
    /**
     * Key for the selected theme index, saved as a string: "0" for dark, "1" for light. onCreate
     * parses it back with Integer.parseInt.
     */
    public static final String TEXT = "text";
    /**
     * Key for the selected theme label that is shown in theme_text_mode.
     */
    public static final String TEXT_MODE = "text_mode";

    /**
     * Raw values read from SHARED_PREFS under TEXT and TEXT_MODE in onCreate.
     */
    String updated, updated_text;

    /**
     * Finds the largest 1024-based unit by taking the log base 1024 of the size and truncating it,
     * then divides and formats with digit grouping and at most one decimal. Example: 1536 gives
     * log1024 ≈ 1.06, so group 1, and 1536 / 1024 = 1.5 gives "1.5 KB". 1023 gives group 0 and
     * "1,023 Bytes".
     */
    public static String readableFileSize(long size) {
        // Zero and negative sizes return here, before Math.log10, which gives negative infinity
        // for 0 and NaN for a negative value.
        if (size <= 0) {
            return "0 Bytes";
        }
        final String[] units = new String[]{"Bytes", "KB", "MB", "GB", "TB"};
        // The cast truncates toward zero, so a size just under a unit boundary stays in the
        // smaller unit. For example, 1048575 bytes is 1023.999 KB, which the one-decimal pattern
        // rounds to "1,024 KB".
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024.0));
        return new DecimalFormat("#,##0.#").format(
                size / Math.pow(1024.0, digitGroups)) +
                " " + units[digitGroups];
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, since every view lookup in
        // onCreate depends on it.
        setContentView(R.layout.activity_settings);

        Helper.transparentStatusBarNSetting(ActivitySettings.this);

        // One SharedPref instance serves every read and write made by this activity's listeners.
        sharedPref = new SharedPref(this);

        switch_to_auto = findViewById(R.id.switch_to_start_autochange);

        // Each flag is OR-ed with its own negation, so this test always passes and only the stored
        // font key chooses the style. The non-short-circuit | still calls every getter. An
        // unrecognised key leaves the current theme unchanged.
        if (sharedPref.loadNightModeState() | !sharedPref.loadNightModeState() | sharedPref.loadAmoled() | !sharedPref.loadAmoled()) {
            // Set Font
            if (sharedPref.getFont().equals("unisans")) {
                setTheme(R.style.uni_sans);
            }else if (sharedPref.getFont().equals("helvetica")) {
                setTheme(R.style.helvetica);
            }else if (sharedPref.getFont().equals("lato")) {
                setTheme(R.style.lato);
            }else if (sharedPref.getFont().equals("manrope")) {
                setTheme(R.style.manrope);
            }else if (sharedPref.getFont().equals("titillium")) {
                setTheme(R.style.titleium);
            }else if (sharedPref.getFont().equals("nothing")) {
                setTheme(R.style.nothing);
            }
        }

        dialog = new Dialog(this);
        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.collapsingtoolbarlayout);

        // Night mode is applied app-wide through AppCompatDelegate from the stored flag. The
        // use_black row is made visible only in night mode; otherwise it keeps its layout
        // visibility.
        if (sharedPref.loadNightModeState()) {

            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            findViewById(R.id.use_black).setVisibility(View.VISIBLE);
        }else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

        // Switch for On and Off Auto  Changer
        switch_to_auto.setEnabled(true);
        switch_theme = findViewById(R.id.switch_to_amoled);

        // The non-short-circuit & reads both flags. Black backgrounds apply only when AMOLED and
        // night mode are both stored, so a saved AMOLED flag has no effect in light mode.
        if (sharedPref.loadAmoled() & sharedPref.loadNightModeState()) {
            // The switch is checked before its listener is attached below, so restoring the state
            // here neither saves anything nor restarts the app.
            switch_theme.setChecked(true);
            findViewById(R.id.coordinator).setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
            findViewById(R.id.collapsingtoolbarlayout).setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
            findViewById(R.id.toolbar).setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));

            Helper.amoledStatusBarNavigation(this);
        }

        // Either direction saves the flag, closes this screen and starts SplashScreen. The
        // background colour set here applies only to the instance that is closing.
        switch_theme.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Log.e("INFO", isChecked +"");
            if (isChecked) {
                findViewById(R.id.coordinator).setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
                sharedPref.setDefaultAmoled(true);
                setTheme(R.style.amoled_theme);
                finish();
                Intent intent = new Intent(this, SplashScreen.class);
                startActivity(intent);
            }
            else {
                findViewById(R.id.coordinator).setBackgroundColor(getResources().getColor(R.color.md_theme_dark_inverseOnSurface));
                sharedPref.setDefaultAmoled(false);
                finish();
                Intent intent = new Intent(this, SplashScreen.class);
                startActivity(intent);
            }
        });


        // The switch reflects the live service rather than the stored On/Off value. It is set
        // before its listener is attached, so opening the screen does not start or stop the
        // service.
        if (foregroundServiceRunning()) {
            switch_to_auto.setChecked(true);
            findViewById(R.id.auto_change).setVisibility(View.VISIBLE);
            findViewById(R.id.apply_selection).setVisibility(View.VISIBLE);
        } else {
            switch_to_auto.setChecked(false);
        }

        // Turning on shows the interval and target rows, saves On and starts the service without
        // leaving the screen. Turning off hides those rows, stops the service, saves Off and
        // reloads through SplashScreen.
        switch_to_auto.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Log.e("INFO", isChecked +"");
            if(isChecked) {
                findViewById(R.id.auto_change).setVisibility(View.VISIBLE);
                findViewById(R.id.apply_selection).setVisibility(View.VISIBLE);
                sharedPref.SetAuto("On");
                Intent i = new Intent(this, MyForegroundService.class);
                startService(i);
            }else {
                findViewById(R.id.auto_change).setVisibility(View.GONE);
                findViewById(R.id.apply_selection).setVisibility(View.GONE);
                Intent i = new Intent(this, MyForegroundService.class);
                stopService(i);
                sharedPref.SetAuto("Off");
                finish();
                Intent intent = new Intent(this, SplashScreen.class);
                startActivity(intent);
            }
        });

        // Select Font
        final CharSequence[] choices_font = {
                "Uni Sans", "Helvetica", "Lato", "ManRope", "Titillium", "Nothing"
        };

        // Set Title Fonts

        boolean nightModeOn = sharedPref.loadNightModeState();

        // This is the same always-true test as above. Here the stored key also sets the label, the
        // title style and counter_f, whose values 0–5 follow the order of choices_font.
        if (!sharedPref.loadNightModeState() | nightModeOn | sharedPref.loadAmoled() | !sharedPref.loadAmoled()) {
            // Set Default Font
            if (sharedPref.getFont().equals("unisans")) {
                MaterialTextView text = findViewById(R.id.font_selected);
                text.setText("Uni Sans");
                setTheme(R.style.uni_sans);
                // The collapsing toolbar draws its title with its own text appearance, so the font
                // style is set on it separately for the expanded and collapsed states.
                collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.uni_sans);
                collapsingToolbarLayout.setCollapsedTitleTextAppearance(R.style.uni_sans);
                counter_f = 0;

            }else if (sharedPref.getFont().equals("helvetica")) {
                MaterialTextView text = findViewById(R.id.font_selected);
                text.setText("Helvetica");
                setTheme(R.style.helvetica);
                collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.helvetica);
                collapsingToolbarLayout.setCollapsedTitleTextAppearance(R.style.helvetica);
                counter_f = 1;

            }else if (sharedPref.getFont().equals("lato")) {
                MaterialTextView text = findViewById(R.id.font_selected);
                text.setText("Lato");
                setTheme(R.style.lato);
                collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.lato);
                collapsingToolbarLayout.setCollapsedTitleTextAppearance(R.style.lato);
                counter_f = 2;

            }else if (sharedPref.getFont().equals("manrope")) {
                MaterialTextView text = findViewById(R.id.font_selected);
                text.setText("ManRope");
                setTheme(R.style.manrope);
                collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.manrope);
                collapsingToolbarLayout.setCollapsedTitleTextAppearance(R.style.manrope);
                counter_f = 3;

            }else if (sharedPref.getFont().equals("titillium")) {
                MaterialTextView text = findViewById(R.id.font_selected);
                text.setText("Titillium");
                setTheme(R.style.titleium);
                collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.titleium);
                collapsingToolbarLayout.setCollapsedTitleTextAppearance(R.style.titleium);
                counter_f = 4;

            }else if (sharedPref.getFont().equals("nothing")) {
                MaterialTextView text = findViewById(R.id.font_selected);
                text.setText("Nothing");
                setTheme(R.style.nothing);
                collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.nothing);
                collapsingToolbarLayout.setCollapsedTitleTextAppearance(R.style.nothing);
                counter_f = 5;

            }
        }


        // OnClick Select Fonts
        findViewById(R.id.font_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new builder is made on each click, so each dialog reflects the font stored at
                // the moment of that click.
                MaterialAlertDialogBuilder alertDialogBuilder_fonts_def = new MaterialAlertDialogBuilder(ActivitySettings.this);

                // counter_f is recomputed from storage before the dialog is built, so the
                // preselected row matches the saved font even if it changed after onCreate.
                if (sharedPref.loadNightModeState() | !sharedPref.loadNightModeState() | sharedPref.loadAmoled() | !sharedPref.loadAmoled()) {
                    // Set Default Font
                    if (sharedPref.getFont().equals("unisans")) {
                        MaterialTextView text = findViewById(R.id.font_selected);
                        text.setText("Uni Sans");
                        setTheme(R.style.uni_sans);
                        counter_f = 0;

                    }else if (sharedPref.getFont().equals("helvetica")) {
                        MaterialTextView text = findViewById(R.id.font_selected);
                        text.setText("Helvetica");
                        setTheme(R.style.helvetica);
                        counter_f = 1;

                    }else if (sharedPref.getFont().equals("lato")) {
                        MaterialTextView text = findViewById(R.id.font_selected);
                        text.setText("Lato");
                        setTheme(R.style.lato);
                        counter_f = 2;

                    }else if (sharedPref.getFont().equals("manrope")) {
                        MaterialTextView text = findViewById(R.id.font_selected);
                        text.setText("ManRope");
                        setTheme(R.style.manrope);
                        counter_f = 3;

                    }else if (sharedPref.getFont().equals("titillium")) {
                        MaterialTextView text = findViewById(R.id.font_selected);
                        text.setText("Titillium");
                        setTheme(R.style.titleium);
                        counter_f = 4;

                    }else if (sharedPref.getFont().equals("nothing")) {
                        MaterialTextView text = findViewById(R.id.font_selected);
                        text.setText("Nothing");
                        setTheme(R.style.titleium);
                        counter_f = 5;

                    }
                }

                // The item listener is null, so tapping a row only moves the radio selection;
                // nothing is saved until OK reads the checked position.
                alertDialogBuilder_fonts_def
                        .setTitle("Fonts")
                        .setNegativeButton(R.string.cancel, null)
                        .setSingleChoiceItems(choices_font, counter_f, null)
                        .setPositiveButton(R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // getCheckedItemPosition returns the row checked in the
                                        // dialog's list, or -1 when none is checked.
                                        int selectPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                        Toast.makeText(ActivitySettings.this, choices_font[selectPosition], Toast.LENGTH_LONG).show();
                                        if (selectPosition != -1) {
                                            // Each case stores a font key that the branches at the
                                            // top of onCreate recognise, then finishes and starts
                                            // SplashScreen, so the next time this screen opens it
                                            // picks up the new key.
                                            switch (selectPosition) {
                                                case 0:
                                                    MaterialTextView text = findViewById(R.id.font_selected);
                                                    text.setText("Uni Sans");
                                                    sharedPref.SetFont("unisans");
                                                    setTheme(R.style.uni_sans);
                                                    finish();
                                                    Intent intent = new Intent(ActivitySettings.this, SplashScreen.class);
                                                    startActivity(intent);
                                                    break;
                                                case 1:
                                                    MaterialTextView helvetica = findViewById(R.id.font_selected);
                                                    helvetica.setText("Helvetica");
                                                    sharedPref.SetFont("helvetica");
                                                    setTheme(R.style.helvetica);
                                                    finish();
                                                    Intent intent_helvetica = new Intent(ActivitySettings.this, SplashScreen.class);
                                                    startActivity(intent_helvetica);
                                                    break;
                                                case 2:
                                                    MaterialTextView text_lato = findViewById(R.id.font_selected);
                                                    text_lato.setText("Lato");
                                                    sharedPref.SetFont("lato");
                                                    setTheme(R.style.lato);
                                                    finish();
                                                    Intent intent_lato = new Intent(ActivitySettings.this, SplashScreen.class);
                                                    startActivity(intent_lato);
                                                    break;
                                                case 3:
                                                    MaterialTextView text_manrope = findViewById(R.id.select_duration);
                                                    text_manrope.setText("Manrope");
                                                    sharedPref.SetFont("manrope");
                                                    setTheme(R.style.manrope);
                                                    finish();
                                                    Intent intent_manrope = new Intent(ActivitySettings.this, SplashScreen.class);
                                                    startActivity(intent_manrope);
                                                    break;
                                                case 4:
                                                    MaterialTextView text_titillium = findViewById(R.id.select_duration);
                                                    text_titillium.setText("Titillium");
                                                    sharedPref.SetFont("titillium");
                                                    setTheme(R.style.titleium);
                                                    finish();
                                                    Intent intent_titillium = new Intent(ActivitySettings.this, SplashScreen.class);
                                                    startActivity(intent_titillium);
                                                    break;
                                                case 5:
                                                    MaterialTextView textNothing = findViewById(R.id.select_duration);
                                                    textNothing.setText("Nothing");
                                                    sharedPref.SetFont("nothing");
                                                    setTheme(R.style.nothing);
                                                    finish();
                                                    Intent intent_nothing = new Intent(ActivitySettings.this, SplashScreen.class);
                                                    startActivity(intent_nothing);
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                    }
                                })
                        .show();

            }
        });


        // Auto-change duration choices
        final CharSequence[] choices_duration = {
                getResources().getString(R.string.five_min), getResources().getString(R.string.ten_min), getResources().getString(R.string.fifteen_min), getResources().getString(R.string.thirty_minutes), getResources().getString(R.string.forty_five_min), getResources().getString(R.string.one_hour), getResources().getString(R.string.three_hour), getResources().getString(R.string.twelve_hour), getResources().getString(R.string.twenty_four_hour)
        };

        // Show the currently selected duration
        if (sharedPref.getDuration() == Config.five_min) {
            // This is the first of nine branches, each pairing a Config interval with its label
            // and its index in choices_duration. The branch order and the array order must stay
            // the same.
            MaterialTextView text = findViewById(R.id.select_duration);
            text.setText(R.string.five_min);
            counter = 0;
        } else if (sharedPref.getDuration() == Config.ten_min) {
            MaterialTextView text_ten_min = findViewById(R.id.select_duration);
            text_ten_min.setText(R.string.ten_min);
            counter = 1;
        } else if (sharedPref.getDuration() == Config.fifteen_min) {
            MaterialTextView text_fifteen_min = findViewById(R.id.select_duration);
            text_fifteen_min.setText(R.string.fifteen_min);
            counter = 2;
        } else if (sharedPref.getDuration() == Config.thirty_minutes) {
            MaterialTextView text_thirty_minutes = findViewById(R.id.select_duration);
            text_thirty_minutes.setText(R.string.thirty_minutes);
            counter = 3;
        } else if (sharedPref.getDuration() == Config.forty_five_min) {
            MaterialTextView text_forty_five_min = findViewById(R.id.select_duration);
            text_forty_five_min.setText(R.string.forty_five_min);
            counter = 4;
        } else if (sharedPref.getDuration() == Config.one_hour) {
            MaterialTextView text_one_hour = findViewById(R.id.select_duration);
            text_one_hour.setText(R.string.one_hour);
            counter = 5;
        } else if (sharedPref.getDuration() == Config.three_hour) {
            MaterialTextView text_three_hour = findViewById(R.id.select_duration);
            text_three_hour.setText(R.string.three_hour);
            counter = 6;
        } else if (sharedPref.getDuration() == Config.twelve_hour) {
            MaterialTextView text_twelve_hours = findViewById(R.id.select_duration);
            text_twelve_hours.setText(R.string.twelve_hour);
            counter = 7;
        } else if (sharedPref.getDuration() == Config.twenty_four_hour) {
            MaterialTextView text_twenty_four_hour = findViewById(R.id.select_duration);
            text_twenty_four_hour.setText(R.string.twenty_four_hour);
            counter = 8;
        }

        // Show dialog to select the auto-change duration
        findViewById(R.id.auto_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs the same mapping as in onCreate on every click, so the preselection follows
                // the stored interval.
                MaterialAlertDialogBuilder alertDialogBuilder_def = new MaterialAlertDialogBuilder(ActivitySettings.this);
                if (sharedPref.getDuration() == Config.five_min) {
                    MaterialTextView text = findViewById(R.id.select_duration);
                    text.setText(R.string.five_min);
                    counter = 0;
                } else if (sharedPref.getDuration() == Config.ten_min) {
                    MaterialTextView text_ten_min = findViewById(R.id.select_duration);
                    text_ten_min.setText(R.string.ten_min);
                    counter = 1;
                } else if (sharedPref.getDuration() == Config.fifteen_min) {
                    MaterialTextView text_fifteen_min = findViewById(R.id.select_duration);
                    text_fifteen_min.setText(R.string.fifteen_min);
                    counter = 2;
                } else if (sharedPref.getDuration() == Config.thirty_minutes) {
                    MaterialTextView text_thirty_minutes = findViewById(R.id.select_duration);
                    text_thirty_minutes.setText(R.string.thirty_minutes);
                    counter = 3;
                } else if (sharedPref.getDuration() == Config.forty_five_min) {
                    MaterialTextView text_forty_five_min = findViewById(R.id.select_duration);
                    text_forty_five_min.setText(R.string.forty_five_min);
                    counter = 4;
                } else if (sharedPref.getDuration() == Config.one_hour) {
                    MaterialTextView text_one_hour = findViewById(R.id.select_duration);
                    text_one_hour.setText(R.string.one_hour);
                    counter = 5;
                } else if (sharedPref.getDuration() == Config.three_hour) {
                    MaterialTextView text_three_hour = findViewById(R.id.select_duration);
                    text_three_hour.setText(R.string.three_hour);
                    counter = 6;
                } else if (sharedPref.getDuration() == Config.twelve_hour) {
                    MaterialTextView text_twelve_hours = findViewById(R.id.select_duration);
                    text_twelve_hours.setText(R.string.twelve_hour);
                    counter = 7;
                } else if (sharedPref.getDuration() == Config.twenty_four_hour) {
                    MaterialTextView text_twenty_four_hour = findViewById(R.id.select_duration);
                    text_twenty_four_hour.setText(R.string.twenty_four_hour);
                    counter = 8;
                }

                // OK writes only the chosen Config interval and label. The service is not
                // restarted here, and the value is saved whether or not auto-change is on.
                alertDialogBuilder_def
                        .setTitle(R.string.duration)
                        .setNegativeButton(R.string.cancel, null)
                        .setSingleChoiceItems(choices_duration, counter, null)
                        .setPositiveButton(R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        int selectPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                        Toast.makeText(ActivitySettings.this, choices_duration[selectPosition], Toast.LENGTH_LONG).show();
                                        if (selectPosition != -1) {
                                            // Each case index must match the order of
                                            // choices_duration. For example, the sixth row, index
                                            // 5, stores Config.one_hour.
                                            switch (selectPosition) {
                                                case 0:
                                                    MaterialTextView text = findViewById(R.id.select_duration);
                                                    text.setText(R.string.five_min);
                                                    sharedPref.setDuration(Config.five_min);
                                                    break;
                                                case 1:
                                                    MaterialTextView text_ten_min = findViewById(R.id.select_duration);
                                                    text_ten_min.setText(R.string.ten_min);
                                                    sharedPref.setDuration(Config.ten_min);
                                                    break;
                                                case 2:
                                                    MaterialTextView text_fifteen_min = findViewById(R.id.select_duration);
                                                    text_fifteen_min.setText(R.string.fifteen_min);
                                                    sharedPref.setDuration(Config.fifteen_min);
                                                    break;
                                                case 3:
                                                    MaterialTextView text_thirty_minutes = findViewById(R.id.select_duration);
                                                    text_thirty_minutes.setText(R.string.thirty_minutes);
                                                    sharedPref.setDuration(Config.thirty_minutes);
                                                    break;
                                                case 4:
                                                    MaterialTextView text_forty_five_min = findViewById(R.id.select_duration);
                                                    text_forty_five_min.setText(R.string.forty_five_min);
                                                    sharedPref.setDuration(Config.forty_five_min);
                                                    break;
                                                case 5:
                                                    MaterialTextView text_one_hour = findViewById(R.id.select_duration);
                                                    text_one_hour.setText(R.string.one_hour);
                                                    sharedPref.setDuration(Config.one_hour);
                                                    break;
                                                case 6:
                                                    MaterialTextView text_three_hour = findViewById(R.id.select_duration);
                                                    text_three_hour.setText(R.string.three_hour);
                                                    sharedPref.setDuration(Config.three_hour);
                                                    break;
                                                case 7:
                                                    MaterialTextView text_twelve_hours = findViewById(R.id.select_duration);
                                                    text_twelve_hours.setText(R.string.twelve_hour);
                                                    sharedPref.setDuration(Config.twelve_hour);
                                                    break;
                                                case 8:
                                                    MaterialTextView text_twenty_four_hour = findViewById(R.id.select_duration);
                                                    text_twenty_four_hour.setText(R.string.twenty_four_hour);
                                                    sharedPref.setDuration(Config.twenty_four_hour);
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                    }
                                })
                        .show();
            }
        });


        // Show Dialog Select Apply Screen
        if ("home_screen_conf".equals(sharedPref.getApplyScreen())) {
            // Stored values map to indexes: home_screen_conf to 0, lock_screen_conf to 1, and
            // anything else, including an unset value, to 2 (Both). Calling equals on the literal
            // keeps a null preference from throwing.
            counter_apply = 0;
            MaterialTextView text_homescreen = findViewById(R.id.apply_text);
            text_homescreen.setText("HomeScreen");
        } else if ("lock_screen_conf".equals(sharedPref.getApplyScreen())) {
            counter_apply = 1;
            MaterialTextView text_lock = findViewById(R.id.apply_text);
            text_lock.setText("LockScreen");
        } else {
            counter_apply = 2;
            MaterialTextView text_both = findViewById(R.id.apply_text);
            text_both.setText("Both");
        }

        // Labels in index order 0 to 2, matching counter_apply and the switch cases below.
        final CharSequence[] choices_apply = {
                "HomeScreen", "LockScreen", "Both"
        };

        findViewById(R.id.apply_selection).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MaterialAlertDialogBuilder alertDialogBuilder_def = new MaterialAlertDialogBuilder(ActivitySettings.this);
                // The stored target is read again on every click, so the dialog preselects it.
                if ("home_screen_conf".equals(sharedPref.getApplyScreen())) {
                    counter_apply = 0;
                    MaterialTextView text_home = findViewById(R.id.apply_text);
                    text_home.setText("HomeScreen");
                } else if ("lock_screen_conf".equals(sharedPref.getApplyScreen())) {
                    counter_apply = 1;
                    MaterialTextView text_lock = findViewById(R.id.apply_text);
                    text_lock.setText("LockScreen");
                } else {
                    counter_apply = 2;
                    MaterialTextView text_both = findViewById(R.id.apply_text);
                    text_both.setText("Both");
                }

                alertDialogBuilder_def
                        .setTitle(R.string.apply_screen)
                        .setNegativeButton(R.string.cancel, null)
                        .setSingleChoiceItems(choices_apply, counter_apply, null)
                        .setPositiveButton(R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        int selectPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                        Toast.makeText(ActivitySettings.this, choices_apply[selectPosition], Toast.LENGTH_LONG).show();
                                        if (selectPosition != -1) {
                                            switch (selectPosition) {
                                                case 0:
                                                    sharedPref.setApplyScreen("home_screen_conf");
                                                    MaterialTextView text_home = findViewById(R.id.apply_text);
                                                    text_home.setText("HomeScreen");
                                                    break;
                                                case 1:
                                                    sharedPref.setApplyScreen("lock_screen_conf");
                                                    MaterialTextView text_lock = findViewById(R.id.apply_text);
                                                    text_lock.setText("LockScreen");
                                                    break;
                                                case 2:
                                                    // Both is written as set_both_conf. Any value other
                                                    // than the two named keys reads back as Both, so
                                                    // this exact string is never compared on the way in.
                                                    sharedPref.setApplyScreen("set_both_conf");
                                                    MaterialTextView text_both = findViewById(R.id.apply_text);
                                                    text_both.setText("Both");
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                    }
                                })
                        .show();
            }
        });


        // clear cache
        txt_cache_size = findViewById(R.id.txt_cache_size);

        // theme text mode
        theme_text_mode = findViewById(R.id.theme_text_mode);

        // Must run after txt_cache_size is looked up just above, since it writes the size label
        // into that view. The directory walk runs on the main thread as the screen opens.
        initializeCache();

        // action bar
        materialToolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar, and its navigation icon goes through onBackPressed
        // so the slide animation plays.
        setSupportActionBar(materialToolbar);
        materialToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btn_clear_cache = findViewById(R.id.btn_clear_cache);
        btn_clear_cache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only opens the confirmation dialog; the deletion happens in its positive button.
                clearCache();

            }
        });



        btn_ask = findViewById(R.id.btn_ask);
        btn_ask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a mail chooser addressed to the app's email string resource, with a
                // placeholder subject and body. The message/rfc822 type asks for apps that handle
                // email.
                Intent mail = new Intent(Intent.ACTION_SEND);
                mail.setType("message/rfc822");
                mail.putExtra(Intent.EXTRA_EMAIL, new String[]{getResources().getString(R.string.email)});
                mail.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                mail.putExtra(Intent.EXTRA_TEXT, "Write your message...");

                // If no activity can take the intent, the exception is caught and the click does
                // nothing.
                try {
                    startActivity(Intent.createChooser(mail, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                }
            }
        });

        MaterialTextView battery_opt_text = findViewById(R.id.battery_opt_text);
        // The sentence is built from two string resources and a fixed English suffix, so the last
        // word is not taken from resources.
        battery_opt_text.setText(getResources().getString(R.string.auto_change_detail_text) + " " + getResources().getString(R.string.app_name) + " " + "application.");

        btn_privacy_policy = findViewById(R.id.btn_privacy_policy);
        btn_privacy_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the privacy policy URL from resources with ACTION_VIEW.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(getResources().getString(R.string.privacy_policy_url)));
                startActivity(i);
            }
        });

        MaterialTextView copyright_contant = findViewById(R.id.copyright_contant);
        copyright_contant.setText(getResources().getString(R.string.private_copyright));

        // Dialog Box for Theme
        final CharSequence[] theme_select = {getResources().getString(R.string.dark_theme), getResources().getString(R.string.light_theme)};

        // The dark/light choice is read from its own private file. TEXT defaults to "0", so with
        // nothing saved the dark row is preselected and the label falls back to the dark theme
        // string.
        SharedPreferences prefs = this.getSharedPreferences(
                SHARED_PREFS, Context.MODE_PRIVATE);
        updated = prefs.getString(TEXT, "0");
        // Parsed once here and captured by the dialog listener. Both choices finish the activity,
        // so the value is read again the next time the screen is created.
        int counter_dark_light = Integer.parseInt(updated);

        final String item_dialog_title = getResources().getString(R.string.theme_Setting);
        final String btn_canceltext = getResources().getString(R.string.cancel);

        updated_text = prefs.getString(TEXT_MODE, getResources().getString(R.string.dark_theme));
        theme_text_mode.setText(updated_text);

        findViewById(R.id.linear_themes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the other dialogs, this single-choice listener acts on the tap itself, so
                // picking a row saves and applies it without an OK button.
                new MaterialAlertDialogBuilder(ActivitySettings.this)
                        .setTitle(item_dialog_title)
                        .setNegativeButton(btn_canceltext, null)
                        .setSingleChoiceItems(theme_select, counter_dark_light, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                if (selectedPosition != -1) {

                                    Toast.makeText(ActivitySettings.this, theme_select[selectedPosition], Toast.LENGTH_LONG).show();

                                    // The index (as a string) and the label are both saved with
                                    // apply, which writes in the background. The next onCreate
                                    // reads them back to preselect the row and show the label.
                                    SharedPreferences sharedPreferences = getSharedPreferences(SHARED_PREFS, MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sharedPreferences.edit();

                                    editor.putString(TEXT, String.valueOf(selectedPosition));
                                    editor.putString(TEXT_MODE, (String) theme_select[selectedPosition]);
                                    editor.apply();

                                    switch (selectedPosition) {
                                        case 0:
                                            // Dark stores night mode on in SharedPref, switches
                                            // AppCompat and reloads. The AMOLED flag is left as
                                            // stored, so a saved AMOLED choice takes effect again
                                            // in dark mode.
                                            sharedPref.setNightModeState(true);
                                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                                            theme_text_mode.setText(getResources().getString(R.string.dark_theme));
                                            finish();
                                            Intent intent = new Intent(ActivitySettings.this, SplashScreen.class);
                                            startActivity(intent);

                                            break;
                                        case 1:
                                            sharedPref.setNightModeState(false);
                                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

                                            // Unchecking the AMOLED switch fires its listener,
                                            // which saves AMOLED off and starts SplashScreen. The
                                            // restart below then only runs when it has not.
                                            switch_theme.setChecked(false);
                                            theme_text_mode.setText(getResources().getString(R.string.light_theme));
                                            if (!isFinishing()) {
                                                finish();
                                                Intent light = new Intent(ActivitySettings.this, SplashScreen.class);
                                                startActivity(light);
                                            }
                                            break;
                                        default:
                                            sharedPref.setDefault(true);
                                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                                            break;
                                    }

                                }
                            }
                        })
                        .show();
            }
        });

    }



    /**
     * Returns true when the permission is already granted. Otherwise it requests the permission
     * and returns false; the user's answer arrives later through onRequestPermissionsResult with
     * the same requestCode.
     */
    public boolean checkPermissions(String permission, int requestCode) {
        boolean allow = true;
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            allow = false;
        }
        return allow;
    }


    public boolean foregroundServiceRunning() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Scans the services that ActivityManager reports as running and matches on the fully
        // qualified class name of MyForegroundService. The first match returns true; an empty list
        // returns false.
        for (ActivityManager.RunningServiceInfo service: activityManager.getRunningServices(Integer.MAX_VALUE)) {
            if (MyForegroundService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }


    /**
     * Deletion runs when the user confirms, on the main thread, before the progress dialog
     * appears. When it fails, the label shows what is left and a toast says so.
     */
    final void clearCache() {

        // This local builder named dialog shadows the dialog field.
        MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(this);
        dialog.setMessage(R.string.msg_clear_cache);
        dialog.setPositiveButton(R.string.option_yes, (dialog1, which) -> {
            try {
                // Deletes both cache directories along with their contents. If the first call
                // throws, the second is not attempted.
                FileUtils.deleteDirectory(getCacheDir());
                FileUtils.deleteDirectory(getExternalCacheDir());
            } catch (IOException e) {
                e.printStackTrace();
                // On failure, the label is recomputed from what is still on disk, and the return
                // skips the progress dialog.
                initializeCache();
                Toast.makeText(ActivitySettings.this, "Error " + e.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }

            // The progress dialog cannot be cancelled and is shown for a fixed 3000 ms after
            // deletion has finished; it does not track any work.
            ProgressDialog progressDialog = new ProgressDialog(ActivitySettings.this);
            progressDialog.setTitle(R.string.msg_clearing_cache);
            progressDialog.setMessage(getString(R.string.msg_please_wait));
            progressDialog.setCancelable(false);
            progressDialog.show();

            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // The label is set to 0 Bytes directly rather than measured again, so files
                // written after deletion are not counted until initializeCache runs again.
                txt_cache_size.setText(getResources().getString(R.string.sub_setting_clear_cache_start) + " 0 Bytes " + getResources().getString(R.string.sub_setting_clear_cache_end));
                Toast.makeText(ActivitySettings.this, getString(R.string.msg_cache_cleared), Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }, 3000);

        });
        dialog.setNegativeButton(R.string.dialog_option_cancel, null);
        dialog.show();
    }




    /**
     * Sums the internal and external cache directories with getDirSize and formats the total
     * between the two label strings. For example, 1,048,576 + 524,288 bytes reads as 1.5 MB.
     */
    private void initializeCache() {
        txt_cache_size.setText(getString(R.string.sub_setting_clear_cache_start) + " " + readableFileSize(getDirSize(getCacheDir()) + getDirSize(getExternalCacheDir())) + " " + getString(R.string.sub_setting_clear_cache_end));
    }

    /**
     * Builds a dialog with no title and a transparent background from dialog_remove_ads, and
     * stores it in the dialog field that the click listeners dismiss.
     */
    private void showPremiumGoDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_remove_ads);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Window attributes are copied, set to wrap content, and applied after show(), once the
        // dialog's window is showing.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // The panel is made black whenever the AMOLED flag is set, without checking night mode.
        if (sharedPref.loadAmoled()) {
            dialog.findViewById(R.id.prem_fun_dialog).setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
        }

        // This cancel listener is attached, but the cancel view is hidden below. The
        // watch_ads_to_action button, relabelled CANCEL, is the visible control that closes the
        // dialog, along with the back key since the dialog is cancelable.
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Opens PremiumActivity and leaves this dialog open.
        dialog.findViewById(R.id.remove_ads).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ActivitySettings.this, PremiumActivity.class);
                startActivity(i);
            }
        });

        // The shared layout's text view and button are reused here with fixed English text.
        dialog.findViewById(R.id.cancel).setVisibility(View.GONE);
        ((MaterialTextView) dialog.findViewById(R.id.txt_wall_func)).setText("This Function is Premium");
        ((MaterialButton) dialog.findViewById(R.id.watch_ads_to_action)).setText("CANCEL");

        dialog.findViewById(R.id.watch_ads_to_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }




    /**
     * Walks the tree depth first, adding file lengths and recursing into directories. listFiles
     * returns null for a non-directory or on a read error, which counts as 0. Example: a 100-byte
     * file plus a subfolder holding a 50-byte file gives 150.
     */
    public long getDirSize(File dir) {
        long size = 0;
        File[] files = dir.listFiles();
        if (files == null) {
            return size;
        }

        for (File file : files) {
            // An entry that is neither a directory nor a regular file adds nothing.
            if (file != null && file.isDirectory()) {
                size += getDirSize(file);
            } else if (file != null && file.isFile()) {
                size += file.length();
            }
        }

        return size;
    }


    @Override
    public void onBackPressed() {
        // In the usual case super.onBackPressed already finishes this activity. finish is still
        // called here, and the slide animations replace the default exit transition.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    // Clears the cache and, if auto-change is running, stops it and restarts the app.
    static class ClearCacheAndStopListener implements View.OnClickListener {
        /**
         * Holds the activity so the listener can reach its package-private sharedPref field and
         * its methods.
         */
        final ActivitySettings activity;

        ClearCacheAndStopListener(ActivitySettings activitySetting) {
            this.activity = activitySetting;
        }

        @Override
        public void onClick(View view) {
            // clearCache only opens the confirmation dialog and returns, so the service check,
            // stop and reload below run at once, whatever the user answers in that dialog.
            this.activity.clearCache();
            if (this.activity.foregroundServiceRunning()) {
                Intent i = new Intent(this.activity, MyForegroundService.class);
                this.activity.stopService(i);
                // Off is saved after the service is stopped, so the stored state matches the
                // stopped service before the reload.
                this.activity.sharedPref.SetAuto("Off");
                this.activity.finish();
                Intent intent = new Intent(this.activity, SplashScreen.class);
                this.activity.startActivity(intent);
            }
        }
    }
}
