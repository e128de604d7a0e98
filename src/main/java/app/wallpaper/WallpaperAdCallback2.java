/*
 * Reacts to the full-screen interstitial shown before a wallpaper is applied from
 * FullscreenActivityOnline. Whether the ad is dismissed or fails to show, the same cleanup runs.
 * The shared Go_To_Content.interstitialAd is cleared, the loading dialog is closed if still
 * showing, a BitmapWallpaperSetter starts on a new thread, and the activity's static helpers
 * reload an ad and run the post-apply step. kind selects the setter mode, and the two outcomes map
 * to different modes. The remaining callbacks only log.
 */
package app.wallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.util.Log;

import compat.LoadingDialog;
import com.WelvaNex.GalaxyA34.binary_cores_activities.FullscreenActivityOnline;
import com.WelvaNex.GalaxyA34.binary_cores_activities.Go_To_Content;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class WallpaperAdCallback2 extends FullScreenContentCallback {
    public final FullscreenActivityOnline activity;
    public final LoadingDialog dialog;
    /**
     * context must be an Activity for the dialog to be dismissed. Otherwise the dialog is left as
     * it is, but the wallpaper is still applied.
     */
    public final Context context;
    public final String wallpaperName;
    public final WallpaperManager wallpaperManager;

    /**
     * Selects the setter mode. On dismissal, kinds 0, 1 and any other value start modes 4, 5 and
     * 7; on a failed show they start modes 3, 6 and 8.
     */
    public final int kind;

    public WallpaperAdCallback2(FullscreenActivityOnline activity, LoadingDialog dialog, Context context,
            String wallpaperName, WallpaperManager wallpaperManager, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
        this.context = context;
        this.wallpaperName = wallpaperName;
        this.wallpaperManager = wallpaperManager;
    }

    /**
     * Logging only: every kind writes the same message under the FullscreenActivityOnline tag.
     */
    @Override
    public void onAdClicked() {
        switch (this.kind) {
            case 0:
                Log.d("FullscreenActivityOnline", "Ad was clicked.");
                return;
            case 1:
                Log.d("FullscreenActivityOnline", "Ad was clicked.");
                return;
            default:
                Log.d("FullscreenActivityOnline", "Ad was clicked.");
                return;
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        WallpaperManager wallpaperManager = this.wallpaperManager;
        String str = this.wallpaperName;
        Context context = this.context;
        LoadingDialog loadingDialog = this.dialog;
        switch (this.kind) {
            case 0:
                Log.d("FullscreenActivityOnline", "Ad dismissed fullscreen content.");
                // Cleared so this ad object is not shown a second time from the shared static
                // slot.
                Go_To_Content.interstitialAd = null;
                // The dialog is dismissed only while its Activity is still running. If dismiss
                // throws IllegalArgumentException, it is logged and ignored, so the wallpaper is
                // applied anyway.
                if (loadingDialog.isShowing() && (context instanceof Activity) && !((Activity) context).isFinishing()) {
                    try {
                        loadingDialog.dismiss();
                    } catch (IllegalArgumentException e) {
                        Log.e("WallpaperSetter", "Dialog dismiss failed: " + e.getMessage());
                    }
                }
                // Applied on a new thread, so this callback returns at once; reloadAd and
                // afterWallpaperApply run without waiting for the wallpaper to be set.
                new Thread(new BitmapWallpaperSetter(str, wallpaperManager, context, 4)).start();
                FullscreenActivityOnline.reloadAd(context);
                FullscreenActivityOnline.afterWallpaperApply(context);
                return;
            case 1:
                Log.d("FullscreenActivityOnline", "Ad dismissed fullscreen content.");
                Go_To_Content.interstitialAd = null;
                if (loadingDialog.isShowing() && (context instanceof Activity) && !((Activity) context).isFinishing()) {
                    try {
                        loadingDialog.dismiss();
                    } catch (IllegalArgumentException e) {
                        Log.e("WallpaperSetter", "Dialog dismiss failed: " + e.getMessage());
                    }
                }
                // Same steps as kind 0, but with setter mode 5.
                new Thread(new BitmapWallpaperSetter(str, wallpaperManager, context, 5)).start();
                FullscreenActivityOnline.reloadAd(context);
                FullscreenActivityOnline.afterWallpaperApply(context);
                return;
            default:
                Log.d("FullscreenActivityOnline", "Ad dismissed fullscreen content.");
                Go_To_Content.interstitialAd = null;
                if (loadingDialog.isShowing() && (context instanceof Activity) && !((Activity) context).isFinishing()) {
                    try {
                        loadingDialog.dismiss();
                    } catch (IllegalArgumentException e) {
                        Log.e("WallpaperSetter", "Dialog dismiss failed: " + e.getMessage());
                    }
                }
                // Any other kind uses setter mode 7.
                new Thread(new BitmapWallpaperSetter(str, wallpaperManager, context, 7)).start();
                FullscreenActivityOnline.reloadAd(context);
                FullscreenActivityOnline.afterWallpaperApply(context);
                return;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        WallpaperManager wallpaperManager = this.wallpaperManager;
        String str = this.wallpaperName;
        Context context = this.context;
        LoadingDialog loadingDialog = this.dialog;
        switch (this.kind) {
            case 0:
                Log.e("FullscreenActivityOnline", "Ad failed to show fullscreen content.");
                // A failed show still clears the slot, closes the dialog and applies the
                // wallpaper. Only the setter mode differs from the dismissal path: 3 here instead
                // of 4.
                Go_To_Content.interstitialAd = null;
                if (loadingDialog.isShowing() && (context instanceof Activity) && !((Activity) context).isFinishing()) {
                    try {
                        loadingDialog.dismiss();
                    } catch (IllegalArgumentException e) {
                        Log.e("WallpaperSetter", "Dialog dismiss failed: " + e.getMessage());
                    }
                }
                new Thread(new BitmapWallpaperSetter(str, wallpaperManager, context, 3)).start();
                FullscreenActivityOnline.reloadAd(context);
                FullscreenActivityOnline.afterWallpaperApply(context);
                return;
            case 1:
                Log.e("FullscreenActivityOnline", "Ad failed to show fullscreen content.");
                Go_To_Content.interstitialAd = null;
                if (loadingDialog.isShowing() && (context instanceof Activity) && !((Activity) context).isFinishing()) {
                    try {
                        loadingDialog.dismiss();
                    } catch (IllegalArgumentException e) {
                        Log.e("WallpaperSetter", "Dialog dismiss failed: " + e.getMessage());
                    }
                }
                // Kind 1 uses setter mode 6 on a failed show, rather than 5.
                new Thread(new BitmapWallpaperSetter(str, wallpaperManager, context, 6)).start();
                FullscreenActivityOnline.reloadAd(context);
                FullscreenActivityOnline.afterWallpaperApply(context);
                return;
            default:
                Log.e("FullscreenActivityOnline", "Ad failed to show fullscreen content.");
                Go_To_Content.interstitialAd = null;
                if (loadingDialog.isShowing() && (context instanceof Activity) && !((Activity) context).isFinishing()) {
                    try {
                        loadingDialog.dismiss();
                    } catch (IllegalArgumentException e) {
                        Log.e("WallpaperSetter", "Dialog dismiss failed: " + e.getMessage());
                    }
                }
                // Any other kind uses mode 8 here.
                new Thread(new BitmapWallpaperSetter(str, wallpaperManager, context, 8)).start();
                FullscreenActivityOnline.reloadAd(context);
                FullscreenActivityOnline.afterWallpaperApply(context);
                return;
        }
    }

    /**
     * Like onAdClicked and onAdShowedFullScreenContent, this only logs and changes no state.
     */
    @Override
    public void onAdImpression() {
        switch (this.kind) {
            case 0:
                Log.d("FullscreenActivityOnline", "Ad recorded an impression.");
                return;
            case 1:
                Log.d("FullscreenActivityOnline", "Ad recorded an impression.");
                return;
            default:
                Log.d("FullscreenActivityOnline", "Ad recorded an impression.");
                return;
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0:
                Log.d("FullscreenActivityOnline", "Ad showed fullscreen content.");
                return;
            case 1:
                Log.d("FullscreenActivityOnline", "Ad showed fullscreen content.");
                return;
            default:
                Log.d("FullscreenActivityOnline", "Ad showed fullscreen content.");
                return;
        }
    }
}
