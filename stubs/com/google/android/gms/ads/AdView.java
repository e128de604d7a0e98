// Stand-in for the ad SDK's banner view: a frame usable from layout XML; a load succeeds with a
// test banner (a small "Test Ad" label) and tells the listener on the main looper. No network.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private AdListener adListener;
    private TextView label;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // A second load replaces the banner, so the label is added only once.
            if (label == null) {
                label = new TextView(getContext());
                label.setText("Test Ad");
                label.setTextSize(10);
                addView(label);
            }
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }
}
