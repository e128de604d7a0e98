// Stand-in for the ad SDK's rewarded load callback. Not generic, like the interstitial one: the
// app's callback overrides onAdLoaded(Object) and casts the ad itself.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
