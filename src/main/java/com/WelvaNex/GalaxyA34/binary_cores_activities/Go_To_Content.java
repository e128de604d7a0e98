package com.WelvaNex.GalaxyA34.binary_cores_activities;

import android.content.Intent;
import android.os.Bundle;

import app.wallpaper.AdListenerAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import base.BaseActivity;

/**
 * Entry screen: starts the interstitial load, shows a banner, and opens MainActivity from its
 * start button.
 */
public class Go_To_Content extends BaseActivity {
    /**
     * The one interstitial of the app, shared by every screen that shows it. Static so a loaded ad
     * outlives this screen; each show clears it and a new one is requested.
     */
    public static InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_go_to_content);

        FullscreenActivityOnline.reloadAd(this);

        AdView adView = findViewById(R.id.adView);
        // A failed banner is hidden by AdListenerAdapter kind 1 through tasks.UiTask.
        adView.setAdListener(new AdListenerAdapter(1, this));
        adView.loadAd(new AdRequest.Builder().build());

        findViewById(R.id.start_button).setOnClickListener(v -> {
            startActivity(new Intent(this, MainActivity.class));
            com.bumptech.glide.ActivityTransitions.fadeIfActivity(this);
        });
    }
}
