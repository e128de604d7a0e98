/*
 * Gives a pressed view a brief shrink-and-restore animation while leaving its touch handling to
 * the view itself.
 */
package app.wallpaper;

import android.view.MotionEvent;
import android.view.View;

/**
 * Attached as a view's OnTouchListener; it only animates, so the view's own click handling still
 * runs.
 */
public final class ScaleTouchListener implements View.OnTouchListener {
    public final int mode;

    public ScaleTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Shrinks the view slightly while pressed and restores it on release or cancel.
        switch (this.mode) {
            case 0: {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Scales both axes to 95% over 100 ms, so a 200-pixel-wide button briefly
                        // shrinks to 190 pixels wide.
                        v.animate().scaleX(0.95F).scaleY(0.95F).setDuration(100).start();
                        // Returning false leaves the event unconsumed, so the view still receives
                        // it and can fire its click listener after the press.
                        return false;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Restores full size over the same 100 ms. Handling cancel too means a
                        // press taken over by a scrolling parent does not leave the view shrunk.
                        v.animate().scaleX(1F).scaleY(1F).setDuration(100).start();
                        return false;
                }
                // Moves and any other action leave the scale as it is.
                return false;
            }
            case 1: {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.animate().scaleX(0.95F).scaleY(0.95F).setDuration(100).start();
                        return false;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        v.animate().scaleX(1F).scaleY(1F).setDuration(100).start();
                        return false;
                }
                return false;
            }
            case 2: {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.animate().scaleX(0.95F).scaleY(0.95F).setDuration(100).start();
                        return false;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        v.animate().scaleX(1F).scaleY(1F).setDuration(100).start();
                        return false;
                }
                return false;
            }
            default: {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.animate().scaleX(0.95F).scaleY(0.95F).setDuration(100).start();
                        return false;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        v.animate().scaleX(1F).scaleY(1F).setDuration(100).start();
                        return false;
                }
                return false;
            }
        }
    }
}
