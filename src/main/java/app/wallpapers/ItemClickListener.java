/*
 * Opens the next screen when a wallpaper or folder tile is tapped, choosing the target by the type
 * given at bind time. Each branch casts the owning adapter, lifts and enlarges the tapped view,
 * and builds an intent from the adapter's list and the bound position. The animation is started
 * and the activity launched in the same call, so the launch does not wait for the animation to
 * end. The type must match the owner's class: 0 needs a FolderAdapter, every other type a
 * WallpaperAdapter, or the cast throws.
 */
package app.wallpapers;

import actions.AnimationEndAction;

import base.BaseActivity;

import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.WelvaNex.GalaxyA34.binary_cores_activities.Category_Listing_Activity;
import com.WelvaNex.GalaxyA34.binary_cores_activities.FullscreenActivityOnline;
import com.WelvaNex.GalaxyA34.binary_cores_activities.ViewPagerFullActivity;

import java.util.ArrayList;

import recycler.ItemAdapter;

/**
 * Click listener for wallpaper items
 */
public final  class ItemClickListener implements View.OnClickListener {

    /**
     *  instance reference to the adapter that owns the clicked item
     */
    public final ItemAdapter owner;

    /**
     * the list index
     */
    public final int position;

    /** Which adapter the click belongs to and which screen it opens */
    public final int type;

    /**
     * Constructor for the wallpaper item click listener
     *
     * @param owner adapter that owns the clicked item
     */
    public ItemClickListener(ItemAdapter owner, int position, int type) {
        this.type = type;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapters shown pick the type per mode: FolderAdapter mode 0 passes 0;
        // WallpaperAdapter passes 2 from mode 0, 3 from mode 1 (the default branch here) and 1
        // from mode 2.
        switch (type) {
            case 0:
                FolderAdapter adapter = (FolderAdapter) owner;
                // Lift the tapped view before opening the next screen
                v.animate().scaleX(1.1F).scaleY(1.1F).translationYBy(-v.getHeight()).setDuration(300L)
                        .setInterpolator(new AccelerateDecelerateInterpolator()).withEndAction(new AnimationEndAction(v, 1))
                        .start();
                // Create an intent to open the wallpapers of the tapped folder
                Intent intent = new Intent(((BaseActivity) adapter.context), Category_Listing_Activity.class);
                // The folder name is read from the adapter's list at click time with the position
                // captured at bind time, so the list must still hold that index.
                intent.putExtra("folder", (String) adapter.items.get(position)); // Folder name of the clicked item
                adapter.context.startActivity(intent);
                // Called after startActivity so the transition applies to the launch just made.
                com.bumptech.glide.ActivityTransitions.fadeIfActivity(adapter.context);
                break;
            case 1:
                WallpaperAdapter wallpaperAdapter =  (WallpaperAdapter) owner;
                v.animate().scaleX(1.1F).scaleY(1.1F).translationYBy(-v.getHeight()).setDuration(300L)
                        .setInterpolator(new AccelerateDecelerateInterpolator()).withEndAction(new AnimationEndAction(v, 3))
                        .start();
                intent = new Intent(wallpaperAdapter.context, FullscreenActivityOnline.class);
                // The list is copied into a new ArrayList because the extra needs an ArrayList;
                // the pager screen gets every item plus the index to open at.
                intent.putStringArrayListExtra("wallpapers", new ArrayList<>(wallpaperAdapter.items));
                intent.putExtra("position", position);
                wallpaperAdapter.context.startActivity(intent);
                com.bumptech.glide.ActivityTransitions.fadeIfActivity(wallpaperAdapter.context);
                break;
            case 2:
                wallpaperAdapter =  (WallpaperAdapter) owner;
                v.animate().scaleX(1.1F).scaleY(1.1F).translationYBy(-v.getHeight()).setDuration(300L)
                        .setInterpolator(new AccelerateDecelerateInterpolator()).withEndAction(new AnimationEndAction(v, 4))
                        .start();
                intent = new Intent(((BaseActivity) wallpaperAdapter.context), ViewPagerFullActivity.class);
                intent.putStringArrayListExtra("wallpapers", new ArrayList<>(wallpaperAdapter.items));
                intent.putExtra("position", position);
                intent.putExtra("prefix", "file:///android_asset/wallpapers/");
                wallpaperAdapter.context.startActivity(intent);
                com.bumptech.glide.ActivityTransitions.fadeIfActivity(wallpaperAdapter.context);
                break;
            default:
                wallpaperAdapter =  (WallpaperAdapter) owner;
                v.animate().scaleX(1.1F).scaleY(1.1F).translationYBy(-v.getHeight()).setDuration(300L)
                        .setInterpolator(new AccelerateDecelerateInterpolator()).withEndAction(new AnimationEndAction(v, 5))
                        .start();
                intent = new Intent(((BaseActivity) wallpaperAdapter.context), ViewPagerFullActivity.class);
                intent.putStringArrayListExtra("wallpapers", new ArrayList<>(wallpaperAdapter.items));
                intent.putExtra("position", position);
                // Matches the folder WallpaperAdapter mode 1 loads its tiles from, so the
                // full-screen pages show the same files.
                intent.putExtra("prefix", "file:///android_asset/wallpapers/Editors Choice/");
                wallpaperAdapter.context.startActivity(intent);
                com.bumptech.glide.ActivityTransitions.fadeIfActivity(wallpaperAdapter.context);
                break;
        }
    }

}
