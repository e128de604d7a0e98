package actions;

import android.view.View;

/**
 * End action of the tap "lift" animation: the tapped tile grows and rises while the next screen
 * opens, and this puts it back so it is in place when the user returns.
 */
public final class AnimationEndAction implements Runnable {
    public final View view;
    /**
     * Which click started the lift (1, 3, 4, 5 from ItemClickListener, 2 from
     * WallpaperClickListener4); every kind puts the view back the same way.
     */
    public final int kind;

    public AnimationEndAction(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
        view.setTranslationY(0.0f);
    }
}
