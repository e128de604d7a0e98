package app.tasks;

import android.content.Context;

import app.input.AdEventListener;
import app.wallpaper.AdListenerAdapter;
import app.wallpapers2.ActionBarFragment;

import com.WelvaNex.GalaxyA34.binary_cores_activities.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

/**
 * Loads the Options page's native ad from the fragment's pool, the same way GridSetupTask does
 * for the Categories page. ActionBarFragment passes kind 6, the only kind; the owner is that
 * fragment.
 */
public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object owner;

    public BackgroundTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        ActionBarFragment fragment = (ActionBarFragment) owner;
        Context localContext = fragment.requireContext();
        // The ad unit id is read from resources on each load, so changing it needs no code change.
        String nativeAdUnitId = fragment.requireContext().getResources().getString(R.string.admob_native);
        // AdEventListener 6 shows the ad in this page's frame (WallpaperAdCallback 8);
        // AdListenerAdapter 3 hides the frame when the load fails (UiTask 9).
        new AdLoader.Builder(localContext, nativeAdUnitId)
                .forNativeAd(new AdEventListener(6, fragment))
                .withAdListener(new AdListenerAdapter(3, fragment)).build()
                .loadAd(new AdRequest.Builder().build());
    }
}
