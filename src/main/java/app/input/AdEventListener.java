/*
 * Routes several callbacks through one object, with kind choosing how target is read. Committed
 * keyboard content becomes a receive-content payload for an edit text. A loaded native ad goes to
 * a listing activity or to one of two fragments on the UI thread. An earned reward reloads the
 * current wallpaper as a bitmap, and pull-to-refresh reloads the wallpaper list. Each callback
 * casts target to its own class, so the object given at construction must match the callback the
 * listener is registered for, or the cast throws ClassCastException.
 */
package app.input;

import app.ads.WallpaperAdCallback;

import app.wallpaper.ImageTarget;

import app.wallpapers2.ActionBarFragment;
import app.wallpapers2.StaggeredWallpapersFragment;
import app.wallpapers2.WallpaperCategoriesFragment;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat.InputContentInfoCompatImpl;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.WelvaNex.GalaxyA34.binary_cores_activities.Category_Listing_Activity;
import com.WelvaNex.GalaxyA34.binary_cores_activities.FullscreenActivityOnline;
import com.WelvaNex.GalaxyA34.binary_cores_activities.MainActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class AdEventListener implements NativeAd.OnNativeAdLoadedListener, OnUserEarnedRewardListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Read only by onNativeAdLoaded: 2 selects the listing activity, 4 the staggered fragment, and
     * any other value the action bar fragment.
     */
    public final int kind;
    /**
     * Host of the callback; its required class depends on which callback fires, and for ads also
     * on kind.
     */
    public final Object target;

    public AdEventListener(int k, Object t) {
        kind = k;
        target = t;
    }

    /**
     * Returns true only when performReceiveContent returns null, which means nothing was left
     * unconsumed. On API 25 and above with the permission flag set, the platform InputContentInfo
     * is added to the extras under the compat key before the payload is built.
     */
    public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        // Flag 1: read permission on the content URI has to be requested first
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                ((InputContentInfoCompatImpl) inputContentInfo.impl).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // If the permission request fails, the content is refused and nothing reaches the
                // edit text.
                return false;
            }
            Parcelable p = (Parcelable) ((InputContentInfoCompatImpl) inputContentInfo.impl).getInputContentInfo();
            // Copying leaves the caller's Bundle unchanged, and a null opts starts from an empty
            // Bundle.
            Bundle b = opts == null ? new Bundle() : new Bundle(opts);
            b.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", p);
            opts = b;
        }

        InputContentInfoCompatImpl impl = (InputContentInfoCompatImpl) inputContentInfo.impl;
        // The clip holds a single item, the content URI, described by the keyboard's
        // ClipDescription.
        ClipData clip = new ClipData(impl.getDescription(), new ClipData.Item(impl.getContentUri()));
        ContentInfoCompat.BuilderCompat contentBuilder;
        // Both branches give the same clip and source value; only the builder class depends on the
        // API level.
        if (Build.VERSION.SDK_INT >= 31) {
            contentBuilder = new ContentInfoCompat.BuilderCompat31Impl(clip, 2);
        } else {
            ContentInfoCompat.BuilderCompatImpl builder = new ContentInfoCompat.BuilderCompatImpl();
            contentBuilder = builder;
            builder.clip = clip;
            builder.source = 2;
        }
        // The link URI and the possibly extended extras are set after the branch, so either
        // builder receives them.
        contentBuilder.setLinkUri(impl.getLinkUri());
        contentBuilder.setExtras(opts);
        return ViewCompat.performReceiveContent((AppCompatEditText) target, contentBuilder.build()) == null;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // Each branch first checks that its host can still show the ad and otherwise destroys the
        // ad, so an ad that is not handed on is still released. The integer given to
        // WallpaperAdCallback differs per host: 1, 6 or 8.
        switch (kind) {
            case 2:
                Activity activity = (Category_Listing_Activity) target;
                // No ad is shown to an activity that is destroyed, finishing or being recreated
                // for a configuration change.
                if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
                    ad.destroy();
                    return;
                }
                // runOnUiThread runs the callback at once when already on the UI thread and posts
                // it otherwise.
                activity.runOnUiThread(new WallpaperAdCallback(activity, 1, ad));
                break;
            case 4:
                Fragment staggeredFragment = (StaggeredWallpapersFragment) target;
                // As in the activity branch, an ad that can no longer be shown (isAdded() is false) is
                // destroyed.
                if (staggeredFragment.isAdded()) {
                    staggeredFragment.requireActivity().runOnUiThread(new WallpaperAdCallback(staggeredFragment, 6, ad));
                } else {
                    ad.destroy();
                }
                break;
            // Every kind other than 2 and 4 reaches this branch, so target must then be an
            // ActionBarFragment.
            default:
                Fragment actionBarFragment = (ActionBarFragment) target;
                if (actionBarFragment.isAdded()) {
                    actionBarFragment.requireActivity().runOnUiThread(new WallpaperAdCallback(actionBarFragment, 8, ad));
                } else {
                    ad.destroy();
                }
                break;
        }
    }

    /**
     * Picks the wallpaper URL shown on the current pager page and loads it as a bitmap sized to
     * imageWidth by imageHeight into an ImageTarget. It then clears the shared static
     * MainActivity.rewardedAd.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Reward the user.
        FullscreenActivityOnline activity = ((FullscreenActivityOnline) target);

        // Picture url
        String url = (String) activity.wallpapers.get(activity.viewPager.getCurrentItem());

        com.bumptech.glide.RequestBuilder p =
                        com.bumptech.glide.Glide
                                .getRetriever(activity)
                                .get(activity)
                                .asBitmap()
                                .load(url)
                                .override(activity.imageWidth, activity.imageHeight);
        p.into(new ImageTarget(0, activity), p);
        MainActivity.rewardedAd = null;
    }

    /**
     * Kind 5: pull to refresh reloads the category chosen in the spinner, through the spinner's
     * own listener so that "All Wallpapers" maps as it does on a choice. Before the categories
     * arrive nothing is chosen, and every wallpaper is reloaded.
     */
    @Override
    public void onRefresh() {
        WallpaperCategoriesFragment fragment = (WallpaperCategoriesFragment) target;
        Spinner spinner = fragment.categorySpinner;
        int position = spinner.getSelectedItemPosition();
        // INVALID_POSITION (-1) is returned when the spinner has no selection.
        if (position == AdapterView.INVALID_POSITION) {
            fragment.loadWallpapers("");
        } else {
            // Calling the listener directly reuses its mapping without changing the selection; the
            // spinner must already have a listener, or this throws NullPointerException.
            spinner.getOnItemSelectedListener().onItemSelected(spinner, spinner.getSelectedView(), position, spinner.getSelectedItemId());
        }
    }
}
