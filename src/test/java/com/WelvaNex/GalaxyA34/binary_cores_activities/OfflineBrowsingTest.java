/*
 * Drives offline browsing from MainActivity through Robolectric and checks each screen against the
 * files under src/main/assets/wallpapers, which it reads straight from disk. Each test first turns
 * ads off and builds MainActivity. It then reaches the tab fragments through the main pager's
 * adapter. Taps are checked through the intent that TestSupport.next returns, and a launched
 * screen is built from that intent only where a test needs it. Fake time moves only when the main
 * looper is idled, so auto-scroll and image loads are stepped with advance or polled with
 * TestSupport.waitFor.
 */
package com.WelvaNex.GalaxyA34.binary_cores_activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import androidx.viewpager2.widget.ViewPager2;
import app.wallpapers.EditorsChoiceViewHolder;
import app.wallpapers.FolderViewHolder;
import app.wallpapers.SingleImageViewHolder;
import app.wallpapers.WallpaperAdapter;
import app.wallpapers.WallpaperViewHolder;
import app.wallpapers2.HomeWallpapersFragment;
import app.wallpapers2.StaggeredWallpapersFragment;

/** The Home tab, the Categories tab, a category listing and the offline viewer, each reached from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class OfflineBrowsingTest {
    /**
     * A relative path, so it resolves against the working directory the tests run in.
     */
    static final Path ASSETS = Path.of("src/main/assets/wallpapers");
    ActivityController<MainActivity> controller;
    MainActivity main;

    @Before
    public void startMain() {
        // Called before the activity is built, so whatever it sets up is in place for
        // MainActivity's onCreate.
        TestSupport.noAds();
        // setup() runs create, start and resume. The controller is kept so a test can pause and
        // resume the activity later.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeTabShowsEditorsChoiceAndEveryWallpaperAndOpensTheViewer() throws Exception {
        HomeWallpapersFragment home = (HomeWallpapersFragment) fragment(0);
        // Looper time has not yet passed beyond the idle in startMain, so the loader has not
        // finished and the loading layout is still shown.
        assertEquals(View.VISIBLE, home.loadingLayout.getVisibility());
        home();
        assertEquals(View.GONE, home.loadingLayout.getVisibility());
        // Comparing sets ignores order, so the pager may show the Editors Choice files in any
        // order.
        assertEquals(set(files("Editors Choice")), set(((WallpaperAdapter) home.trendingPager.getAdapter()).items));
        assertDots(home, 0);
        List<String> all;
        try (Stream<Path> walk = Files.walk(ASSETS)) {
            // Directories are dropped, and each file becomes a path relative to ASSETS such as
            // "Nature/x.png", which is the form the grid items take.
            all = walk.filter(Files::isRegularFile).map(p -> ASSETS.relativize(p).toString()).collect(Collectors.toList());
        }
        List<?> grid = ((WallpaperAdapter) home.gridView.getAdapter()).items;
        assertEquals(set(all), set(grid));
        // The set check above would not catch duplicates; the holder count shows that every asset
        // got its own bound tile.
        assertEquals(all.size(), home.gridView.holders.size());

        ((WallpaperViewHolder) home.gridView.holders.get(5)).image.performClick();
        // A grid item already carries its folder, so the viewer's prefix is the wallpapers root.
        // This tap needs at least six assets.
        assertViewer(TestSupport.next(main, ViewPagerFullActivity.class), grid, 5, "file:///android_asset/wallpapers/");
        ((EditorsChoiceViewHolder) home.trendingPager.pages.get(0)).image.performClick();
        // Pager items are bare file names, so the prefix here ends in the Editors Choice folder.
        assertViewer(TestSupport.next(main, ViewPagerFullActivity.class),
                ((WallpaperAdapter) home.trendingPager.getAdapter()).items, 0, "file:///android_asset/wallpapers/Editors Choice/");
    }

    @Test
    public void homePagerAdvancesWrapsAndStopsWhilePaused() {
        HomeWallpapersFragment home = home();
        ViewPager2 pager = home.trendingPager;
        // 2500 ms of looper time moves the pager from page 0 to page 1.
        advance(2500);
        assertDots(home, 1);
        pager.setCurrentItem(3);
        // From page 3 the next step wraps to 0, so the test expects 3 to be the last page.
        advance(2500);
        assertDots(home, 0);

        controller.pause();
        // While the activity is paused, 5000 ms (two intervals) pass without any page change.
        advance(5000);
        assertEquals(0, pager.getCurrentItem());
        controller.resume();
        // After resume, one interval moves the pager again.
        advance(2500);
        assertDots(home, 1);
    }

    @Test
    public void categoriesTabShowsOneTilePerFolderAndOpensTheListing() throws Exception {
        // Opening a folder first selects the Categories tab, so fragment 1 has its recyclerView
        // and holders before they are read.
        Intent listing = openFolder(2);
        StaggeredWallpapersFragment categories = (StaggeredWallpapersFragment) fragment(1);
        List<String> titles = new ArrayList<>();
        for (Object holder : categories.recyclerView.holders) {
            FolderViewHolder tile = (FolderViewHolder) holder;
            String folder = tile.title.getText().toString();
            titles.add(folder);
            int height = tile.image.getLayoutParams().height;
            // Tile heights must fall in the range 320 up to but not including 640.
            assertTrue("height " + height, height >= 320 && height < 640);
            Set<Integer> own = new HashSet<>();
            for (String file : files(folder)) {
                own.add(center(folder + "/" + file));
            }
            // The tile's image must match, by centre pixel, one of that folder's own files.
            assertTrue(folder, own.contains(center(tile.image)));
        }
        // The count check catches a duplicated tile, which the set check below would miss.
        assertEquals(folders().size(), titles.size());
        assertEquals(set(folders()), set(titles));
        // Tile index 2 launched the listing, so its folder extra must equal the third title.
        assertEquals(titles.get(2), listing.getStringExtra("folder"));
    }

    @Test
    public void categoryListingShowsTheFolderAndOpensTheViewer() {
        Category_Listing_Activity listing = listing();
        assertEquals(View.GONE, listing.progressBar.getVisibility());
        assertEquals(View.VISIBLE, listing.recyclerView.getVisibility());
        assertEquals(listing.category, ((TextView) listing.findViewById(R.id.category_title)).getText().toString());
        assertEquals(set(files(listing.category)), set(listing.adapter.items));
        // Every adapter item must have a bound holder.
        assertEquals(listing.adapter.items.size(), listing.recyclerView.holders.size());

        ((SingleImageViewHolder) listing.recyclerView.holders.get(1)).image.performClick();
        assertViewer(TestSupport.next(listing, ViewPagerFullActivity.class), listing.adapter.items, 1,
                "file:///android_asset/wallpapers/" + listing.category + "/");
    }

    @Test
    public void viewerPagesTogglesAndCloses() {
        Category_Listing_Activity listing = listing();
        ((SingleImageViewHolder) listing.recyclerView.holders.get(1)).image.performClick();
        Intent intent = TestSupport.next(listing, ViewPagerFullActivity.class);
        ViewPagerFullActivity viewer = Robolectric.buildActivity(ViewPagerFullActivity.class, intent).setup().get();
        assertEquals(1, viewer.viewPager.getCurrentItem());
        assertEquals(listing.adapter.items.size(), viewer.viewPager.getAdapter().getCount());
        // The page shown must display the asset at list index 1 of the intent, compared by centre
        // pixel.
        assertEquals(center(listing.category + "/" + intent.getStringArrayListExtra("wallpapers").get(1)), center(page(viewer)));
        viewer.viewPager.setCurrentItem(2);
        assertEquals(2, viewer.viewPager.getCurrentItem());
        assertEquals(center(listing.category + "/" + intent.getStringArrayListExtra("wallpapers").get(2)), center(page(viewer)));

        // The first tap hides the save and wallpaper buttons and the second shows them again.
        viewer.homeButton.performClick();
        assertEquals(View.GONE, viewer.saveButton.getVisibility());
        assertEquals(View.GONE, viewer.wallpaperButton.getVisibility());
        viewer.homeButton.performClick();
        assertEquals(View.VISIBLE, viewer.saveButton.getVisibility());
        assertEquals(View.VISIBLE, viewer.wallpaperButton.getVisibility());

        viewer.findViewById(R.id.back_button).performClick();
        assertTrue(viewer.isFinishing());
        // A fresh viewer from the same intent checks that the system back path also finishes.
        ViewPagerFullActivity again = Robolectric.buildActivity(ViewPagerFullActivity.class, intent).setup().get();
        assertFalse(again.isFinishing());
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    @Test
    public void viewerWithNoListClosesAtOnce() {
        // A missing list and an empty list both make the viewer finish during setup.
        assertTrue(Robolectric.buildActivity(ViewPagerFullActivity.class, new Intent()).setup().get().isFinishing());
        Intent empty = new Intent().putStringArrayListExtra("wallpapers", new ArrayList<>());
        assertTrue(Robolectric.buildActivity(ViewPagerFullActivity.class, empty).setup().get().isFinishing());
    }

    /** The Home page (shown first) once its loader has bound the pager and the grid. */
    HomeWallpapersFragment home() {
        HomeWallpapersFragment home = (HomeWallpapersFragment) fragment(0);
        // The fake clock moves in small steps, so the pager is bound less than 100 ms ago.
        TestSupport.waitFor(() -> {
            advance(100);
            // autoScroll is set only once the loader has bound the pager, so waiting on it returns
            // a ready page.
            return home.autoScroll != null;
        });
        return home;
    }

    Object fragment(int page) {
        // Fully qualified because a different WallpaperAdapter, from app.wallpapers, is imported
        // in this file.
        return ((wallpaper.WallpaperAdapter) main.viewPager.getAdapter()).fragments.get(page);
    }

    /** Taps the Categories tab, then the tile at index; the intent it started. */
    Intent openFolder(int index) {
        // The tab is selected by clicking its badge view; the next line checks that the pager
        // followed.
        main.tabLayout.getTabAt(1).badge.performClick();
        assertEquals(1, main.viewPager.getCurrentItem());
        StaggeredWallpapersFragment categories = (StaggeredWallpapersFragment) fragment(1);
        // Waits until the fragment has assigned its recyclerView before any holder is touched.
        TestSupport.waitFor(() -> categories.recyclerView != null);
        ((FolderViewHolder) categories.recyclerView.holders.get(index)).image.performClick();
        return TestSupport.next(main, Category_Listing_Activity.class);
    }

    Category_Listing_Activity listing() {
        // Always opens the second folder tile, then waits for the listing's adapter.
        Category_Listing_Activity listing = Robolectric.buildActivity(Category_Listing_Activity.class, openFolder(1)).setup().get();
        TestSupport.waitFor(() -> listing.adapter != null);
        return listing;
    }

    static void advance(long millis) {
        // Moves the fake clock forward and runs every task that falls due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** One dot per page; the page shown is `page` and only its dot is selected. */
    static void assertDots(HomeWallpapersFragment home, int page) {
        assertEquals(page, home.trendingPager.getCurrentItem());
        LinearLayout dots = home.indicatorContainer;
        assertEquals(View.VISIBLE, dots.getVisibility());
        // One dot per pager page.
        assertEquals(home.trendingPager.getAdapter().getItemCount(), dots.getChildCount());
        for (int i = 0; i < dots.getChildCount(); i++) {
            assertEquals("dot " + i, i == page, dots.getChildAt(i).isSelected());
        }
    }

    static void assertViewer(Intent intent, List<?> list, int position, String prefix) {
        assertEquals(list, intent.getStringArrayListExtra("wallpapers"));
        assertEquals(position, intent.getIntExtra("position", -1));
        assertEquals(prefix, intent.getStringExtra("prefix"));
    }

    /** The image on the page shown. */
    static ImageView page(ViewPagerFullActivity viewer) {
        // Takes the page at the current index and finds its image view by id.
        return ((View) viewer.viewPager.pages.get(viewer.viewPager.getCurrentItem())).findViewById(R.id.pager_image);
    }

    /** The centre pixel of what the view shows, once its image has landed (each asset has its own colour there). */
    static int center(ImageView view) {
        TestSupport.waitFor(() -> view.getDrawable() != null);
        // The bitmap must be at least 31 pixels wide and 61 tall for this read.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(30, 60);
    }

    static int center(String asset) {
        // Decodes the asset from disk directly, independent of how the app loads it.
        return BitmapFactory.decodeFile(ASSETS.resolve(asset).toString()).getPixel(30, 60);
    }

    static List<String> folders() throws Exception {
        // Files.list is not recursive, so only top-level entries are returned, and each is treated
        // as a category folder.
        try (Stream<Path> list = Files.list(ASSETS)) {
            return list.map(p -> p.getFileName().toString()).collect(Collectors.toList());
        }
    }

    static List<String> files(String folder) {
        // File.list gives bare names in no set order; for a missing folder it returns null, and
        // List.of then throws NullPointerException.
        return List.of(new File(ASSETS.toFile(), folder).list());
    }

    static Set<Object> set(List<?> list) {
        // Drops order and duplicates so that listings can be compared as contents only.
        return new HashSet<>(list);
    }
}
