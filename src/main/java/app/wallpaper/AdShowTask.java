/*
 * Runnable that hides a layout and then either shows the loaded interstitial ad with a
 * FullscreenAdCallback to continue after it, or, when no ad is loaded, loads the current page's
 * wallpaper as a bitmap with Glide into a BitmapTarget.
 */
package app.wallpaper;

import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import com.WelvaNex.GalaxyA34.binary_cores_activities.Go_To_Content;
import com.WelvaNex.GalaxyA34.binary_cores_activities.ViewPagerFullActivity;

public final class AdShowTask implements Runnable {
    public final int mode;
    public final ViewPagerFullActivity activity;
    public final LinearLayout layout;

    public AdShowTask(ViewPagerFullActivity activity, LinearLayout layout, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public final void run() {
        layout.setVisibility(View.GONE);
        if (Go_To_Content.interstitialAd != null) {
            Go_To_Content.interstitialAd.show(activity);
            // Mode 0 maps to callback mode 0 here and target mode 2 below; any other mode maps to
            // 1 and 4.
            Go_To_Content.interstitialAd.setFullScreenContentCallback(new FullscreenAdCallback(activity, mode == 0 ? 0 : 1));
        } else {
            // The URL is the activity prefix joined with the wallpaper entry at the pager's
            // current position.
            com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.getRetriever(activity).get(activity).asBitmap().load(Uri.parse(activity.prefix+activity.wallpapers.get(activity.viewPager.getCurrentItem())));
            requestBuilder.into(new BitmapTarget(activity, mode == 0 ? 2 : 4), requestBuilder);
        }
    }
}
