// Stand-in for Lottie's animation view: an ImageView whose lottieDrawable.playAnimation() plays a repeating spin of what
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

    /** What the user asked of this view. */
    public final Set<UserAction> userActionsTaken = new HashSet<>();

    /** The animation this view plays. */
    public final LottieDrawable lottieDrawable = new LottieDrawable();

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // lottieDrawable is still null while the View constructor runs.
        if (visibility != VISIBLE && lottieDrawable != null && lottieDrawable.animator != null) {
            lottieDrawable.animator.cancel();
        }
    }

    public final class LottieDrawable {
        ObjectAnimator animator;

        /** Starts the spin unless it is already running. */
        public void playAnimation() {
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
