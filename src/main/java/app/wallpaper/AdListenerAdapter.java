/*
 * Sends a failed ad load to the UI thread of the screen that asked for the ad. The int i decides
 * what target is cast to and which UiTask code (2, 4, 7 or 9) is posted with the LoadAdError.
 * Activities post straight through runOnUiThread, while fragments post through requireActivity().
 */
package app.wallpaper;

import com.WelvaNex.GalaxyA34.binary_cores_activities.Category_Listing_Activity;
import com.WelvaNex.GalaxyA34.binary_cores_activities.Go_To_Content;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.wallpapers2.ActionBarFragment;
import app.wallpapers2.StaggeredWallpapersFragment;
import tasks.UiTask;

/**
 * The pairing of i and target must match: a target of another type than i expects fails its cast
 * with ClassCastException, but only when a load fails.
 */
public final class AdListenerAdapter extends AdListener {
    public final Object target;
    public final int i;

    public AdListenerAdapter(int i, Object target) {
        this.i = i;
        this.target = target;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Any i other than 0, 1 or 2, for example 3 or -1, reaches the ActionBarFragment branch.
        switch (i) {
            case 0:
                Category_Listing_Activity category_Listing_Activity = (Category_Listing_Activity) target;
                category_Listing_Activity.runOnUiThread(new UiTask(this, 2, loadAdError));
                break;
            case 1:
                Go_To_Content go_To_Content = (Go_To_Content) target;
                go_To_Content.runOnUiThread(new UiTask(this, 4, loadAdError));
                break;
            case 2:
                StaggeredWallpapersFragment staggeredWallpapersFragment = (StaggeredWallpapersFragment) target;
                // For fragments the task is posted only when isAdded() returns true; otherwise the
                // failure is ignored.
                if (staggeredWallpapersFragment.isAdded()) {
                    staggeredWallpapersFragment.requireActivity().runOnUiThread(new UiTask(this, 7, loadAdError));
                    break;
                } else {
                    break;
                }
            default:
                ActionBarFragment actionBarFragment = (ActionBarFragment) target;
                // As in case 2, the check comes before requireActivity(), which throws
                // IllegalStateException when the fragment is not attached.
                if (actionBarFragment.isAdded()) {
                    actionBarFragment.requireActivity().runOnUiThread(new UiTask(this, 9, loadAdError));
                    break;
                } else {
                    break;
                }
        }
    }
}
