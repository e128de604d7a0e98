/*
 * Runs the splash screen of Activity_Start in three steps chosen by mode. Mode 0 shows the splash
 * view and plays its 1 s entrance. Mode 1 wobbles the spinner image. Any other mode opens
 * Go_To_Content and finishes the splash activity. Each step reads its views from the activity when
 * it runs, not when it is built.
 */
package app.wallpaper;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import com.WelvaNex.GalaxyA34.binary_cores_activities.Activity_Start;
import com.WelvaNex.GalaxyA34.binary_cores_activities.Go_To_Content;

public final class SplashRunnable implements Runnable {
    public final int mode;
    public final Activity_Start activity;

    public SplashRunnable(Activity_Start activity_Start, int i) {
        this.mode = i;
        this.activity = activity_Start;
    }
    @Override
    public final void run() {
        switch ( mode ) {
            case 0:
                Activity_Start activity_Start = this.activity;
                activity_Start.splash.setVisibility(View.VISIBLE);
                AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
                AnimatorSet entrance = com.bumptech.glide.ViewHelper.entranceAnimation(activity_Start.splash);
                if (!entrance.isRunning()) {
                    entrance.setDuration(1000L);
                    entrance.setInterpolator(interpolator);
                    entrance.start();
                    break;
                }
                break;
            case 1:
                Activity_Start activity_Start2 = this.activity;
                activity_Start2.getClass();
                AccelerateDecelerateInterpolator spinInterpolator = new AccelerateDecelerateInterpolator();
                ImageView spinner = activity_Start2.spinner;
                // The set is built anew on each run, so isRunning() is false here and the wobble
                // always starts.
                AnimatorSet animatorSet = new AnimatorSet();
                // The rotation keyframes swing 10 degrees each way, then 6, then 3, and settle
                // back at 0, spread over the 1000 ms set below.
                animatorSet.playTogether(ObjectAnimator.ofFloat(spinner, "rotation", new float[]{0.0f, 10.0f, -10.0f, 6.0f, -6.0f, 3.0f, -3.0f, 0.0f}));
                if (!animatorSet.isRunning()) {
                    animatorSet.setDuration(1000L);
                    animatorSet.setInterpolator(spinInterpolator);
                    animatorSet.start();
                    break;
                }
                break;
            default:
                Activity_Start activity_Start3 = this.activity;
                activity_Start3.getClass();
                Intent intent = new Intent(activity_Start3, Go_To_Content.class);
                // Go_To_Content is launched and fadeIfActivity is called before finish, so the
                // splash is not left on the back stack after the switch.
                activity_Start3.startActivity(intent);
                com.bumptech.glide.ActivityTransitions.fadeIfActivity(activity_Start3);
                activity_Start3.finish();
                break;
        }
    }
}
