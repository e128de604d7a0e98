/*
 * Saves and sets wallpapers from ViewPagerFullActivity, opened on the second of three Space assets
 * by viewer(), or from a Nature category listing. Each test starts with no interstitial; loadAd
 * fills Go_To_Content.interstitialAd when a test wants the interstitial path. setWallpaper drives
 * the shared set flow: tap set, wait for the screen-choice dialog, tap an option, then let two
 * seconds pass. Results are read from the shadow WallpaperManager, from toasts, and from files
 * under ImageUtils.basePath, which are compared with the assets decoded directly.
 */
package com.WelvaNex.GalaxyA34.binary_cores_activities;

import static android.app.WallpaperManager.FLAG_LOCK;
import static android.app.WallpaperManager.FLAG_SYSTEM;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.image.ImageUtils;
import app.wallpaper.FullscreenAdCallback;
import app.wallpaper.InterstitialLoadCallback;
import app.wallpapers.SingleImageViewHolder;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** Saving and setting a wallpaper in the offline viewer, with and without an interstitial. */
@RunWith(RobolectricTestRunner.class)
public class SaveAndSetTest {
    /**
     * Combined with position 1 in viewer(), this makes the page shown space_2.png.
     */
    private static final String PREFIX = "file:///android_asset/wallpapers/Space/";

    @Before
    public void noAd() {
        // The interstitial is a static field that outlives a test, so it is cleared to make the
        // no-ad path the default.
        Go_To_Content.interstitialAd = null;
    }

    @Test
    public void savesTheImageTappedInTheCategoryListing() throws Exception {
        Category_Listing_Activity listing = Robolectric.buildActivity(Category_Listing_Activity.class,
                new Intent().putExtra("folder", "Nature")).setup().get();
        TestSupport.waitFor(() -> listing.adapter != null);
        ((SingleImageViewHolder) listing.recyclerView.holders.get(1)).image.performClick();
        ViewPagerFullActivity viewer = Robolectric.buildActivity(ViewPagerFullActivity.class,
                TestSupport.next(listing, ViewPagerFullActivity.class)).setup().get();
        // The saved file takes the name of the tapped item.
        String name = (String) listing.wallpapers.get(1);

        viewer.saveButton.performClick();
        // Given relative to the assets root, for example "wallpapers/Nature/" + name.
        assertSaved(viewer, "wallpapers/Nature/" + name);
    }

    @Test
    public void saveShowsTheInterstitialFirstThenLoadsTheNext() throws Exception {
        ViewPagerFullActivity viewer = viewer();
        InterstitialAd shown = loadAd(viewer);
        View box = viewer.findViewById(R.id.retry_box);

        viewer.saveButton.performClick();
        // With an interstitial loaded, the save first shows the retry box, and no toast appears
        // yet.
        assertEquals(View.VISIBLE, box.getVisibility());
        assertNull(ShadowToast.getTextOfLatestToast());
        // After two seconds of looper time the ad has run, the box is hidden and the save
        // completes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, box.getVisibility());
        assertSaved(viewer, "wallpapers/Space/space_2.png");
        assertNotNull(Go_To_Content.interstitialAd);
        // The ad that was shown is spent, and a different one has been loaded in its place.
        assertNotSame(shown, Go_To_Content.interstitialAd);
    }

    @Test
    public void anInterstitialThatFailsToShowStillSaves() throws Exception {
        ViewPagerFullActivity viewer = viewer();
        loadAd(viewer);
        // What the ad service reports when the interstitial that AdShowTask shows cannot play.
        new FullscreenAdCallback(viewer, 0).onAdFailedToShowFullScreenContent(new AdError(0, "not shown"));
        assertNull(Go_To_Content.interstitialAd);
        assertSaved(viewer, "wallpapers/Space/space_2.png");
    }

    @Test
    public void setsTheWallpaperOfTheHomeScreen() {
        ViewPagerFullActivity viewer = setWallpaper(R.id.option_home, false, false);
        TestSupport.waitFor(() -> manager().getBitmap(FLAG_SYSTEM) != null);
        Bitmap home = manager().getBitmap(FLAG_SYSTEM);
        // The home wallpaper is as wide as the display in pixels.
        assertEquals(viewer.getResources().getDisplayMetrics().widthPixels, home.getWidth());
        assertNull(manager().getBitmap(FLAG_LOCK));
        assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void eachChoiceSetsItsScreensWithAndWithoutInterstitial() {
        int[] options = {R.id.option_home, R.id.option_lock, R.id.option_both};
        // Each row gives {home set, lock set} for the option at the same index in options.
        boolean[][] screens = {{true, false}, {false, true}, {true, true}};
        for (boolean ad : new boolean[]{false, true}) {
            for (int i = 0; i < options.length; i++) {
                // Clears the shadow manager's bitmaps so each round starts with no wallpaper set.
                ShadowWallpaperManager.reset();
                ViewPagerFullActivity viewer = setWallpaper(options[i], ad, false);
                boolean[] expected = screens[i];
                TestSupport.waitFor(() -> expected[0] == (manager().getBitmap(FLAG_SYSTEM) != null)
                        && expected[1] == (manager().getBitmap(FLAG_LOCK) != null));
                assertTrue(viewer.isFinishing());
                // After either path no interstitial remains: in the ad round the one shown was
                // used up.
                assertNull(Go_To_Content.interstitialAd);
            }
        }
    }

    @Test
    public void anUndecodableFileIsReported() {
        // As on a device: data that is no image decodes to null (Robolectric's default is a blank
        // bitmap).
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // spoil=true overwrites the cached copy after the dialog appears, so the later decode sees
        // no image.
        setWallpaper(R.id.option_home, false, true);
        TestSupport.waitFor(() -> "Unable to set wallpaper. Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        // Neither screen gets a wallpaper after the decode fails.
        assertNull(manager().getBitmap(FLAG_SYSTEM));
        assertNull(manager().getBitmap(FLAG_LOCK));
    }

    @Test
    public void aFailedCacheWriteHidesTheLoadingOnTheMainThread() throws Exception {
        ViewPagerFullActivity viewer = viewer();
        // A file where the cache folder should be makes the cached copy fail to write.
        File cache = viewer.getCacheDir();
        // File.delete only removes an empty directory, so the folder is emptied before it is
        // deleted.
        for (File cached : cache.listFiles()) {
            cached.delete();
        }
        // Swaps the cache folder for a plain file of the same name.
        assertTrue(cache.delete() && cache.createNewFile());
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Catches exceptions thrown on other threads, which would otherwise end the run instead of
        // failing this test.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> crashes.add(error));
        try {
            viewer.wallpaperButton.performClick();
            TestSupport.waitFor(() -> viewer.loadingLayout.getVisibility() == View.GONE);
            // Gives a background thread time to throw after the loading view has hidden.
            Thread.sleep(200);
            assertEquals(List.of(), crashes);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
            // Removes the plain file so it is not left in place of the cache folder.
            cache.delete();
        }
    }

    /** The viewer as a tap on the second Space image opens it. */
    private static ViewPagerFullActivity viewer() {
        Intent intent = new Intent()
                .putStringArrayListExtra("wallpapers", new ArrayList<>(Arrays.asList("space_1.png", "space_2.png", "space_3.png")))
                .putExtra("position", 1)
                .putExtra("prefix", PREFIX);
        return Robolectric.buildActivity(ViewPagerFullActivity.class, intent).setup().get();
    }

    private static InterstitialAd loadAd(ViewPagerFullActivity viewer) {
        // Loads the interstitial with the app's own unit id; the callback stores the ad in
        // Go_To_Content.interstitialAd.
        InterstitialAd.load(viewer, viewer.getString(R.string.interstitial_ad_unit_id), new AdRequest.Builder().build(), new InterstitialLoadCallback());
        shadowOf(Looper.getMainLooper()).idle();
        // Null if the load did not succeed.
        return Go_To_Content.interstitialAd;
    }

    private static ShadowWallpaperManager manager() {
        // Uses the application context; the tests rely on this reading the same shadow state the
        // viewer writes to.
        return shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication()));
    }

    /** The confirmation names the file in the app's Pictures folder, which decodes to the asset. */
    private static void assertSaved(ViewPagerFullActivity viewer, String asset) throws Exception {
        // The file name is the last path segment: "wallpapers/Space/space_2.png" gives
        // "space_2.png".
        File file = new File(ImageUtils.basePath, asset.substring(asset.lastIndexOf('/') + 1));
        TestSupport.waitFor(() -> ("Wallpaper saved to " + file.getAbsolutePath()).equals(ShadowToast.getTextOfLatestToast()));
        Bitmap saved = BitmapFactory.decodeFile(file.getAbsolutePath());
        Bitmap original = BitmapFactory.decodeStream(viewer.getAssets().open(asset));
        assertEquals(original.getWidth(), saved.getWidth());
        assertEquals(original.getHeight(), saved.getHeight());
        // The file counts as the asset if its dimensions match and the pixel at (1, 1) is the
        // same.
        assertEquals(original.getPixel(1, 1), saved.getPixel(1, 1));
    }

    /**
     * Taps set on the viewer's page, waits for the dialog, optionally spoils the cached file, taps
     * the option and lets the delay, the interstitial and the setter thread run.
     */
    private static ViewPagerFullActivity setWallpaper(int option, boolean ad, boolean spoil) {
        ViewPagerFullActivity viewer = viewer();
        if (ad) {
            loadAd(viewer);
        }
        Dialog before = ShadowDialog.getLatestDialog();
        viewer.wallpaperButton.performClick();
        // The loading view shows as soon as set is tapped and is hidden by the time the dialog
        // appears.
        assertEquals(View.VISIBLE, viewer.loadingLayout.getVisibility());
        TestSupport.waitFor(() -> {
            // Advances 100 ms per poll until a new dialog replaces the one recorded before the
            // tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ShadowDialog.getLatestDialog() != before;
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, viewer.loadingLayout.getVisibility());
        if (spoil) {
            for (File cached : viewer.getCacheDir().listFiles()) {
                try (FileOutputStream out = new FileOutputStream(cached)) {
                    // Every cached file is overwritten with text, so none of them decodes as an
                    // image.
                    out.write("not an image".getBytes());
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
            }
        }
        dialog.findViewById(option).performClick();
        // With an interstitial the ad-loading box shows; otherwise the setting box shows.
        assertEquals(View.VISIBLE, dialog.findViewById(ad ? R.id.ad_loading_box : R.id.setting_box).getVisibility());
        // Two seconds cover the delay, the interstitial and the thread that sets the wallpaper; by
        // then the dialog is closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(dialog.isShowing());
        return viewer;
    }
}
