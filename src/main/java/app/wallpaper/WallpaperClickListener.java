/*
 * Click handler that starts setting a wallpaper. It locks the loading dialog, hides one layout,
 * and shows either the ad layout or the empty layout depending on whether an interstitial is
 * loaded. Two seconds later it runs a WallpaperSetTask, which hides that same layout again; the
 * task mode tells WallpaperSetTask whether to show the ad first.
 */
package app.wallpaper;

import android.app.WallpaperManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.WelvaNex.GalaxyA34.binary_cores_activities.Go_To_Content;
import com.WelvaNex.GalaxyA34.binary_cores_activities.ViewPagerFullActivity;

import compat.LoadingDialog;

public final class WallpaperClickListener implements View.OnClickListener {
    public final int mode;
    public final ViewPagerFullActivity activity;
    public final LoadingDialog dialog;
    public final LinearLayout layout;
    public final Context ctx;
    public final LinearLayout adLayout;
    public final String imageUrl;
    public final LinearLayout emptyLayout;

    public WallpaperClickListener(ViewPagerFullActivity activity, LoadingDialog dialog, LinearLayout layout, Context ctx, LinearLayout adLayout, String imageUrl, LinearLayout emptyLayout, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
        this.layout = layout;
        this.ctx = ctx;
        this.adLayout = adLayout;
        this.imageUrl = imageUrl;
        this.emptyLayout = emptyLayout;
    }

    @Override
    public final void onClick(View v) {
        // Each click mode has an ad-first task mode; the direct task mode follows it
        int adMode;
        switch (mode) {
            case 0:
                adMode = 2;
                break;
            case 1:
                adMode = 4;
                break;
            default:
                adMode = 0;
                break;
        }
        // Because the dialog is not cancelable, the back key cannot close it; in this code it is
        // closed by WallpaperSetTask or WallpaperAdCallback.
        dialog.setCancelable(false);
        layout.setVisibility(View.GONE);
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(ctx.getApplicationContext());
        if (Go_To_Content.interstitialAd != null) {
            adLayout.setVisibility(View.VISIBLE);
            // Example: mode 1 posts task mode 4 here, or 5 in the branch below. The task receives
            // whichever layout was made visible so that it can hide it.
            new Handler(Looper.getMainLooper()).postDelayed(new WallpaperSetTask(activity, adLayout, dialog, ctx, imageUrl, wallpaperManager, adMode), 2000);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            new Handler(Looper.getMainLooper()).postDelayed(new WallpaperSetTask(activity, emptyLayout, dialog, ctx, imageUrl, wallpaperManager, adMode + 1), 2000);
        }
    }
}
