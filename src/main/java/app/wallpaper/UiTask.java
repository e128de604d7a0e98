/*
 * Main-thread steps that follow a bitmap save. Kind 0 waits 700 ms and re-posts itself as kind 1.
 * Kind 1 hides the FullscreenActivityOnline loading layout and opens the set-wallpaper dialog,
 * whose three options each get a WallpaperClickListener2 carrying message. Kind 2 closes a
 * LoadingDialogFragment and reports how a PNG export went. The first constructor serves kinds 0
 * and 1 with an Activity in holder; the second always builds kind 2 with a File in holder.
 */
package app.wallpaper;

import com.WelvaNex.GalaxyA34.binary_cores_activities.R;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import compat.AlertParams;
import compat.LoadingDialog;
import dialogs.DialogBuilder;
import app.image.ImageUtils;
import app.image.LoadingDialogFragment;
import com.WelvaNex.GalaxyA34.binary_cores_activities.FullscreenActivityOnline;

import java.io.File;
import java.util.Objects;

public final class UiTask implements Runnable {
    /**
     * owner is the BitmapTarget2 for kinds 0 and 1 and the LoadingDialogFragment for kind 2.
     * message is the string from the cache save, or the export error.
     */
    public final Object owner;
    public final Object holder;
    public final Context context;
    public final String message;
    public final int kind;

    public UiTask(BitmapTarget2 bitmapTarget2, Activity activity, Context context, String str, int i) {
        this.kind = i;
        this.owner = bitmapTarget2;
        this.holder = activity;
        this.context = context;
        this.message = str;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BitmapTarget2 bitmapTarget2 = (BitmapTarget2) this.owner;
                // The new task goes through a main-looper Handler, so the dialog opens about 700
                // ms after this step runs rather than immediately.
                new Handler(Looper.getMainLooper()).postDelayed(new UiTask(bitmapTarget2,
                        (Activity) this.holder, this.context, this.message, 1), 700L);
                break;
            case 1:
                BitmapTarget2 loadTarget = (BitmapTarget2) this.owner;
                Activity activity = (Activity) this.holder;
                // Checked after the delay, because the activity can close while the message is
                // waiting.
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    FullscreenActivityOnline fullscreenActivityOnline = (FullscreenActivityOnline) loadTarget.host;
                    fullscreenActivityOnline.loadingLayout.setVisibility(View.GONE);
                    Context context = this.context;
                    View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_set_wallpaper, null);
                    DialogBuilder builder = new DialogBuilder(context);
                    builder.params.view = inflate;
                    CardView cardView = (CardView) inflate.findViewById(R.id.dialog_card);
                    LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.option_home);
                    LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(R.id.option_lock);
                    LinearLayout linearLayout3 = (LinearLayout) inflate.findViewById(R.id.option_both);
                    LinearLayout linearLayout4 = (LinearLayout) inflate.findViewById(R.id.options_box);
                    LinearLayout linearLayout5 = (LinearLayout) inflate.findViewById(R.id.setting_box);
                    LinearLayout linearLayout6 = (LinearLayout) inflate.findViewById(R.id.ad_loading_box);
                    LoadingDialog dialog = builder.create();
                    Window window = dialog.getWindow();
                    // Throws if the dialog has no window, before anything is shown.
                    Objects.requireNonNull(window);
                    // A colour value of 0 is fully transparent, so only the inflated card shows
                    // instead of the default window background.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    dialog.show();
                    AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
                    AnimatorSet animatorSet = com.bumptech.glide.ViewHelper.entranceAnimation(cardView);
                    if (!animatorSet.isRunning()) {
                        animatorSet.setDuration(400);
                        animatorSet.setInterpolator(interpolator);
                        animatorSet.start();
                    }
                    String str = this.message;
                    // The home, lock and both options map to listener kinds 2, 0 and 1. All three
                    // share the dialog, the three boxes and the same path string.
                    linearLayout.setOnClickListener(new WallpaperClickListener2(fullscreenActivityOnline, dialog, linearLayout4, context, linearLayout6, str, linearLayout5, 2));
                    linearLayout2.setOnClickListener(new WallpaperClickListener2(fullscreenActivityOnline, dialog, linearLayout4, context, linearLayout6, str, linearLayout5, 0));
                    linearLayout3.setOnClickListener(new WallpaperClickListener2(fullscreenActivityOnline, dialog, linearLayout4, context, linearLayout6, str, linearLayout5, 1));
                    linearLayout.setOnTouchListener(new ScaleTouchListener(0));
                    linearLayout2.setOnTouchListener(new ScaleTouchListener(0));
                    linearLayout3.setOnTouchListener(new ScaleTouchListener(0));
                    break;
                }
                break;
            default:
                LoadingDialogFragment loadingDialogFragment = (LoadingDialogFragment) this.owner;
                // A fragment that is no longer added is not dismissed again.
                if (loadingDialogFragment.isAdded()) {
                    loadingDialogFragment.dismissInternal(true, false);
                }
                String str2 = this.message;
                Context context2 = this.context;
                // Success requires both a null message and a non-null file. Any other combination
                // shows the failure toast; for example, a null file with no message shows "Failed:
                // null".
                if (str2 == null) {
                    File file = (File) this.holder;
                    if (file != null) {
                        ImageUtils.onImageSaved(context2, file.getAbsolutePath());
                        break;
                    }
                }
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context2, "Failed: " + str2, 0).show();
                break;
        }
    }

    public UiTask(LoadingDialogFragment loadingDialogFragment, String str, File file, Context context) {
        this.kind = 2;
        this.owner = loadingDialogFragment;
        this.message = str;
        this.holder = file;
        this.context = context;
    }
}
