/*
 * Handles the lifecycle of a full-screen ad shown over one of two activities, chosen by mode.
 * Modes 0 and 1 belong to ViewPagerFullActivity and share the interstitial slot
 * Go_To_Content.interstitialAd. When the ad is dismissed or fails to show, the slot is cleared and
 * the current wallpaper is fetched with Glide into ImageTarget mode 1 or 2. Any other mode belongs
 * to FullscreenActivityOnline and the rewarded slot MainActivity.rewardedAd, guarded by the
 * rewardedAdLoading flag. Click, impression and shown events only write to the log.
 */
package app.wallpaper;

import com.WelvaNex.GalaxyA34.binary_cores_activities.R;

import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.WelvaNex.GalaxyA34.binary_cores_activities.FullscreenActivityOnline;
import com.WelvaNex.GalaxyA34.binary_cores_activities.Go_To_Content;
import com.WelvaNex.GalaxyA34.binary_cores_activities.MainActivity;
import com.WelvaNex.GalaxyA34.binary_cores_activities.ViewPagerFullActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import base.BaseActivity;

public final class FullscreenAdCallback extends FullScreenContentCallback {
    /**
     * Modes 0 and 1 pick ImageTarget modes 1 and 2. Any other value takes the rewarded path, so
     * activity must then be a FullscreenActivityOnline or the casts below fail.
     */
    public final int mode;
    public final BaseActivity activity;

    public FullscreenAdCallback(BaseActivity compatActivity, int mode) {
        this.mode = mode;
        this.activity = compatActivity;
    }

    @Override
    public final void onAdClicked() {
        // Modes 0 and 1 log under the ViewPagerFullActivity tag and all other modes under
        // FullscreenActivityOnline. The impression and shown events split the same way.
        switch (mode) {
            case 0:
                Log.d("ViewPagerFullActivity", "Ad was clicked.");
                break;
            case 1:
                Log.d("ViewPagerFullActivity", "Ad was clicked.");
                break;
            default:
                Log.d("FullscreenActivityOnline", "Ad was clicked.");
                break;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (mode) {
            case 0:
                Log.d("ViewPagerFullActivity", "Ad dismissed fullscreen content.");
                ViewPagerFullActivity viewPagerFullActivity = (ViewPagerFullActivity) activity;
                // The slot is emptied before loadInterstitialAd, so the ad just shown is not left
                // in Go_To_Content.interstitialAd while a new one loads.
                fetchCurrentWallpaper(1);
                Go_To_Content.interstitialAd = null;
                ViewPagerFullActivity.loadInterstitialAd(viewPagerFullActivity);
                break;
            case 1:
                Log.d("ViewPagerFullActivity", "Ad dismissed fullscreen content.");
                ViewPagerFullActivity viewPagerFullActivity2 = (ViewPagerFullActivity) activity;
                fetchCurrentWallpaper(2);
                Go_To_Content.interstitialAd = null;
                ViewPagerFullActivity.loadInterstitialAd(viewPagerFullActivity2);
                break;
            default:
                Log.d("FullscreenActivityOnline", "Ad dismissed fullscreen content.");
                // Since rewardedAd is nulled first, the check below passes unless
                // rewardedAdLoading is already true; with the flag false, a new load starts.
                MainActivity.rewardedAd = null;
                FullscreenActivityOnline fullscreenActivityOnline = (FullscreenActivityOnline) activity;
                fullscreenActivityOnline.getClass();
                // Preload the next rewarded ad unless one is already loading or loaded
                if (!MainActivity.rewardedAdLoading && MainActivity.rewardedAd == null) {
                    // The flag is raised before RewardedAd.load, so a second dismissal before the
                    // result arrives starts no second load. RewardedLoadCallback code 0 receives
                    // the result.
                    MainActivity.rewardedAdLoading = true;
                    AdRequest build = new AdRequest.Builder().build();
                    RewardedAd.load(fullscreenActivityOnline, fullscreenActivityOnline.getString(R.string.rewarded_ad_unit_id), build, new RewardedLoadCallback(0));
                }
                fullscreenActivityOnline.getClass();
                if (fullscreenActivityOnline != null) {
                    Toast.makeText(fullscreenActivityOnline, "Wallpaper Downloaded Successfully", Toast.LENGTH_SHORT).show();
                    // The toast is shown and the activity closes right after, whether or not a
                    // preload was started above.
                    fullscreenActivityOnline.finish();
                    break;
                } else {
                    throw new IllegalArgumentException("Context must be an instance of Activity");
                }
        }
    }

    /**
     * After the ad closes or fails to show, the current wallpaper is fetched from prefix plus its
     * name into ImageTarget of the given mode, which saves it. The name is read now, so it follows
     * any paging done before the ad.
     */
    private void fetchCurrentWallpaper(int targetMode) {
        ViewPagerFullActivity viewPagerFullActivity = (ViewPagerFullActivity) activity;
        com.bumptech.glide.RequestBuilder load = com.bumptech.glide.Glide.getRetriever(viewPagerFullActivity).get(viewPagerFullActivity).asBitmap()
                .load(Uri.parse(viewPagerFullActivity.prefix + ((String) viewPagerFullActivity.wallpapers.get(viewPagerFullActivity.viewPager.getCurrentItem()))));
        load.into(new ImageTarget(targetMode, this), load);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (mode) {
            case 0:
                Log.e("ViewPagerFullActivity", "Ad failed to show fullscreen content.");
                // A failed show also empties the slot, and the wallpaper is still fetched and
                // saved as after dismissal. Unlike dismissal, no new load is requested here.
                Go_To_Content.interstitialAd = null;
                fetchCurrentWallpaper(1);
                break;
            case 1:
                Log.e("ViewPagerFullActivity", "Ad failed to show fullscreen content.");
                Go_To_Content.interstitialAd = null;
                fetchCurrentWallpaper(2);
                break;
            default:
                Log.e("FullscreenActivityOnline", "Ad failed to show fullscreen content.");
                // On the rewarded path a failed show only empties the slot: no reload is asked for
                // and the activity stays open.
                MainActivity.rewardedAd = null;
                break;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (mode) {
            case 0:
                Log.d("ViewPagerFullActivity", "Ad recorded an impression.");
                break;
            case 1:
                Log.d("ViewPagerFullActivity", "Ad recorded an impression.");
                break;
            default:
                Log.d("FullscreenActivityOnline", "Ad recorded an impression.");
                break;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (mode) {
            case 0:
                Log.d("ViewPagerFullActivity", "Ad showed fullscreen content.");
                break;
            case 1:
                Log.d("ViewPagerFullActivity", "Ad showed fullscreen content.");
                break;
            default:
                Log.d("FullscreenActivityOnline", "Ad showed fullscreen content.");
                break;
        }
    }
}
