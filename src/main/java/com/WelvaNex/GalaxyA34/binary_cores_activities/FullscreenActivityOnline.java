package com.WelvaNex.GalaxyA34.binary_cores_activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import app.wallpaper.BitmapTarget2;
import app.wallpaper.InterstitialLoadCallback;
import app.wallpaper.WallpaperClickListener3;
import app.wallpaper.WallpaperClickListener4;
import app.wallpapers.FullscreenPagerAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import base.BaseActivity;
import compat.LoadingDialog;
import dialogs.DialogBuilder;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Full-screen pager over the online wallpaper URLs passed in the intent, with back, download
 * (behind a rewarded ad) and set-wallpaper buttons.
 */
public class FullscreenActivityOnline extends BaseActivity {
    /** Request code of the permission request and of this screen. */
    public static final int code = 1;
    public ViewPager viewPager;
    public ArrayList wallpapers;
    public LinearLayout loadingLayout;
    public int imageWidth, imageHeight;

    public final String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /** Writes the bitmap into the app cache, as the offline viewer does, and returns its path. */
    public static String saveBitmapToCache(FullscreenActivityOnline activity, Bitmap bitmap, Context context) throws IOException {
        return ViewPagerFullActivity.saveBitmapToCache(null, bitmap, context);
    }

    /** Requests a new interstitial when none is held, since a shown one cannot be shown again. */
    public static void reloadAd(Context context) {
        if (Go_To_Content.interstitialAd == null) {
            InterstitialAd.load(context, context.getString(R.string.interstitial_ad_unit_id), new AdRequest.Builder().build(), new InterstitialLoadCallback());
        }
    }

    /** Confirms the new wallpaper and closes the screen, as the offline viewer does. */
    public static void afterWallpaperApply(Context context) {
        ViewPagerFullActivity.showWallpaperSetToast(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen_online);
        loadingLayout = findViewById(R.id.loading);
        viewPager = findViewById(R.id.view_pager);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        imageWidth = displayMetrics.widthPixels;
        imageHeight = displayMetrics.heightPixels;

        wallpapers = getIntent().getStringArrayListExtra("wallpapers");
        // Without a list there is nothing to page through.
        if (wallpapers == null || wallpapers.isEmpty()) {
            finish();
            return;
        }
        viewPager.setAdapter(new FullscreenPagerAdapter(this, wallpapers));
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));

        ImageView backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(new WallpaperClickListener3(this, 0));
        ImageView downloadButton = findViewById(R.id.download_button);
        downloadButton.setOnClickListener(new WallpaperClickListener3(this, 1));
        ImageView wallpaperButton = findViewById(R.id.wallpaper_button);
        wallpaperButton.setOnClickListener(new WallpaperClickListener3(this, 2));
    }

    /** Asks whether to watch the rewarded ad that pays for the download. */
    public final void onPermissionsGranted() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_download, null);
        DialogBuilder builder = new DialogBuilder(this);
        builder.params.view = view;
        LoadingDialog dialog = builder.create();
        view.findViewById(R.id.watch_ad_button).setOnClickListener(new WallpaperClickListener4(this, 0, dialog));
        dialog.show();
    }

    /** Loads the wallpaper at imageUrl as a bitmap for the set-wallpaper dialog. */
    public final void handleWallpaper(Context context, String imageUrl) {
        loadingLayout.setVisibility(View.VISIBLE);
        // A screen already closing takes no new load.
        if (context instanceof Activity && (((Activity) context).isDestroyed() || ((Activity) context).isFinishing())) {
            loadingLayout.setVisibility(View.GONE);
            return;
        }
        com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.getRetriever(context).get(context).asBitmap()
                .load(imageUrl).override(imageWidth, imageHeight);
        request.into(new BitmapTarget2(this, context, 0), request);
    }
}
