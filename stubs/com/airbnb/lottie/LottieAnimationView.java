// Stand-in for Lottie's animation view: an ImageView whose m.k() plays a repeating spin of what
// it shows (a layout may give it android:src). A view that is hidden stops playing.
package com.airbnb.lottie;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import java.util.HashSet;
import java.util.Set;

import playback.UserAction;

public class LottieAnimationView extends ImageView {

    /** What the user asked of this view (Lottie's userActionsTaken). */
    public final Set<UserAction> s = new HashSet<>();

    /** The animation this view plays. */
    public final Player m = new Player();

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // m is still null while the View constructor runs.
        if (visibility != VISIBLE && m != null && m.animator != null) {
            m.animator.cancel();
        }
    }

    public final class Player {
        ObjectAnimator animator;

        /** playAnimation(): starts the spin unless it is already running. */
        public void k() {
            if (animator == null) {
                animator = ObjectAnimator.ofFloat(LottieAnimationView.this, View.ROTATION, 0f, 360f);
                animator.setDuration(1000);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setInterpolator(new LinearInterpolator());
            }
            if (!animator.isRunning()) {
                animator.start();
            }
        }

        public boolean isAnimating() {
            return animator != null && animator.isRunning();
        }
    }
}
