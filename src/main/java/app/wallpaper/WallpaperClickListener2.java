/*
 * Handles a tap on one of the three wallpaper options in the online full-screen dialog. Each tap
 * makes the dialog non-cancelable, hides the options box, and after 2 s on the main looper runs a
 * WallpaperApplyTask with a WallpaperManager. Whether an interstitial waits in
 * Go_To_Content.interstitialAd picks both the box shown during the wait and the task code. Mode 0
 * gives code 4 or 5, mode 1 gives 2 or 3, and any other mode gives 0 or 1.
 */
package app.wallpaper;

import android.app.WallpaperManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.WelvaNex.GalaxyA34.binary_cores_activities.FullscreenActivityOnline;
import com.WelvaNex.GalaxyA34.binary_cores_activities.Go_To_Content;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import compat.LoadingDialog;

public final class WallpaperClickListener2 implements View.OnClickListener 
{
    /**
     * Only the WallpaperApplyTask codes depend on this value; the three branches below are
     * otherwise the same.
     */
    public final int mode;
    public final FullscreenActivityOnline activity;
    public final LoadingDialog dialog;
    public final
    
    LinearLayout dismissView;
    public final Context context;
    /**
     * This box is shown during the delay when an interstitial is loaded; fallbackView takes its
     * place when none is.
     */
    public final LinearLayout adView;
    public final String fileName;
    public final LinearLayout fallbackView;

    public WallpaperClickListener2(FullscreenActivityOnline onl, LoadingDialog loadingDialog, LinearLayout linearLayout, Context context2, LinearLayout linearLayout2, String fn, LinearLayout ll, int switcher) {
        this.mode = switcher;
        this.activity = onl;
        this.dialog = loadingDialog;
        this.dismissView = linearLayout;
        this.context = context2;
        this.adView = linearLayout2;
        this.fileName = fn;
        this.fallbackView = ll;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                FullscreenActivityOnline onl = activity;
                onl.getClass();

                LoadingDialog loadingDialog = dialog;
                // Turning cancelling off keeps back presses and outside taps from closing the
                // dialog during the 2 s wait, while the pending task still holds a reference to
                // it.
                loadingDialog.setCancelable(false);
                dismissView.setVisibility(View.GONE);
                Context context2 = context;
                WallpaperManager wmi = WallpaperManager.getInstance(context2.getApplicationContext());
                // The slot is read at tap time. An ad that loads during the 2 s wait does not
                // change the code already chosen.
                InterstitialAd interstitialAd = Go_To_Content.interstitialAd;

                if (interstitialAd != null) {
                    final String str = fileName;
                    LinearLayout linearLayout = adView;
                    linearLayout.setVisibility(View.VISIBLE);
                    // The task receives the box that was just made visible: adView here and
                    // fallbackView in the else branch. For example, mode 0 with an ad loaded posts
                    // code 4 after 2000 ms.
                    new Handler(Looper.getMainLooper()).postDelayed(new WallpaperApplyTask(onl, linearLayout, loadingDialog, context2,str, wmi,4), 2000);
                    break;
                } else {
                    final String str2 = fileName;
                    LinearLayout linearLayout2 = fallbackView;
                    linearLayout2.setVisibility(View.VISIBLE);
                    new Handler(Looper.getMainLooper()).postDelayed(new WallpaperApplyTask(onl, linearLayout2, loadingDialog, context2, str2, wmi,5), 2000);
                    break;
                }

            case 1:
                FullscreenActivityOnline onl2 = activity;
                onl2.getClass();
                LoadingDialog loadingDialog2 = dialog;
                loadingDialog2.setCancelable(false);
                dismissView.setVisibility(View.GONE);
                Context context = this.context;
                WallpaperManager wmi2 = WallpaperManager.getInstance(context.getApplicationContext());
                InterstitialAd interstitialAd2 = Go_To_Content.interstitialAd;
                if (interstitialAd2 != null) {
                    final String str3 = fileName;
                    LinearLayout linearLayout3 = adView;
                    linearLayout3.setVisibility(View.VISIBLE);
                    // For mode 1 the codes are 2 with an ad and 3 without; the boxes are chosen
                    // the same way as for mode 0.
                    new Handler(Looper.getMainLooper()).postDelayed(new WallpaperApplyTask(onl2, linearLayout3, loadingDialog2, context, str3, wmi2,2), 2000);
                    break;
                } else {
                    final String str4 = fileName;
                    LinearLayout linearLayout4 = fallbackView;
                    linearLayout4.setVisibility(View.VISIBLE);
                    new Handler(Looper.getMainLooper()).postDelayed(new WallpaperApplyTask(onl2, linearLayout4, loadingDialog2, context, str4, wmi2,3), 2000);
                    break;
                }

            default:

                FullscreenActivityOnline onl1 = activity;
                onl1.getClass();
                LoadingDialog loadingDialog3 = dialog;
                loadingDialog3.setCancelable(false);
                dismissView.setVisibility(View.GONE);
                Context c = this.context;
                WallpaperManager mgr = WallpaperManager.getInstance(c.getApplicationContext());

                // Any mode other than 0 or 1, such as 2 or -1, lands here and gives code 0 with an
                // ad or 1 without.
                if (Go_To_Content.interstitialAd != null) {
                    final String fileName2 = fileName;
                    LinearLayout linearLayout5 = adView;
                    linearLayout5.setVisibility(View.VISIBLE);
                    new Handler(Looper.getMainLooper()).postDelayed(new WallpaperApplyTask(onl1, linearLayout5, loadingDialog3, c, fileName2, mgr,0), 2000);
                    break;
                } else {
                    final String fileName3 = fileName;
                    LinearLayout linearLayout6 = fallbackView;
                    linearLayout6.setVisibility(View.VISIBLE);
                    new Handler(Looper.getMainLooper()).postDelayed(new WallpaperApplyTask(onl1, linearLayout6, loadingDialog3, c, fileName3, mgr,1), 2000);
                    break;
                }
        }
    }
}
