package android.app.wallpaper;

/**
 * Empty stand-in for the SDK 36 class of this name: Robolectric 4.18.1's WallpaperManager shadow
 * names it, so without it WallpaperManager cannot be loaded on SDK 35.
 */
public class WallpaperDescription {
}
