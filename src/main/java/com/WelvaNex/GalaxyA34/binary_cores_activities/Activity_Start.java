package com.WelvaNex.GalaxyA34.binary_cores_activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import app.wallpaper.SplashRunnable;

import base.BaseActivity;

/**
 * Launcher splash: reveals the app name, wiggles the spinner, then hands over to Go_To_Content.
 */
public class Activity_Start extends BaseActivity {
    public View splash;
    public ImageView spinner;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        splash = findViewById(R.id.splash);
        spinner = findViewById(R.id.spinner);

        // The steps are timed on the main looper: reveal, wiggle once the reveal has settled,
        // then leave after the wiggle.
        handler.postDelayed(new SplashRunnable(this, 0), 300);
        handler.postDelayed(new SplashRunnable(this, 1), 1300);
        handler.postDelayed(new SplashRunnable(this, 2), 2500);
    }

    @Override
    protected void onDestroy() {
        // A splash closed early must not open the next screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
