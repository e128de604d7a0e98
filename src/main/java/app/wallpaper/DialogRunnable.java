/*
 * Shows the set-wallpaper dialog for a BitmapTarget2 in two stages. Mode 0 posts a mode 1 copy of
 * itself to the main looper after 700 ms. Mode 1 builds the dialog, animates its card in, and
 * wires the home, lock and both options to WallpaperClickListener codes 0, 1 and 2. The owner's
 * host must be a ViewPagerFullActivity, since its loading layout is hidden and it is handed to
 * each listener.
 */
package app.wallpaper;

import com.WelvaNex.GalaxyA34.binary_cores_activities.R;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.WelvaNex.GalaxyA34.binary_cores_activities.ViewPagerFullActivity;

import java.util.Objects;

import compat.AlertParams;
import compat.LoadingDialog;
import dialogs.DialogBuilder;

public final class DialogRunnable implements Runnable {
    public final int mode;
    public final BitmapTarget2 owner;
    public final Activity activity;
    public final Context context;
    public final String name;

    public DialogRunnable(BitmapTarget2 bitmapTarget2, Activity activity, Context context, String str, int i) {
        this.mode = i;
        this.owner = bitmapTarget2;
        this.activity = activity;
        this.context = context;
        this.name = str;
    }

    @Override
    public final void run() {
        switch (this.mode){
            case 0:
                BitmapTarget2 bitmapTarget2 = owner;
                bitmapTarget2.getClass();
                // The delayed copy carries the same owner, activity, context and name, so none of
                // them is read again until it runs.
                new Handler(Looper.getMainLooper()).postDelayed(new DialogRunnable(bitmapTarget2, activity, context, name, 1), 700L);
                break;
            default:
                BitmapTarget2 bitmapTarget22 = owner;
                bitmapTarget22.getClass();
                Activity activity1 = this.activity;
                // The activity can close during the 700 ms delay, so a destroyed or finishing
                // activity ends the run before any view or dialog is touched.
                if (activity1.isDestroyed() || activity1.isFinishing()) {
                    return;
                }
                // If host is any other type, this cast throws ClassCastException.
                ViewPagerFullActivity viewPagerFullActivity = (ViewPagerFullActivity) bitmapTarget22.host;
                // The loading layout is hidden before the dialog appears.
                viewPagerFullActivity.loadingLayout.setVisibility(View.GONE);
                Context context = this.context;
                View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_set_wallpaper, null);
                DialogBuilder builder = new DialogBuilder(context);
                // The inflated layout becomes the dialog's view before create(), so the views
                // looked up below are the ones the shown dialog contains.
                builder.params.view = inflate;
                CardView cardView = (CardView) inflate.findViewById(R.id.dialog_card);
                View homeOption = (LinearLayout) inflate.findViewById(R.id.option_home);
                View lockOption = (LinearLayout) inflate.findViewById(R.id.option_lock);
                View bothOption = (LinearLayout) inflate.findViewById(R.id.option_both);
                LinearLayout optionsBox = (LinearLayout) inflate.findViewById(R.id.options_box);
                LinearLayout settingBox = (LinearLayout) inflate.findViewById(R.id.setting_box);
                LinearLayout adLoadingBox = (LinearLayout) inflate.findViewById(R.id.ad_loading_box);
                LoadingDialog create = builder.create();
                Window window = create.getWindow();
                // If the dialog has no window, this throws at once, before the background is set
                // or the dialog is shown.
                Objects.requireNonNull(window);
                // A transparent window background leaves only the inflated card visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                create.show();
                AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
                AnimatorSet entrance = com.bumptech.glide.ViewHelper.entranceAnimation(cardView);
                if (!entrance.isRunning()) {
                    entrance.setDuration(400L);
                    entrance.setInterpolator(interpolator);
                    entrance.start();
                }
                String string = this.name;
                // The three listeners share the dialog, the activity and all three boxes. Only the
                // last argument differs, and it follows the option view each listener is set on.
                homeOption.setOnClickListener(new WallpaperClickListener(viewPagerFullActivity, create, optionsBox, context, adLoadingBox, string, settingBox, 0));
                lockOption.setOnClickListener(new WallpaperClickListener(viewPagerFullActivity, create, optionsBox, context, adLoadingBox, string, settingBox, 1));
                bothOption.setOnClickListener(new WallpaperClickListener(viewPagerFullActivity, create, optionsBox, context, adLoadingBox, string, settingBox, 2));
                homeOption.setOnTouchListener(new ScaleTouchListener(2));
                lockOption.setOnTouchListener(new ScaleTouchListener(2));
                bothOption.setOnTouchListener(new ScaleTouchListener(2));
                break;
        }
    }
}
