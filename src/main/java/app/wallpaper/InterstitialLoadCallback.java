package app.wallpaper;

import android.util.Log;

import com.WelvaNex.GalaxyA34.binary_cores_activities.Go_To_Content;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps Go_To_Content.interstitialAd in step with the latest load result. A failed load leaves no ad
 * to show, and a successful load replaces it.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("ViewPagerFullActivity", "Interstitial ad (download) failed to load: " + loadAdError);
        Go_To_Content.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Go_To_Content.interstitialAd = interstitialAd;
        Log.i("ViewPagerFullActivity", "Interstitial ad (download) loaded");
    }
}
