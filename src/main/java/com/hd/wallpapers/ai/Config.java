/*
 * Holds app-wide constants: feed, category and more-apps addresses that JVM system properties can
 * override, feature switches, durations, theme and splash defaults, and product identifier
 * strings. Fields without final are shared mutable state that any class may reassign.
 */
package com.hd.wallpapers.ai;

import com.hd.wallpapers.ai.helper.Dev;

@SuppressWarnings("FieldCanBeLocal")
public class Config {

    // URL Config
    public static final  String PREF_FILE = "MyPref";

    /**
     * Each value is read once when the class initializes; Dev.taiyab runs even when the property
     * is set, because Java evaluates the default argument before calling getProperty.
     */
    public static final  String URL = System.getProperty("wallpapers.feed.url", Dev.taiyab("", 95));
    public static final  String CAT_URL = System.getProperty("wallpapers.categories.url", Dev.taiyab("", 95));
    /**
     * Unlike its neighbours, this address has no system-property override.
     */
    public static final  String UPDATE_VIEW = Dev.taiyab("", 95);
    public static final String MORE_APPS_URL = System.getProperty("wallpapers.more_apps.url", Dev.taiyab("", 95));

    public static final boolean ENABLE_CAT_MENU = false;
    public static final boolean SHOW_SEARCH = false;

    public static final boolean ENABLE_ADS = false;
    public static final int DEFAULT_POSITION_CURSOR = 0;

    public static final int INTERSTITIAL_INTERVAL_CLICK = 8;
    public static final String BASE_64 = "";
    public static final String ONESIGNAL_APP_ID = "";
    public static boolean ENABLE_THUMB_DATA = false;
    public static final boolean ENABLE_DOWNLOAD = true;
    public static int NATIVE_ADS_PER_ITEM = 41;
    /**
     * Durations are milliseconds: 5 × 60 × 1000 = 300000, and twenty_four_hour is 24 × 3600000 =
     * 86400000, well within int range.
     */
    public static int five_min = 300000;
    public static int ten_min = 600000;
    public static int fifteen_min = 900000;
    public static int thirty_minutes = 1800000;
    public static int forty_five_min = 2700000;
    public static int one_hour = 3600000;
    public static int three_hour = 10800000;
    public static int twelve_hour = 43200000; // 12 hours
    public static int twenty_four_hour = 86400000;
    // Default theme settings
    public static final boolean DARK_DEFAULT = true;
    public static final boolean AMOLED_DEFAULT = false;
    // Splash Screen Duration (in milliseconds)
    public static final int SPLASH_TIME = 2200;
    public static final int DELAY_ADS = 1000; // milliseconds

    /**
     * These identifiers are not final, so a runtime assignment changes them for every later
     * reader.
     */
    public static String sub_1 = "subs_id1";
    public static String sub_2 = "subs_id2";
    public static String premium_user = "premium_user_new";

    public static String don_1 = "donation1";
    public static String don_2 = "donation2";
    public static String don_3 = "donation3";
    public static String don_4 = "donation4";
    public static final String VIEW_COUNT_COLUMN_FIRST_CHAR = "";
    public static String owner_name = "HiWallpapers";
}
