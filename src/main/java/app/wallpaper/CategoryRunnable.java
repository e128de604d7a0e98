/*
 * Runs one of three loading steps for Category_Listing_Activity, chosen by mode. Mode 0 asks for a
 * native ad. Mode 1 reads the asset names of the activity's category, shuffles them into its
 * wallpapers list and posts mode 2 to the main looper. Mode 2 then swaps the progress bar for a
 * grid backed by a FolderAdapter. Mode 1 changes no views and leaves all view work to mode 2 on
 * the main thread.
 */
package app.wallpaper;

import com.WelvaNex.GalaxyA34.binary_cores_activities.R;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.GridLayoutManager;

import com.WelvaNex.GalaxyA34.binary_cores_activities.Category_Listing_Activity;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.input.AdEventListener;
import app.wallpapers.FolderAdapter;
import assets.AssetHelper;

public final class CategoryRunnable implements Runnable {
    public final int mode;
    public final Category_Listing_Activity activity;

    public CategoryRunnable(Category_Listing_Activity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode){
            case 0:
                Category_Listing_Activity activity = this.activity;
                String string = activity.getString(R.string.admob_native);
                // A loaded native ad goes to AdEventListener code 2, and a failed load goes to
                // AdListenerAdapter code 0; both are bound to this activity.
                new AdLoader.Builder(activity, string).forNativeAd(new AdEventListener(2,activity)).withAdListener(new AdListenerAdapter(0,activity)).build()
                                .loadAd(new AdRequest.Builder().build());
                return;
            case 1:
                Category_Listing_Activity activity1 = this.activity;
                activity1.getClass();
                String[] p = AssetHelper.listAssets(activity1, activity1.category);
                // requireNonNull throws NullPointerException if listAssets returns null. An empty
                // array gives an empty list, and so an empty grid.
                List asList = Arrays.asList(Objects.requireNonNull(p));
                // The copy gives a resizable list apart from the array. Shuffle then reorders it
                // in place, so each load shows a new order.
                activity1.wallpapers = new ArrayList(asList);
                Collections.shuffle(activity1.wallpapers);
                new Handler(Looper.getMainLooper()).post(new CategoryRunnable(activity1,2));
                return;
            default:
                Category_Listing_Activity activity2 = this.activity;
                LayoutAnimationController loadLayoutAnimation = AnimationUtils.loadLayoutAnimation(activity2.getApplicationContext(), R.anim.layout_anim);
                activity2.progressBar.setVisibility(View.GONE);
                activity2.recyclerView.setVisibility(View.VISIBLE);
                // The adapter gets the shuffled list, the activity as context and the category as
                // extra before setAdapter, so it already holds them when the grid first asks it
                // for items.
                activity2.adapter = new FolderAdapter(1);
                activity2.adapter.items = activity2.wallpapers;
                activity2.adapter.context = activity2;
                String str = activity2.category;
                FolderAdapter folderAdapter = activity2.adapter;
                folderAdapter.extra = str;
                activity2.recyclerView.setLayoutManager(new GridLayoutManager());
                activity2.recyclerView.setLayoutAnimation(loadLayoutAnimation);
                activity2.recyclerView.setAdapter(activity2.adapter);
                activity2.recyclerView.setHasFixedSize(true);
                activity2.recyclerView.setItemViewCacheSize(10);
                return;
        }
    }
}
