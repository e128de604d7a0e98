package app.image;

import android.graphics.Bitmap;

import com.WelvaNex.GalaxyA34.binary_cores_activities.FullscreenActivityOnline;

import java.io.File;

/**
 * The download step of the online viewer: writes the bitmap into the app's Pictures folder off the
 * main thread, then reports through app.wallpaper.UiTask on the main thread, which dismisses the
 * loading dialog and confirms the file or shows the error. Closing the viewer is left to the
 * rewarded ad's dismissal (FullscreenAdCallback 2).
 */
public final class WallpaperSaveTask implements Runnable {
    public final String name;
    public final Bitmap bitmap;
    public final FullscreenActivityOnline activity;
    public final LoadingDialogFragment dialogFragment;
    /** ImageTarget passes 1, the only kind: a save from the online viewer. */
    public final int kind;

    public WallpaperSaveTask(String name, Bitmap bitmap, FullscreenActivityOnline activity, LoadingDialogFragment dialogFragment, int kind) {
        this.kind = kind;
        this.name = name;
        this.bitmap = bitmap;
        this.activity = activity;
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void run() {
        File file = null;
        String message = null;
        try {
            file = ImageUtils.writeImage(bitmap, name);
        } catch (Exception | OutOfMemoryError e) {
            // A null message is what UiTask takes for success, so a failure must carry one even
            // when the error has none.
            message = String.valueOf(e.getMessage());
        }
        activity.runOnUiThread(new app.wallpaper.UiTask(dialogFragment, message, file, activity));
    }
}
