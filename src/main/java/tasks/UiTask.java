/*
 * Runs on the main thread once an ad listener reports a failed load: it reads the listener's
 * target, casts it to the screen type chosen by code, hides that screen's ad view and logs the
 * error under a tag for that screen. Nothing is retried; the hidden view stays gone until the
 * screen sets it visible again.
 */
package tasks;

import android.util.Log;
import android.view.View;

import app.wallpaper.AdListenerAdapter;
import app.wallpapers2.ActionBarFragment;
import app.wallpapers2.StaggeredWallpapersFragment;

import com.WelvaNex.GalaxyA34.binary_cores_activities.Category_Listing_Activity;
import com.WelvaNex.GalaxyA34.binary_cores_activities.Go_To_Content;
import com.WelvaNex.GalaxyA34.binary_cores_activities.R;
import com.google.android.gms.ads.LoadAdError;

/**
 * Main-thread step of a failed ad load: hides the screen's ad space so no empty frame is left and
 * logs the error. code names the screen the listener's target is: 2 Category_Listing_Activity,
 * 4 Go_To_Content (its banner), 7 StaggeredWallpapersFragment, anything else (9) ActionBarFragment.
 */
public final class UiTask implements Runnable {
    /**
     * Only its target is used, and it is read when run executes, not when the task is built.
     */
    public final AdListenerAdapter listener;
    public final int code;
    public final LoadAdError error;

    public UiTask(AdListenerAdapter listener, int code, LoadAdError error) {
        this.code = code;
        this.listener = listener;
        this.error = error;
    }

    @Override
    public final void run() {
        Object target = listener.target;
        // The code must match the target's real type, or the cast throws ClassCastException; an
        // unknown code falls into the ActionBarFragment cast.
        switch (code) {
            case 2:
                Category_Listing_Activity activity = (Category_Listing_Activity) target;
                activity.findViewById(R.id.ad_frame).setVisibility(View.GONE);
                Log.e("Category_Listing_Activity", "Native ad failed to load: " + error);
                break;
            case 4:
                Go_To_Content goToContent = (Go_To_Content) target;
                // The banner is the adView that Go_To_Content loads in onCreate.
                goToContent.findViewById(R.id.adView).setVisibility(View.GONE);
                Log.e("Go_To_Content", "Banner ad failed to load: " + error);
                break;
            case 7:
                StaggeredWallpapersFragment staggeredFragment = (StaggeredWallpapersFragment) target;
                // requireView throws IllegalStateException if the fragment's view is gone by the
                // time this runs.
                staggeredFragment.requireView().findViewById(R.id.ad_frame).setVisibility(View.GONE);
                Log.e("StaggeredWallpapers", "Native ad failed to load: " + error);
                break;
            default:
                ActionBarFragment actionBarFragment = (ActionBarFragment) target;
                actionBarFragment.requireView().findViewById(R.id.ad_frame).setVisibility(View.GONE);
                Log.e("ActionBarFragment", "Native ad failed to load: " + error);
                break;
        }
    }
}
