/*
 * Checks the Favorites tab and the online viewer against a local WallpaperServer. The server is
 * started before each test by TestSupport.serveWallpapers and stopped afterwards. stop() also
 * clears RetrofitClient.retrofit and puts back Glide.executor, static fields that would otherwise
 * carry into the next test in the same JVM. Tests open the Favorites page (tab 2) with
 * openFavorites, pick spinner categories with choose, and open the viewer on a Nature tile with
 * viewer(position). They synchronise with settle, which advances the main looper in 50 ms steps
 * until a condition holds.
 */
package com.WelvaNex.GalaxyA34.binary_cores_activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;

import app.image.ImageUtils;
import app.wallpapers.LottieViewHolder;
import app.wallpapers.WallpaperAdapter;
import app.wallpapers2.RetrofitClient;
import app.wallpapers2.WallpaperCategoriesFragment;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import server.WallpaperServer;

/** The Favorites tab and the online viewer, from the main screen, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OnlineWallpapersTest {
    /**
     * Captured when the class loads, so stop() can restore the executor after a test replaces it.
     */
    private static final Executor IMAGE_LOADS = Glide.executor;
    private WallpaperServer server;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        server = TestSupport.serveWallpapers();
        TestSupport.noAds();
    }

    @After
    public void stop() {
        server.stop();
        // Static state, so it is nulled after each test to keep a client built for this test's
        // server out of the next one.
        RetrofitClient.retrofit = null;
        Glide.executor = IMAGE_LOADS;
    }

    @Test
    public void favoritesTabShowsTheServersCategoriesAndOpensTheViewer() {
        WallpaperCategoriesFragment page = favorites();
        List<?> all = items(page);
        assertEquals(View.VISIBLE, page.categorySpinner.getVisibility());
        List<Object> choices = new ArrayList<>();
        for (int i = 0; i < page.categorySpinner.getCount(); i++) {
            choices.add(page.categorySpinner.getItemAtPosition(i));
        }
        // The first spinner entry is "All Wallpapers", followed by the server's categories; index
        // 3 is therefore Nature and index 4 is Space.
        assertEquals(List.of("All Wallpapers", "Abstract", "Editors Choice", "Nature", "Space"), choices);
        assertEquals(13, all.size());

        ArrayList<Runnable> held = new ArrayList<>();
        // Image loads are queued in held instead of run, so the tile can be seen before its image
        // arrives.
        Glide.executor = held::add;
        choose(page, 3);
        assertEquals(List.of(url("Nature/nature_1.png"), url("Nature/nature_2.png"), url("Nature/nature_3.png")), items(page));
        LottieViewHolder tile = (LottieViewHolder) page.wallpaperGrid.holders.get(1);
        assertEquals(View.VISIBLE, tile.animationView.getVisibility());
        // While the loads are held, the loading animation shows and the image is still empty.
        assertNull(tile.image.getDrawable());
        // Runs the queued loads on the test thread; settle then lets their results reach the main
        // looper.
        held.forEach(Runnable::run);
        settle(() -> tile.image.getDrawable() != null);
        assertEquals(View.GONE, tile.animationView.getVisibility());
        assertEquals(View.GONE, tile.overlayAnimationView.getVisibility());

        tile.itemView.performClick();
        Intent intent = TestSupport.next(main, FullscreenActivityOnline.class);
        assertEquals(items(page), intent.getStringArrayListExtra("wallpapers"));
        // The intent carries the whole category list and the index of the tapped tile.
        assertEquals(1, intent.getIntExtra("position", -1));
    }

    @Test
    public void onlineViewerPagesFromTheTappedWallpaperAndGoesBack() {
        FullscreenActivityOnline viewer = viewer(2);
        assertEquals(2, viewer.viewPager.getCurrentItem());
        // The Nature category has three wallpapers, so the viewer opened on index 2 is on its last
        // page.
        assertEquals(3, viewer.viewPager.getAdapter().getCount());
        viewer.viewPager.setCurrentItem(1);
        settle(() -> pageImage(viewer, 1).getDrawable() != null);

        viewer.findViewById(R.id.back_button).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void withoutNetworkTheOfflinePanelShows() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network info, getActiveNetwork returns null, which the page reads as
        // being offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertNull(connectivity.getActiveNetwork());
        WallpaperCategoriesFragment page = openFavorites();
        // The offline panel is already shown after openFavorites' idles, with no extra time
        // needed.
        assertOffline(page);
        // Offline, no refresh listener is attached, so pulling does nothing.
        assertNull(page.refreshLayout.listener);
    }

    @Test
    public void aFailedRequestShowsTheOfflinePanel() {
        // Stopping the server before the page loads makes its request fail; the panel appears once
        // the failure reaches the main looper.
        server.stop();
        WallpaperCategoriesFragment page = openFavorites();
        settle(() -> page.offlineLayout.getVisibility() == View.VISIBLE);
        assertOffline(page);
    }

    @Test
    public void pullToRefreshReloadsTheChosenCategory() {
        WallpaperCategoriesFragment page = favorites();
        // Index 4 is Space.
        choose(page, 4);
        Object before = page.wallpaperGrid.getAdapter();
        long now = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 5}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 300}}) {
            // A drag from y=5 to y=300 at x=100 (down, move, up) is long enough to start the
            // refresh; all three events share one timestamp.
            page.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, e[0], 100, e[1], 0));
        }
        assertTrue(page.refreshLayout.isRefreshing());
        // The refresh installs a new adapter, so a changed adapter identity shows that the reload
        // finished.
        settle(() -> page.wallpaperGrid.getAdapter() != before);
        assertEquals(List.of(url("Space/space_1.png"), url("Space/space_2.png"), url("Space/space_3.png")), items(page));
        assertFalse(page.refreshLayout.isRefreshing());
    }

    @Test
    public void downloadNeedsTheRewardedAdAndSavesThePageShown() {
        FullscreenActivityOnline viewer = viewer(2);
        // Kept so it can be restored after the no-ad case below.
        RewardedAd ad = MainActivity.rewardedAd;
        assertNotNull(ad);
        MainActivity.rewardedAd = null;
        download(viewer);
        assertEquals("Ad is not available right now. Please try again later.", ShadowToast.getTextOfLatestToast());
        // Without a rewarded ad the download is refused and the viewer stays open.
        assertFalse(viewer.isFinishing());

        MainActivity.rewardedAd = ad;
        // Position 2 of Nature is nature_3.png, saved under ImageUtils.basePath with the same
        // name.
        File saved = new File(ImageUtils.basePath, "nature_3.png");
        download(viewer);
        settle(() -> ShadowToast.showedToast("Wallpaper saved to " + saved.getAbsolutePath()));
        assertTrue(ShadowToast.showedToast("Wallpaper Downloaded Successfully"));
        assertTrue(viewer.isFinishing());
        Bitmap bitmap = BitmapFactory.decodeFile(saved.getPath());
        // The saved bitmap is as wide as the viewer's imageWidth.
        assertEquals(viewer.imageWidth, bitmap.getWidth());
    }

    @Test
    public void setWallpaperDirectlyWithoutAnInterstitial() {
        FullscreenActivityOnline viewer = viewer(0);
        // reloadAd is not called here, unlike the next test, so the lock screen is set with no
        // interstitial in between.
        chooseScreen(viewer, R.id.option_lock);
        WallpaperManager wallpapers = WallpaperManager.getInstance(viewer);
        settle(() -> shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK) != null);
        // Only the lock screen was chosen, so the home screen stays unset.
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void setWallpaperThroughTheInterstitial() {
        FullscreenActivityOnline viewer = viewer(0);
        // Requests an interstitial; the idle lets its load callback store the ad in
        // Go_To_Content.interstitialAd.
        FullscreenActivityOnline.reloadAd(viewer);
        idle();
        InterstitialAd ad = Go_To_Content.interstitialAd;
        assertNotNull(ad);
        Dialog dialog = chooseScreen(viewer, R.id.option_both);
        WallpaperManager wallpapers = WallpaperManager.getInstance(viewer);
        settle(() -> shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK) != null);
        Bitmap home = shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM);
        // "Both" sets one and the same bitmap object for the home and lock screens.
        assertSame(home, shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK));
        assertEquals(viewer.imageWidth, home.getWidth());
        assertFalse(dialog.isShowing());
        assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(viewer.isFinishing());
        // The shown interstitial is spent and a new one is requested.
        settle(() -> Go_To_Content.interstitialAd != null);
        assertNotSame(ad, Go_To_Content.interstitialAd);
    }

    /** The main screen with its Favorites tab tapped; the page's first list has arrived. */
    private WallpaperCategoriesFragment favorites() {
        WallpaperCategoriesFragment page = openFavorites();
        // The page's first list has arrived once its grid has an adapter.
        settle(() -> page.wallpaperGrid.getAdapter() != null);
        return page;
    }

    private WallpaperCategoriesFragment openFavorites() {
        // Builds a fresh MainActivity each call and keeps it in main, so TestSupport.next(main,
        // ...) can read the intents it starts.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.tabLayout.getTabAt(2).badge.performClick();
        idle();
        return (WallpaperCategoriesFragment) ((wallpaper.WallpaperAdapter) main.viewPager.getAdapter()).fragments.get(2);
    }

    /** Picks a spinner choice and waits for that category's list. */
    private static void choose(WallpaperCategoriesFragment page, int choice) {
        // Each load installs a new adapter, so the old one's identity marks when the new category
        // has arrived.
        Object before = page.wallpaperGrid.getAdapter();
        page.categorySpinner.setSelection(choice);
        settle(() -> page.wallpaperGrid.getAdapter() != before);
    }

    /** The viewer opened by tapping a Nature tile, its page image loaded. */
    private FullscreenActivityOnline viewer(int position) {
        WallpaperCategoriesFragment page = favorites();
        // Nature (spinner index 3), so a position from 0 to 2 is valid.
        choose(page, 3);
        page.wallpaperGrid.holders.get(position).itemView.performClick();
        FullscreenActivityOnline viewer = Robolectric.buildActivity(FullscreenActivityOnline.class,
                TestSupport.next(main, FullscreenActivityOnline.class)).setup().get();
        settle(() -> pageImage(viewer, position).getDrawable() != null);
        return viewer;
    }

    private static void download(FullscreenActivityOnline viewer) {
        viewer.findViewById(R.id.download_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.watch_ad_button).performClick();
        // Tapping "watch ad" closes the dialog at once; idle then runs whatever the tap posted.
        assertFalse(dialog.isShowing());
        idle();
    }

    /** Taps set wallpaper, waits for the Home / Lock / Both dialog and taps one option. */
    private static Dialog chooseScreen(FullscreenActivityOnline viewer, int option) {
        // Kept to tell the screen-choice dialog apart from any dialog shown earlier.
        Dialog before = ShadowDialog.getLatestDialog();
        viewer.findViewById(R.id.wallpaper_button).performClick();
        settle(() -> ShadowDialog.getLatestDialog() != before);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(option).performClick();
        return dialog;
    }

    private static ImageView pageImage(FullscreenActivityOnline viewer, int position) {
        return ((View) viewer.viewPager.pages.get(position)).findViewById(R.id.pager_image);
    }

    private static List<?> items(WallpaperCategoriesFragment page) {
        return ((WallpaperAdapter) page.wallpaperGrid.getAdapter()).items;
    }

    private String url(String path) {
        // For example, url("Nature/nature_1.png") gives the server's base URL followed by
        // "wallpapers/Nature/nature_1.png".
        return server.baseUrl() + "wallpapers/" + path;
    }

    private static void assertOffline(WallpaperCategoriesFragment page) {
        assertEquals(View.VISIBLE, page.offlineLayout.getVisibility());
        // Offline, the content and the category spinner are both hidden.
        assertEquals(View.GONE, page.contentLayout.getVisibility());
        assertEquals(View.GONE, page.categorySpinner.getVisibility());
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Lets time pass on the main looper (frames, delayed tasks) until the condition holds. */
    private static void settle(BooleanSupplier done) {
        TestSupport.waitFor(() -> {
            // Each poll advances 50 ms of looper time, so frames and delayed tasks run between
            // checks.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            return done.getAsBoolean();
        });
    }
}
