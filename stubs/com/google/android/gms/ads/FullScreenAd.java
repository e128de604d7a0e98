// Stand-in for what the ad SDK's full-screen ads share: show() posts showed, impression, the
// reward of a rewarded ad, then dismissed, each to the callback set at the time the event runs, so
// a callback set right after show() is called. No network.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Plays the ad; reward is null for an ad that pays none. */
    protected final void play(Runnable reward) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
        });
        main.post(() -> {
            if (callback != null) {
                callback.onAdImpression();
            }
        });
        if (reward != null) {
            main.post(reward);
        }
        main.post(() -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
