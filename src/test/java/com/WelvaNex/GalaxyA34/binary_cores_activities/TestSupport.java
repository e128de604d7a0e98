package com.WelvaNex.GalaxyA34.binary_cores_activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import app.wallpapers2.RetrofitClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import server.WallpaperServer;

/** What the start and the tests share: the wallpaper server, waiting for work, started screens. */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * Starts the wallpaper server stand-in and points the app's Retrofit at it, calling back on
     * the main thread as Retrofit does on a device.
     */
    public static WallpaperServer serveWallpapers() throws IOException {
        WallpaperServer server = WallpaperServer.start();
        Handler main = new Handler(Looper.getMainLooper());
        RetrofitClient.retrofit = new Retrofit.Builder()
                .baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(main::post)
                .build();
        return server;
    }

    /**
     * Empties the app's ad slots, which outlive a test in the sandbox, so each test starts as the
     * app does and sees only the ads its own screens load.
     */
    public static void noAds() {
        Go_To_Content.interstitialAd = null;
        MainActivity.rewardedAd = null;
        MainActivity.rewardedAdLoading = false;
    }

    /** Runs the main looper until the condition holds, while background work goes on (10 s at most). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The screen the activity started last, which must be of the expected class. */
    public static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
