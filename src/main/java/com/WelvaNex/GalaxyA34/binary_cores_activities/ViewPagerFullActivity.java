/*
 * Shows a full-screen, swipeable pager of wallpaper images passed in the launching intent, opened
 * at the tapped one, with back, home toggle, save and set-wallpaper buttons. onCreate reads the
 * list, position and URL prefix from the intent, and finishes at once if the list is missing or
 * empty. Otherwise it wires the adapter, the buttons and back handling. loadImage decodes one
 * image at screen size through Glide into a BitmapTarget2 while a loading box shows. The static
 * helpers load an interstitial ad, cache a bitmap as a PNG file, confirm a set wallpaper and check
 * runtime permissions.
 */
package com.WelvaNex.GalaxyA34.binary_cores_activities;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import compat.PermissionHelper;

import wallpaper.ActionClickListener;
import app.wallpaper.BitmapTarget2;
import app.wallpaper.CallbackRegistry;
import app.wallpaper.InterstitialLoadCallback;
import app.wallpaper.ScaleTouchListener;
import app.wallpaper.WallpaperClickListener4;

import app.wallpapers.PrefixedPagerAdapter;

import effects.ViewPagerEffect;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ViewPagerFullActivity extends BaseActivity {
    public static final int flags = 0;
    public ViewPager viewPager;
    public ImageView wallpaperButton, saveButton, homeButton;
    /**
     * Image names or URLs from the intent. The list is never empty once onCreate passes its check.
     */
    public ArrayList wallpapers;
    /**
     * Index shown first, taken from the intent, with 0 as the default.
     */
    public int position;
    public LinearLayout loadingLayout;
    /**
     * URL prefix from the intent. loadImage calls isEmpty on it, so it must be non-null there, and
     * an empty prefix means each entry is used as the full address.
     */
    public String prefix;

    /**
     * Read and write external storage permissions, kept together for passing to a check such as
     * hasPermissions.
     */
    public final String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Requests an interstitial only while the static ad in Go_To_Content is null, so an ad already
     * loaded is not replaced. The activity only supplies the context and the ad unit id.
     */
    public static void loadInterstitialAd(ViewPagerFullActivity activity) {

        // request a new ad if there is none
        if (Go_To_Content.interstitialAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(activity, activity.getString(R.string.interstitial_ad_unit_id), adRequest, new InterstitialLoadCallback());
        }
    }

    /**
     * Writes the bitmap as a PNG into the app cache, under a name built from the current time in
     * milliseconds, and returns the file's absolute path. PNG is lossless, so the quality of 100
     * has no effect. Try-with-resources closes the stream even if compress fails, and an
     * IOException from opening or closing reaches the caller.
     */
    public static String saveBitmapToCache(ViewPagerFullActivity activity, Bitmap bitmap, Context context) throws IOException {
        File directory = context.getCacheDir();
        File imageFile = new File(directory, "temp_wallpaper_" + System.currentTimeMillis() + ".png");

        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return imageFile.getAbsolutePath();
    }

    /**
     * Rejects a non-Activity context before showing anything, then shows the toast and finishes
     * the activity.
     */
    public static void showWallpaperSetToast(Context context) {
        if (!(context instanceof Activity)) {
            throw new IllegalArgumentException("Context must be an instance of Activity");
        }
        Activity activity = (Activity) context;
        Toast.makeText(context, "Wallpaper set successfully", Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    /**
     * Returns false at the first permission not granted. A null or empty list returns true, since
     * there is nothing to deny.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                if (PermissionHelper.checkSelfPermission(context, permission) != PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager_full);

        // Let the window extend beyond the screen bounds
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        );

        // show a loader box while the image is loading
        loadingLayout = findViewById(R.id.loading);

        // Retry box
        LinearLayout noInternetLayout = findViewById(R.id.retry_box);

        // Initialize the ViewPager
        viewPager = findViewById(R.id.view_pager);

        // Get the wallpapers passed from the previous activity
        wallpapers = getIntent().getStringArrayListExtra("wallpapers");

        // Finishing and returning here stops the rest of onCreate, so the code below can rely on a
        // non-empty list.
        if (wallpapers == null || wallpapers.isEmpty()) {
            Log.e("ViewPagerFullActivity", "No wallpapers received in the intent");
            finish();
            return;
        }

        // Get the position of the clicked wallpaper
        position = getIntent().getIntExtra("position", 0);

        // get the prefix URL for the wallpapers
        prefix = getIntent().getStringExtra("prefix");

        // Set up the custom PagerAdapter for the ViewPager
          PrefixedPagerAdapter adapter = new PrefixedPagerAdapter(this, wallpapers, prefix);
        // setCurrentItem needs the adapter set first. ViewPager clamps the index, so a position
        // past the end opens the last image.
        viewPager.setAdapter(adapter);

        // Set the ViewPager to display the clicked wallpaper
        viewPager.setCurrentItem(position);
        viewPager.setPageTransformer(new ViewPagerEffect(9));

        // Initialize the back button
        ImageView backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(new ActionClickListener(this, 0));


        // Initialize the toggle button
        homeButton = findViewById(R.id.home_toggle);
        homeButton.setOnClickListener(new ActionClickListener(this, 1));


        // Initialize the save button
        saveButton = findViewById(R.id.save_button);
        // Unlike the other buttons, save gets the retry box, so its listener can act on that view.
        saveButton.setOnClickListener(new WallpaperClickListener4(this, 1, noInternetLayout));

        // Initialize the wallpaper button
        wallpaperButton = findViewById(R.id.wallpaper_button);
        wallpaperButton.setOnClickListener(new ActionClickListener(this, 2));

        // Intercept the back press
        CallbackRegistry backCallback = new CallbackRegistry(this, 4);

        // Touch animations
        wallpaperButton.setOnTouchListener(new ScaleTouchListener(2));
        saveButton.setOnTouchListener(new ScaleTouchListener(2));
        homeButton.setOnTouchListener(new ScaleTouchListener(2));

        // Register the callback
            backDispatcher().addCallback(this, backCallback);
    }

    @Override
    public final boolean navigateUp() {
        // Up navigation goes to the back dispatcher, so the callback registered in onCreate
        // handles it the same way as a back press. Returning true reports the event as handled.
        backDispatcher().onBackPressed();
        return true;
    }

    public final void loadImage(Context context, String prefix,String imageUrl){
        // set the image size
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // The screen size becomes Glide's override, so on a 1080 by 2340 display each bitmap is
        // requested at that size rather than at its source size.
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        // show the loading box while processing
        loadingLayout.setVisibility(View.VISIBLE);

        // Check if the context is an Activity and is still in a valid state
        if (context instanceof Activity && (((Activity) context).isDestroyed() || ((Activity) context).isFinishing())) {
            // If the activity is destroyed, hide the loading box and stop
            loadingLayout.setVisibility(View.GONE);
            // Returning before Glide is called matters, because Glide throws when a load starts
            // for a destroyed activity. A context that is not an Activity skips this check.
            return;
        }

        // One target serves both branches below and receives the decoded bitmap.
        BitmapTarget2 bitmapTarget = new BitmapTarget2(this, context, 1);

        // An empty prefix loads imageUrl as given. Otherwise prefix and name are joined and parsed
        // as a Uri, so prefix wp/ and name a.jpg load wp/a.jpg.
        if (prefix.isEmpty()) {
            RequestBuilder request = Glide.getRetriever(context)
                    .get(context)
                    .asBitmap()
                    .load(imageUrl)
                    .override(screenWidth, screenHeight);
            request.into(bitmapTarget, request);
        } else {
            RequestBuilder request = Glide.getRetriever(context)
                    .get(context)
                    .asBitmap()
                    .load(Uri.parse(prefix + imageUrl))
                    .override(screenWidth, screenHeight);
            request.into(bitmapTarget, request);
        }

    }

}
