/*
 * Runs one step of the apply flow on the fullscreen screen. It hides a layout, then either shows
 * the interstitial ad with a WallpaperAdCallback2 carrying the wallpaper request, or dismisses the
 * loading dialog and starts a BitmapWallpaperSetter on a new thread. The mode picks the branch and
 * also translates into the setter or callback code.
 */
package app.wallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.WelvaNex.GalaxyA34.binary_cores_activities.FullscreenActivityOnline;
import com.WelvaNex.GalaxyA34.binary_cores_activities.Go_To_Content;
import compat.LoadingDialog;

public final class WallpaperApplyTask implements Runnable {
    /**
     * Modes 0, 2 and 4 go through the ad. Modes 1, 3 and any other value apply at once, mapped to
     * setter modes 1, 2 and 0: home screen, one-argument overload and lock screen.
     */
    public final int mode;
    public final FullscreenActivityOnline activity;
    public final LinearLayout layout;
    public final LoadingDialog dialog;
    public final Context context;
    public final String path;
    public final WallpaperManager manager;

    public WallpaperApplyTask(
            FullscreenActivityOnline activity,
            LinearLayout layout,
            LoadingDialog dialog,
            Context context,
            String filePath,
            WallpaperManager manager,
            int mode
    ) {
        this.mode = mode;
        this.activity = activity;
        this.layout = layout;
        this.dialog = dialog;
        this.context = context;
        this.path = filePath;
        this.manager = manager;
    }

    @Override
    public final void run() {
        // Even modes below 5 show the interstitial first; the others apply the wallpaper directly.
        switch (this.mode) {
            case 0: {
                // The layout is hidden first in every branch, before the ad or the wallpaper work
                // starts.
                layout.setVisibility(View.GONE);
                Go_To_Content.interstitialAd.show(activity);
                // The callback gets the request details and a code, and the code does not equal
                // the mode: mode 0 passes 0, mode 2 passes 2, mode 4 passes 1.
                Go_To_Content.interstitialAd.setFullScreenContentCallback(
                        new WallpaperAdCallback2(activity, this.dialog, this.context, this.path, this.manager, 0));
                return;
            }
            case 1: {
                layout.setVisibility(View.GONE);
                // Dismisses only a showing dialog whose context is an Activity that is not
                // finishing, since a finishing Activity's window may already be going away.
                if (dialog.isShowing() && context instanceof Activity && !((Activity) context).isFinishing()) {
                    try {
                        dialog.dismiss();

                    } catch (IllegalArgumentException e) {
                        // A failed dismiss is logged and ignored, so the wallpaper is still
                        // applied.
                        Log.e("WallpaperSetter", "Dialog dismiss failed: " + e.getMessage());
                    }
                }

                // Decoding and setting run on a fresh thread, off the calling thread; the setter
                // reports its own failures.
                new Thread(new BitmapWallpaperSetter(path, manager, context, 1)).start();
                // Called right after the thread starts, without waiting for it, so it can run
                // before the wallpaper has been set.
                FullscreenActivityOnline.afterWallpaperApply(context);
                return;
            }
            case 2: {
                layout.setVisibility(View.GONE);
                Go_To_Content.interstitialAd.show(activity);
                Go_To_Content.interstitialAd.setFullScreenContentCallback(
                        new WallpaperAdCallback2(activity, this.dialog, this.context, this.path, this.manager, 2));
                return;
            }
            case 3: {
                layout.setVisibility(View.GONE);
                if (dialog.isShowing() && context instanceof Activity && !((Activity) context).isFinishing()) {
                    try {
                        dialog.dismiss();

                    } catch (IllegalArgumentException e) {
                        Log.e("WallpaperSetter", "Dialog dismiss failed: " + e.getMessage());
                    }
                }

                new Thread(new BitmapWallpaperSetter(path, manager, context, 2)).start();
                FullscreenActivityOnline.afterWallpaperApply(context);
                return;
            }
            case 4: {
                layout.setVisibility(View.GONE);
                Go_To_Content.interstitialAd.show(activity);
                Go_To_Content.interstitialAd.setFullScreenContentCallback(
                        new WallpaperAdCallback2(activity, this.dialog, this.context, this.path, this.manager, 1));
                return;
            }
            default: {
                layout.setVisibility(View.GONE);
                if (dialog.isShowing() && context instanceof Activity && !((Activity) context).isFinishing()) {
                    try {
                        dialog.dismiss();

                    } catch (IllegalArgumentException e) {
                        Log.e("WallpaperSetter", "Dialog dismiss failed: " + e.getMessage());
                    }
                }

                new Thread(new BitmapWallpaperSetter(this.path, this.manager, this.context, 0)).start();
                FullscreenActivityOnline.afterWallpaperApply(this.context);
            }
        }
    }
}
