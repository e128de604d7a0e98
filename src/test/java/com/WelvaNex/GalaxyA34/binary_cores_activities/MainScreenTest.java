/*
 * Tests the entry screen and MainActivity with ads replaced before each test. One test checks that
 * the entry screen sets the shared interstitial and that its start button opens MainActivity. The
 * other walks tabs, a swipe and back presses, checking after each step that page, selected tab and
 * tab icons agree.
 */
package com.WelvaNex.GalaxyA34.binary_cores_activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The entry screen and the main screen (tabs, pages, back, rewarded ad). */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Before
    public void noAds() {
        // Runs before each test, so no real ad is requested.
        TestSupport.noAds();
    }

    @Test
    public void entryScreenLoadsTheInterstitialAndOpensTheMainScreen() {
        Go_To_Content content = Robolectric.buildActivity(Go_To_Content.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // After the queued work runs, the static interstitial is set.
        assertNotNull(Go_To_Content.interstitialAd);

        content.findViewById(R.id.start_button).performClick();
        TestSupport.next(content, MainActivity.class);
    }

    @Test
    public void tabsPagesAndBack() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, main.tabLayout.getTabCount());
        assertIcons(main, 0);
        // The rewarded ad is loaded when the screen starts and the loading flag is cleared.
        assertNotNull(MainActivity.rewardedAd);
        assertFalse(MainActivity.rewardedAdLoading);

        main.tabLayout.getTabAt(2).badge.performClick();
        assertEquals(2, main.viewPager.getCurrentItem());
        assertIcons(main, 2);

        // A 200 pixel drag to the left moves from page 2 to page 3; the tab selection and icons
        // must follow the swipe.
        swipe(main, -200);
        assertEquals(3, main.viewPager.getCurrentItem());
        assertEquals(3, main.tabLayout.getSelectedTabPosition());
        assertIcons(main, 3);

        // Back from page 2 first returns to page 0 without finishing; only a second back finishes
        // the activity.
        main.viewPager.setCurrentItem(2);
        main.onBackPressed();
        assertEquals(0, main.viewPager.getCurrentItem());
        assertEquals(0, main.tabLayout.getSelectedTabPosition());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    private static void swipe(MainActivity main, float dx) {
        // All three events share one down time; the move comes 50 ms later and the release 100 ms
        // after the press, at the same point.
        long now = SystemClock.uptimeMillis();
        main.viewPager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 400, 300, 0));
        main.viewPager.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 400 + dx, 300, 0));
        main.viewPager.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 400 + dx, 300, 0));
    }

    /** The selected tab shows its filled icon and every other tab its line icon. */
    private static void assertIcons(MainActivity main, int selected) {
        // Each icon is checked by the resource ID its drawable was created from.
        for (int i = 0; i < main.tabLayout.getTabCount(); i++) {
            ImageView icon = main.tabLayout.getTabAt(i).customView.findViewById(R.id.tab_icon);
            int expected = i == selected ? main.selectedTabIcons[i] : main.tabIcons[i];
            assertEquals("tab " + i, expected, shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }
}
