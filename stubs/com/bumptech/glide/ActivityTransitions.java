// Stand-in for the small activity-transition helper the app calls after starting or closing a
// screen: a cross-fade with the framework's own animations.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public final class ActivityTransitions {
    public static void fade(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /** Only an Activity has a transition to set; any other context is left alone. */
    public static void fadeIfActivity(Context context) {
        if (context instanceof Activity) {
            fade((Activity) context);
        }
    }
}
