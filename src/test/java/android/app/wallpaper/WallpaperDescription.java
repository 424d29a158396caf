package android.app.wallpaper;

/**
 * Test host only: Robolectric 4.18.1's WallpaperManager shadow names this SDK 36 class, which the
 * SDK 35 android-all jar lacks, so an empty class lets the shadow load.
 */
public final class WallpaperDescription {
}
