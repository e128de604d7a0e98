/*
 * Shows one short Toast for a wallpaper failure, chosen by an integer code. BitmapWallpaperSetter
 * creates instances on its worker thread and posts them to the main looper, so run executes where
 * a Toast can be displayed. Only two texts are used: a retry prompt and a general error.
 */
package app.wallpaper;

import android.content.Context;
import android.widget.Toast;

/**
 * Holds a context and a code; each run shows the toast again, so posting the same instance twice
 * shows two toasts.
 */
public final class ToastMessageTask implements Runnable {
    /**
     * Even codes 0 through 28 select the retry prompt; odd codes and every value outside 0 to 28
     * select the general error. For example, 20 shows the retry prompt, while 21, 29 and -1 all
     * show the error.
     */
    public final int messageId;
    /**
     * Context for Toast.makeText; BitmapWallpaperSetter passes along the context it was
     * constructed with.
     */
    public final Context context;

    public ToastMessageTask(Context context, int messageId) {
        this.messageId = messageId;
        this.context = context;
    }

    /**
     * Must run on a thread with a Looper, since Toast.show needs one; posting through a
     * main-looper Handler satisfies this.
     */
    @Override
    public final void run() {
        Context context = this.context;

        // Codes arrive in pairs from BitmapWallpaperSetter: the even one when decoding gave no
        // bitmap, the odd one when setBitmap threw an IOException.
        switch (messageId) {
            case 0: {
                // Each branch returns right after show, so no later case runs.
                Toast.makeText(context, "Unable to set wallpaper. Please try again.", Toast.LENGTH_SHORT).show();
                return;
            }
            case 1: {
                // The odd-code text, used when the wallpaper service threw rather than when the
                // image failed to decode.
                Toast.makeText(context, "An error occurred while setting the wallpaper.", Toast.LENGTH_SHORT).show();
                return;
            }
            case 2: {
                Toast.makeText(context, "Unable to set wallpaper. Please try again.", Toast.LENGTH_SHORT).show();
                return;
            }
            case 3: {
                Toast.makeText(context, "An error occurred while setting the wallpaper.", Toast.LENGTH_SHORT).show();
                return;
            }
            case 4: {
                Toast.makeText(context, "Unable to set wallpaper. Please try again.", Toast.LENGTH_SHORT).show();
                return;
            }
            case 5: {
                Toast.makeText(context, "An error occurred while setting the wallpaper.", Toast.LENGTH_SHORT).show();
                return;
            }
            case 6: {
                Toast.makeText(context, "Unable to set wallpaper. Please try again.", Toast.LENGTH_SHORT).show();
                return;
            }
            case 7: {
                Toast.makeText(context, "An error occurred while setting the wallpaper.", Toast.LENGTH_SHORT).show();
                return;
            }
            case 8: {
                Toast.makeText(context, "Unable to set wallpaper. Please try again.", Toast.LENGTH_SHORT).show();
                return;
            }
            case 9: {
                Toast.makeText(context, "An error occurred while setting the wallpaper.", Toast.LENGTH_SHORT).show();
                return;
            }
            case 10: {
                Toast.makeText(context, "Unable to set wallpaper. Please try again.", Toast.LENGTH_SHORT).show();
                return;
            }
            case 11: {
                Toast.makeText(context, "An error occurred while setting the wallpaper.", Toast.LENGTH_SHORT).show();
                return;
            }
            case 12: {
                Toast.makeText(context, "Unable to set wallpaper. Please try again.", Toast.LENGTH_SHORT).show();
                return;
            }
            case 13: {
                Toast.makeText(context, "An error occurred while setting the wallpaper.", Toast.LENGTH_SHORT).show();
                return;
            }
            case 14: {
                Toast.makeText(context, "Unable to set wallpaper. Please try again.", Toast.LENGTH_SHORT).show();
                return;
            }
            case 15: {
                Toast.makeText(context, "An error occurred while setting the wallpaper.", Toast.LENGTH_SHORT).show();
                return;
            }
            case 16: {
                Toast.makeText(context, "Unable to set wallpaper. Please try again.", Toast.LENGTH_SHORT).show();
                return;
            }
            case 17: {
                Toast.makeText(context, "An error occurred while setting the wallpaper.", Toast.LENGTH_SHORT).show();
                return;
            }
            case 18: {
                Toast.makeText(context, "Unable to set wallpaper. Please try again.", Toast.LENGTH_SHORT).show();
                return;
            }
            case 19: {
                Toast.makeText(context, "An error occurred while setting the wallpaper.", Toast.LENGTH_SHORT).show();
                return;
            }
            case 20: {
                Toast.makeText(context, "Unable to set wallpaper. Please try again.", Toast.LENGTH_SHORT).show();
                return;
            }
            case 21: {
                Toast.makeText(context, "An error occurred while setting the wallpaper.", Toast.LENGTH_SHORT).show();
                return;
            }
            case 22: {
                Toast.makeText(context, "Unable to set wallpaper. Please try again.", Toast.LENGTH_SHORT).show();
                return;
            }
            case 23: {
                Toast.makeText(context, "An error occurred while setting the wallpaper.", Toast.LENGTH_SHORT).show();
                return;
            }
            case 24: {
                Toast.makeText(context, "Unable to set wallpaper. Please try again.", Toast.LENGTH_SHORT).show();
                return;
            }
            case 25: {
                Toast.makeText(context, "An error occurred while setting the wallpaper.", Toast.LENGTH_SHORT).show();
                return;
            }
            case 26: {
                Toast.makeText(context, "Unable to set wallpaper. Please try again.", Toast.LENGTH_SHORT).show();
                return;
            }
            case 27: {
                Toast.makeText(context, "An error occurred while setting the wallpaper.", Toast.LENGTH_SHORT).show();
                return;
            }
            case 28: {
                Toast.makeText(context, "Unable to set wallpaper. Please try again.", Toast.LENGTH_SHORT).show();
                return;
            }
            // Catches code 29, the IOException code of BitmapWallpaperSetter's mode 15, along with
            // any unexpected value.
            default: {
                Toast.makeText(context, "An error occurred while setting the wallpaper.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
