/*
 * Interstitial callback on the wallpaper-setting path. When the ad is dismissed or fails to show,
 * it clears the shared interstitialAd, closes the loading dialog when it can, starts a
 * BitmapWallpaperSetter on a new thread and shows the success toast. The two outcomes differ only
 * in the setter mode they pass on, and the other callbacks just log.
 */
package app.wallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.util.Log;

import com.WelvaNex.GalaxyA34.binary_cores_activities.Go_To_Content;
import com.WelvaNex.GalaxyA34.binary_cores_activities.ViewPagerFullActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import compat.LoadingDialog;

public final class WallpaperAdCallback extends FullScreenContentCallback {
    public final int mode;
    public final ViewPagerFullActivity activity;
    public final LoadingDialog dialog;
    public final Context ctx;
    public final String imageUrl;
    public final WallpaperManager wallpaperManager;

    public WallpaperAdCallback(ViewPagerFullActivity activity, LoadingDialog dialog, Context ctx, String imageUrl, WallpaperManager wallpaperManager, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
        this.ctx = ctx;
        this.imageUrl = imageUrl;
        this.wallpaperManager = wallpaperManager;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("ViewPagerFullActivity", "Ad dismissed fullscreen content.");
        // Clearing the static ad sends later taps down the no-ad path, so an ad that has already
        // been shown is not shown again.
        Go_To_Content.interstitialAd = null;
        // Dismissal is skipped when the dialog is hidden or its activity is finishing; a dismiss
        // that still fails with IllegalArgumentException is logged rather than thrown.
        if (dialog.isShowing() && ctx instanceof Activity && !((Activity) ctx).isFinishing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                Log.e("WallpaperSetter", "Dialog dismiss failed: " + e.getMessage());
            }
        }
        // Worked mapping: mode 0 gives 13, mode 1 gives 15 and any other mode gives 17; the
        // failure path below uses 12, 14 and 16 in the same order.
        int setterMode = mode == 0 ? 13 : (mode == 1 ? 15 : 17);
        BitmapWallpaperSetter wallpaperSetter = new BitmapWallpaperSetter(imageUrl, wallpaperManager, ctx, setterMode);
        new Thread(wallpaperSetter).start();
        // The toast appears at once, while the setter thread may still be running.
        ViewPagerFullActivity.showWallpaperSetToast(ctx);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("ViewPagerFullActivity", "Ad failed to show fullscreen content.");
        Go_To_Content.interstitialAd = null;
        if (dialog.isShowing() && ctx instanceof Activity && !((Activity) ctx).isFinishing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                Log.e("WallpaperSetter", "Dialog dismiss failed: " + e.getMessage());
            }
        }
        int setterMode = mode == 0 ? 12 : (mode == 1 ? 14 : 16);
        BitmapWallpaperSetter wallpaperSetter = new BitmapWallpaperSetter(imageUrl, wallpaperManager, ctx, setterMode);
        new Thread(wallpaperSetter).start();
        ViewPagerFullActivity.showWallpaperSetToast(ctx);
    }

    @Override
    public final void onAdImpression() {
        Log.d("ViewPagerFullActivity", "Ad recorded an impression.");
    }

    @Override
    public final void onAdClicked() {
        Log.d("ViewPagerFullActivity", "Ad was clicked.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("ViewPagerFullActivity", "Ad showed fullscreen content.");
    }
}
