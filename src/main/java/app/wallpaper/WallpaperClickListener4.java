/*
 * Click handler whose action depends on kind. Kind 0 closes a dialog in FullscreenActivityOnline
 * and shows the shared rewarded ad if one is loaded. Kind 1 starts the wallpaper flow in
 * ViewPagerFullActivity: it checks storage permission on API 29 and below, then either shows an
 * interstitial after a delay via AdShowTask or loads the bitmap directly with Glide into a
 * BitmapTarget. Any other kind opens ViewPagerFullActivity from a FolderAdapter tile, passing the
 * folder's list, the tapped position and an asset prefix.
 */
package app.wallpaper;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import actions.AnimationEndAction;
import app.input.AdEventListener;
import compat.PermissionHelper;
import recycler.AdapterHolder;
import recycler.ItemAdapter;
import app.wallpapers.FolderAdapter;
import app.wallpapers.SingleImageViewHolder;
import com.WelvaNex.GalaxyA34.binary_cores_activities.FullscreenActivityOnline;
import com.WelvaNex.GalaxyA34.binary_cores_activities.Go_To_Content;
import com.WelvaNex.GalaxyA34.binary_cores_activities.MainActivity;
import com.WelvaNex.GalaxyA34.binary_cores_activities.ViewPagerFullActivity;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.ArrayList;

public final class WallpaperClickListener4 implements View.OnClickListener {
    /**
     * owner is the activity or the FolderAdapter. extra is the Dialog for kind 0, the loading
     * LinearLayout for kind 1, and the SingleImageViewHolder for other kinds.
     */
    public final Object owner;
    public final Object extra;
    public final int kind;

    public WallpaperClickListener4(Object owner, int kind, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        Object extra = this.extra;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                FullscreenActivityOnline fullscreenActivityOnline = (FullscreenActivityOnline) owner;
                ((Dialog) extra).dismiss();
                RewardedAd rewardedAd = MainActivity.rewardedAd;
                if (rewardedAd != null) {
                    rewardedAd.show(fullscreenActivityOnline, new AdEventListener(3, fullscreenActivityOnline));
                    // From here on, FullscreenAdCallback kind 2 receives this ad's full-screen
                    // events.
                    MainActivity.rewardedAd.setFullScreenContentCallback(new FullscreenAdCallback(fullscreenActivityOnline, 2));
                } else {
                    Toast.makeText(fullscreenActivityOnline, "Ad is not available right now. Please try again later.", Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                int sdkInt = Build.VERSION.SDK_INT;
                ViewPagerFullActivity viewPagerFullActivity = (ViewPagerFullActivity) owner;
                LinearLayout linearLayout = (LinearLayout) extra;
                // Up to API 29 the storage permissions are required. If they are missing, this
                // click ends after the request with code 1, and nothing is loaded.
                if (sdkInt <= 29) {
                    String[] strArr = viewPagerFullActivity.storagePermissions;
                    if (!ViewPagerFullActivity.hasPermissions(viewPagerFullActivity, strArr)) {
                        PermissionHelper.requestPermissions(viewPagerFullActivity, strArr, 1);
                    } else if (Go_To_Content.interstitialAd != null) {
                        // The loading box stays visible during the 2000 ms delay before AdShowTask
                        // runs. This branch uses AdShowTask kind 0; newer versions use kind 1.
                        linearLayout.setVisibility(View.VISIBLE);
                        new Handler(Looper.getMainLooper()).postDelayed(new AdShowTask(viewPagerFullActivity, linearLayout, 0), 2000);
                    } else {
                        com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.getRetriever(viewPagerFullActivity)
                                .get(viewPagerFullActivity).asBitmap()
                                .load(Uri.parse(viewPagerFullActivity.prefix + ((String) viewPagerFullActivity.wallpapers.get(viewPagerFullActivity.viewPager.getCurrentItem()))));
                        request.into(new BitmapTarget(viewPagerFullActivity, 3), request);
                    }
                } else {
                    // From API 30 on, no permission is checked. The rest mirrors the branch above,
                    // with AdShowTask kind 1 and BitmapTarget kind 5.
                    if (Go_To_Content.interstitialAd != null) {
                        linearLayout.setVisibility(View.VISIBLE);
                        new Handler(Looper.getMainLooper()).postDelayed(new AdShowTask(viewPagerFullActivity, linearLayout, 1), 2000);
                    } else {
                        com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.getRetriever(viewPagerFullActivity)
                                .get(viewPagerFullActivity).asBitmap()
                                .load(Uri.parse(viewPagerFullActivity.prefix + ((String) viewPagerFullActivity.wallpapers.get(viewPagerFullActivity.viewPager.getCurrentItem()))));
                        request.into(new BitmapTarget(viewPagerFullActivity, 5), request);
                    }
                }
                break;
            default:
                FolderAdapter folderAdapter = (FolderAdapter) owner;
                // The animation and the activity launch start together; the new screen does not
                // wait for the 300 ms grow-and-lift effect.
                view.animate()
                        .scaleX(1.1f)
                        .scaleY(1.1f)
                        .translationYBy(-view.getHeight())
                        .setDuration(300)
                        .setInterpolator(new AccelerateDecelerateInterpolator())
                        .withEndAction(new AnimationEndAction(view, 2))
                        .start();
                Context context = folderAdapter.context;
                Intent intent = new Intent(context, ViewPagerFullActivity.class);
                // A copy of the adapter's items is sent, so later changes to the adapter's list do
                // not reach the intent.
                intent.putStringArrayListExtra("wallpapers", new ArrayList<>(folderAdapter.items));
                AdapterHolder singleImageViewHolder = (SingleImageViewHolder) extra;
                ItemAdapter boundAdapter = singleImageViewHolder.adapter;
                // The position is only reported while the holder is still bound to the list's adapter
                int position = -1;
                if (boundAdapter != null) {
                    RecyclerView recyclerView = singleImageViewHolder.recyclerView;
                    if (recyclerView != null) {
                        ItemAdapter recyclerAdapter = recyclerView.getAdapter();
                        if (recyclerAdapter != null) {
                            int adapterPosition = singleImageViewHolder.recyclerView.getChildAdapterPosition(singleImageViewHolder);
                            // -1 is RecyclerView.NO_POSITION. A holder bound to a different
                            // adapter also leaves position at -1.
                            if (adapterPosition != -1 && singleImageViewHolder.adapter == recyclerAdapter) {
                                position = adapterPosition;
                            }
                        }
                    }
                }
                intent.putExtra("position", position);
                intent.putExtra("prefix", "file:///android_asset/wallpapers/" + ((String) folderAdapter.extra) + "/");
                context.startActivity(intent);
                // Called after startActivity, so the transition applies to the launch just made.
                com.bumptech.glide.ActivityTransitions.fadeIfActivity(context);
                break;
        }
    }
}
