// Stand-in for the small view helper the app calls: an entrance animation for a view, and a
// boolean theme attribute read with a default.
package com.bumptech.glide;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public final class ViewHelper {

    // One set per view, so a caller can see that the view's entrance is still running.
    private static final Map<View, AnimatorSet> entrances = new WeakHashMap<>();

    /** Scale from 80 % and fade in; the caller sets duration and interpolator and starts it. */
    public static AnimatorSet entranceAnimation(View view) {
        AnimatorSet set = entrances.get(view);
        if (set == null) {
            set = new AnimatorSet();
            set.playTogether(
                    ObjectAnimator.ofFloat(view, View.SCALE_X, 0.8f, 1f),
                    ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.8f, 1f),
                    ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f));
            entrances.put(view, set);
        }
        return set;
    }

    /** The theme's boolean attribute attr, or defaultValue when the theme has no boolean there. */
    public static boolean resolveBoolean(Context context, int attr, boolean defaultValue) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)
                && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defaultValue;
    }
}
