/*
 * Runs the real start path against a local wallpaper server started before each test and stopped
 * after it. The splash is launched, its delayed step is let run, and each screen it starts is
 * built from the started intent, through the entry screen to MainActivity. After each step the
 * visible texts and content descriptions are printed, and every tab page is printed once its tab
 * is tapped and the page has settled.
 */
package com.WelvaNex.GalaxyA34.binary_cores_activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.wallpapers2.RetrofitClient;
import server.WallpaperServer;

/**
 * The app's start in its host: launches Activity_Start, lets the splash run, follows the started
 * screens into MainActivity and prints what each one shows. The wallpaper server stand-in runs on
 * 127.0.0.1 and Retrofit points at it, calling back on the main thread as it does on a device.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    public WallpaperServer server;

    @Before
    public void startServer() throws Exception {
        // Each test gets its own server.
        server = TestSupport.serveWallpapers();
    }

    @After
    public void stopServer() {
        server.stop();
        // The static client is cleared together with the server it was built against.
        RetrofitClient.retrofit = null;
    }

    @Test
    public void start() {
        Activity_Start splash = Robolectric.buildActivity(Activity_Start.class).setup().get();
        // Three seconds of main looper time let the splash's delayed step run and start the next
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        print(splash);
        assertTrue(splash.isFinishing());

        // The entry screen is built from the intent the splash started.
        Go_To_Content content = Robolectric.buildActivity(Go_To_Content.class, TestSupport.next(splash, Go_To_Content.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        print(content);

        content.findViewById(R.id.start_button).performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, TestSupport.next(content, MainActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        print(main);
        // MainActivity shows four tabs.
        assertEquals(4, main.tabLayout.getTabCount());

        // Each page as a person sees it after tapping its tab.
        for (int tab = 0; tab < main.tabLayout.getTabCount(); tab++) {
            // Clicks the tab's badge view to select the tab.
            main.tabLayout.getTabAt(tab).badge.performClick();
            long settled = System.currentTimeMillis() + 2000;
            // Waits two seconds of wall-clock time so callbacks from the local server can reach
            // the page.
            TestSupport.waitFor(() -> System.currentTimeMillis() > settled);
            print("  page " + main.viewPager.getCurrentItem(), main.viewPager.pages.get(tab).itemView);
        }
    }

    public static void print(Activity activity) {
        print(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    public static void print(String name, View root) {
        StringBuilder shown = new StringBuilder();
        collect(root, shown);
        System.out.println(name + ":" + shown);
    }

    /**
     * Invisible views are skipped with their whole subtree; a TextView with text prints as [text],
     * otherwise a content description prints in parentheses, and children are visited in order, so
     * a visible "Start" button gives " [Start]".
     */
    private static void collect(View view, StringBuilder shown) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            shown.append(" [").append(((TextView) view).getText()).append(']');
        } else if (view.getContentDescription() != null) {
            shown.append(" (").append(view.getContentDescription()).append(')');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}
