package app.ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.wallpapers2.ActionBarFragment;
import app.wallpapers2.StaggeredWallpapersFragment;

import com.WelvaNex.GalaxyA34.binary_cores_activities.Category_Listing_Activity;
import com.WelvaNex.GalaxyA34.binary_cores_activities.R;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Shows a loaded native ad in its screen's ad frame, on the main thread. kind picks the screen and
 * must match host: 1 is Category_Listing_Activity, 6 is StaggeredWallpapersFragment, anything else
 * (8) is ActionBarFragment; a mismatch throws ClassCastException.
 */
public final class WallpaperAdCallback implements Runnable {
    public final Object host;
    public final int kind;
    public final NativeAd ad;

    public WallpaperAdCallback(Object host, int kind, NativeAd ad) {
        this.kind = kind;
        this.host = host;
        this.ad = ad;
    }

    @Override
    public final void run() {
        FrameLayout adFrame;
        // Each screen's layout holds its own ad_frame; a fragment's is looked up on its view, as
        // the activity's window also holds the other pages.
        switch (kind) {
            case 1:
                Category_Listing_Activity activity = (Category_Listing_Activity) host;
                adFrame = activity.findViewById(R.id.ad_frame);
                break;
            case 6:
                StaggeredWallpapersFragment staggeredFragment = (StaggeredWallpapersFragment) host;
                adFrame = staggeredFragment.requireView().findViewById(R.id.ad_frame);
                break;
            default:
                ActionBarFragment actionBarFragment = (ActionBarFragment) host;
                adFrame = actionBarFragment.requireView().findViewById(R.id.ad_frame);
                break;
        }
        TextView headline = new TextView(adFrame.getContext());
        headline.setText(ad.getHeadline());
        // A reload replaces the ad shown before instead of stacking a second one.
        adFrame.removeAllViews();
        adFrame.addView(headline);
        adFrame.setVisibility(View.VISIBLE);
    }
}
