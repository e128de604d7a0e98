/*
 * Delayed step posted by WallpaperClickListener. It hides the waiting layout, then for even modes
 * shows the interstitial and hands the rest to WallpaperAdCallback. For odd modes it closes the
 * dialog itself, starts a BitmapWallpaperSetter thread and shows the toast, so both paths end with
 * the same steps.
 */
package app.wallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.WelvaNex.GalaxyA34.binary_cores_activities.Go_To_Content;
import com.WelvaNex.GalaxyA34.binary_cores_activities.ViewPagerFullActivity;

import compat.LoadingDialog;

public final class WallpaperSetTask implements Runnable {
    public final int mode;
    public final ViewPagerFullActivity activity;
    public final LinearLayout layout;
    public final LoadingDialog dialog;
    public final Context ctx;
    public final String imageUrl;
    public final WallpaperManager wallpaperManager;

    public WallpaperSetTask(ViewPagerFullActivity activity, LinearLayout layout, LoadingDialog dialog, Context ctx, String imageUrl, WallpaperManager wallpaperManager, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.layout = layout;
        this.dialog = dialog;
        this.ctx = ctx;
        this.imageUrl = imageUrl;
        this.wallpaperManager = wallpaperManager;
    }

    @Override
    public final void run() {
        layout.setVisibility(View.GONE);
        switch (mode) {
            case 0:
            case 2:
            case 4:
                // Even modes show the interstitial first; the wallpaper is set when it closes
                int callbackMode = mode == 0 ? 2 : (mode == 2 ? 0 : 1);
                // The click listener posts an even mode only after it has seen a non-null
                // interstitialAd.
                Go_To_Content.interstitialAd.show(activity);
                Go_To_Content.interstitialAd.setFullScreenContentCallback(new WallpaperAdCallback(activity, dialog, ctx, imageUrl, wallpaperManager, callbackMode));
                return;
            default:
                // This is the same guarded dismissal as in WallpaperAdCallback: it is skipped if
                // the dialog is hidden or the activity is finishing.
                if (dialog.isShowing() && ctx instanceof Activity && !((Activity) ctx).isFinishing()) {
                    try {
                        dialog.dismiss();
                    } catch (IllegalArgumentException e) {
                        Log.e("WallpaperSetter", "Dialog dismiss failed: " + e.getMessage());
                    }
                }
                // Mode 1 gives 10, mode 3 gives 9, and any other odd mode, such as 5, gives 11.
                int setterMode = mode == 1 ? 10 : (mode == 3 ? 9 : 11);
                BitmapWallpaperSetter wallpaperSetter = new BitmapWallpaperSetter(imageUrl, wallpaperManager, ctx, setterMode);
                new Thread(wallpaperSetter).start();
                // The toast shows before the setter thread finishes.
                ViewPagerFullActivity.showWallpaperSetToast(ctx);
                return;
        }
    }
}
