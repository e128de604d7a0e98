package app.wallpaper;

import android.util.Log;

import com.WelvaNex.GalaxyA34.binary_cores_activities.MainActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Keeps MainActivity.rewardedAd in step with the latest load result and ends the pending load.
 * kind only changes the log tag: 0 is FullscreenActivityOnline, any other value MainActivity.
 */
public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final int kind;

    public RewardedLoadCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (kind) {
            case 0:
                Log.d("FullscreenActivityOnline", "Rewarded ad failed to load: " + loadAdError);
                break;
            default:
                Log.d("MainActivity", "Rewarded ad failed to load: " + loadAdError);
                break;
        }
        MainActivity.rewardedAd = null;
        // The load is over, so the next screen that wants an ad may request one.
        MainActivity.rewardedAdLoading = false;
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        MainActivity.rewardedAd = rewardedAd;
        MainActivity.rewardedAdLoading = false;
        switch (kind) {
            case 0:
                Log.i("FullscreenActivityOnline", "Rewarded ad loaded");
                break;
            default:
                Log.i("MainActivity", "Rewarded ad loaded");
                break;
        }
    }
}
