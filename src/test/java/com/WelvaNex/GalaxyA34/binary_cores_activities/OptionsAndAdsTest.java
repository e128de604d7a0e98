/*
 * Checks the Options tab's buttons and the native and banner ads on the app's screens, with
 * TestSupport.noAds run before each test. A native ad counts as shown once a view whose text is
 * "Test Ad" has been added to an R.id.ad_frame container. Button taps are checked through the
 * intents recorded by MainActivity's shadow, and the About button through the latest AlertDialog.
 */
package com.WelvaNex.GalaxyA34.binary_cores_activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import app.input.AdEventListener;
import app.wallpapers2.ActionBarFragment;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import wallpaper.WallpaperAdapter;

/** The Options tab and the native and banner ads of the screens. */
@RunWith(RobolectricTestRunner.class)
public class OptionsAndAdsTest {
    /**
     * The settings and store URIs embed this package name, so it must match the app's package.
     */
    private static final String PKG = "com.WelvaNex.GalaxyA34.binary_cores_activities";

    @Before
    public void noAds() {
        TestSupport.noAds();
    }

    @Test
    public void optionsTabButtonsAndItsNativeAd() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Index 3 is the Options tab, both in the tab layout and in the pager's fragment list.
        main.tabLayout.getTabAt(3).badge.performClick();
        ActionBarFragment options = (ActionBarFragment) ((WallpaperAdapter) main.viewPager.getAdapter()).fragments.get(3);
        View page = options.requireView();
        ViewGroup adFrame = page.findViewById(R.id.ad_frame);
        // The native ad arrives asynchronously, so the test waits until the frame has a child.
        TestSupport.waitFor(() -> adFrame.getChildCount() > 0);
        assertEquals("Test Ad", ((TextView) adFrame.getChildAt(0)).getText().toString());

        page.findViewById(R.id.btnsettings).performClick();
        // getNextStartedActivity consumes recorded intents one at a time, so each tap's intent is
        // read right after the tap.
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + PKG, settings.getDataString());

        page.findViewById(R.id.btnreport).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + PKG, store.getDataString());

        page.findViewById(R.id.btnhelp).performClick();
        Intent help = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, help.getAction());
        // The help intent targets the bare "mailto:" URI, with no address in its data.
        assertEquals("mailto:", help.getDataString());

        page.findViewById(R.id.btnabout).performClick();
        AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(about.isShowing());
        assertEquals(main.getString(R.string.app_name), shadowOf(about).getTitle().toString());
        // The About dialog is titled with the app name.
        assertEquals("Version 1.0", shadowOf(about).getMessage().toString());
    }

    @Test
    public void categoryListingShowsItsNativeAdUnlessFinishing() {
        Intent intent = new Intent().putExtra("folder", "Editors Choice");
        Category_Listing_Activity listing = Robolectric.buildActivity(Category_Listing_Activity.class, intent).setup().get();
        ViewGroup adFrame = listing.findViewById(R.id.ad_frame);
        TestSupport.waitFor(() -> adFrame.getChildCount() > 0);
        assertEquals(View.VISIBLE, adFrame.getVisibility());
        assertEquals("Test Ad", ((TextView) adFrame.getChildAt(0)).getText().toString());

        // An ad that lands after the screen began to close is released, not shown.
        Category_Listing_Activity closing = Robolectric.buildActivity(Category_Listing_Activity.class, intent).setup().get();
        ViewGroup closingFrame = closing.findViewById(R.id.ad_frame);
        // The screen is finishing before the ad arrives; the frame's child count is recorded first
        // so any change can be detected.
        closing.finish();
        int shown = closingFrame.getChildCount();
        NativeAd late = new NativeAd("Late Ad");
        // Delivers the ad straight to a listener built for the closing activity.
        new AdEventListener(2, closing).onNativeAdLoaded(late);
        shadowOf(Looper.getMainLooper()).idle();
        // A null headline is read as the ad having been released.
        assertNull(late.getHeadline());
        // Nothing new was added to the frame.
        assertEquals(shown, closingFrame.getChildCount());
    }

    @Test
    public void failedBannerIsHidden() {
        Go_To_Content content = Robolectric.buildActivity(Go_To_Content.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AdView banner = content.findViewById(R.id.adView);
        // The banner starts out visible.
        assertEquals(View.VISIBLE, banner.getVisibility());

        // Reports a load failure with code 3 directly to the banner's listener.
        banner.getAdListener().onAdFailedToLoad(new LoadAdError(3, "No fill"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, banner.getVisibility());
        // The failure message is logged under the "Go_To_Content" tag.
        assertTrue(ShadowLog.getLogsForTag("Go_To_Content").get(0).msg.contains("No fill"));
    }
}
