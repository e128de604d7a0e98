/*
 * Decodes an image file into a bitmap and installs it as the device wallpaper, running as a
 * Runnable off the main thread; WallpaperApplyTask starts it on a new Thread. The mode chosen at
 * construction selects the wallpaper target and the pair of message codes posted back. The target
 * is the lock screen, the home screen, or the one-argument setBitmap overload. When decoding gives
 * no usable bitmap, or WallpaperManager throws an IOException, the branch posts a ToastMessageTask
 * or WallpaperFeedbackTask to the main looper, since this worker thread has no looper for showing
 * UI.
 */
package app.wallpaper;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

/**
 * Holds everything one wallpaper change needs in final fields, so one instance is built per
 * request and run once on its worker thread.
 */
public final class BitmapWallpaperSetter implements Runnable {
    /**
     * Selects the branch in run. Modes 0, 5, 6, 11, 14 and 15 target the lock screen; 1, 3, 4, 9,
     * 12 and 13 the home screen; 2, 7, 8, 10, 16 and any other value use setBitmap without a flag.
     * Each mode also fixes which message codes report its failures.
     */
    public final int mode;
    /**
     * Passed straight to BitmapFactory.decodeFile; a missing or undecodable file makes decoding
     * return null, which is reported like any other decode failure.
     */
    public final String path;
    public final WallpaperManager manager;
    /**
     * Used only to build the feedback tasks posted to the main thread; the wallpaper change itself
     * goes through manager.
     */
    public final Context context;

    /**
     * The parameter order differs from the field order: path comes first and mode last, matching
     * the calls in WallpaperApplyTask.
     */
    public BitmapWallpaperSetter(String filePath, WallpaperManager manager, Context context, int mode) {
        this.mode = mode;
        this.path = filePath;
        this.manager = manager;
        this.context = context;
    }

    /**
     * Makes one decode-and-set attempt and returns. Each branch decodes, then either sets the
     * wallpaper or posts a failure message; branches differ in the target flag and the message
     * codes.
     */
    @Override
    public final void run() {
        Bitmap bitmap;
        // Copies the fields into locals once; every branch reads only these copies.
        Context context = this.context;
        WallpaperManager manager = this.manager;
        String path = this.path;

        // Failures are reported on the main thread.
        switch (mode) {
            // Lock-screen target. A decode failure posts code 2 and an IOException code 3, so
            // message codes are not simply twice the mode.
            case 0: {
                try {
                    // Decoding runs on this worker thread, so a large image does not stall the UI;
                    // no decode options are passed, so the full-size image is loaded and memory
                    // grows with its pixel count.
                    bitmap = BitmapFactory.decodeFile(path);
                    // A null result means the file could not be decoded; the isRecycled test keeps
                    // a bitmap with already released pixels from reaching setBitmap.
                    if (bitmap != null && !bitmap.isRecycled()) {
                        // The null crop hint applies the whole image, true allows the wallpaper to
                        // be backed up, and FLAG_LOCK limits the change to the lock screen.
                        manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                        // The bitmap is not read again after setBitmap returns, so recycling frees
                        // its pixel memory now instead of waiting for garbage collection.
                        bitmap.recycle();
                    } else {
                        // A Toast needs a Looper thread, so the message is posted to the main
                        // looper rather than shown from this worker.
                        new Handler(Looper.getMainLooper()).post(new ToastMessageTask(context, 2));
                    }

                } catch (IOException e) {
                    // Only IOException is caught; any other exception from decoding or setBitmap
                    // propagates out of run and ends the worker thread.
                    new Handler(Looper.getMainLooper()).post(new ToastMessageTask(context, 3));
                }

                return;
            }
            // Home-screen target through FLAG_SYSTEM, reporting with the lowest codes, 0 and 1.
            case 1: {
                try {
                    bitmap = BitmapFactory.decodeFile(path);
                    if (bitmap != null && !bitmap.isRecycled()) {
                        manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                        bitmap.recycle();
                    } else {
                        new Handler(Looper.getMainLooper()).post(new ToastMessageTask(context, 0));
                    }

                } catch (IOException e) {
                    new Handler(Looper.getMainLooper()).post(new ToastMessageTask(context, 1));
                }

                return;
            }
            case 2: {
                try {
                    bitmap = BitmapFactory.decodeFile(path);
                    if (bitmap != null && !bitmap.isRecycled()) {
                        // The one-argument overload passes no target flag, leaving the choice of
                        // screens to the platform default.
                        manager.setBitmap(bitmap);
                        bitmap.recycle();
                    } else {
                        new Handler(Looper.getMainLooper()).post(new ToastMessageTask(context, 4));
                    }

                } catch (IOException e) {
                    new Handler(Looper.getMainLooper()).post(new ToastMessageTask(context, 5));
                }

                return;
            }
            case 3: {
                try {
                    bitmap = BitmapFactory.decodeFile(path);
                    if (bitmap != null && !bitmap.isRecycled()) {
                        manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                        bitmap.recycle();
                    } else {
                        new Handler(Looper.getMainLooper()).post(new ToastMessageTask(context, 6));
                    }

                } catch (IOException e) {
                    new Handler(Looper.getMainLooper()).post(new ToastMessageTask(context, 7));
                }

                return;
            }
            case 4: {
                try {
                    bitmap = BitmapFactory.decodeFile(path);
                    if (bitmap != null && !bitmap.isRecycled()) {
                        manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                        bitmap.recycle();
                    } else {
                        new Handler(Looper.getMainLooper()).post(new ToastMessageTask(context, 8));
                    }

                } catch (IOException e) {
                    new Handler(Looper.getMainLooper()).post(new ToastMessageTask(context, 9));

                }

                return;
            }
            case 5: {
                try {
                    bitmap = BitmapFactory.decodeFile(path);
                    if (bitmap != null && !bitmap.isRecycled()) {
                        manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                        bitmap.recycle();
                    } else {
                        new Handler(Looper.getMainLooper()).post(new ToastMessageTask(context, 10));
                    }

                } catch (IOException e) {
                    new Handler(Looper.getMainLooper()).post(new ToastMessageTask(context, 11));
                }
                return;
            }
            case 6: {
                try {
                    bitmap = BitmapFactory.decodeFile(path);
                    if (bitmap != null && !bitmap.isRecycled()) {
                        manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                        bitmap.recycle();
                    } else {
                        new Handler(Looper.getMainLooper()).post(new ToastMessageTask(context, 12));
                    }

                } catch (IOException e) {
                    new Handler(Looper.getMainLooper()).post(new ToastMessageTask(context, 13));

                }

                return;
            }
            // Uses the same one-argument overload as mode 2, reporting with codes 14 and 15.
            case 7: {
                try {
                    bitmap = BitmapFactory.decodeFile(path);
                    if (bitmap != null && !bitmap.isRecycled()) {
                        manager.setBitmap(bitmap);
                    } else {
                        new Handler(Looper.getMainLooper()).post(new ToastMessageTask(context, 14));
                    }

                } catch (IOException e) {
                    new Handler(Looper.getMainLooper()).post(new ToastMessageTask(context, 15));
                }

                return;
            }
            case 8: {
                try {
                    bitmap = BitmapFactory.decodeFile(path);
                    if (bitmap != null && !bitmap.isRecycled()) {
                        manager.setBitmap(bitmap);
                        bitmap.recycle();
                    } else {
                        new Handler(Looper.getMainLooper()).post(new ToastMessageTask(context, 16));
                    }

                } catch (IOException e) {
                    new Handler(Looper.getMainLooper()).post(new ToastMessageTask(context, 17));
                }

                return;
            }
            // Codes do not follow mode order here: mode 9 reports 20 and 21 while mode 10 reports
            // 18 and 19, and modes 12 and 13 likewise use 26/27 and 24/25.
            case 9: {
                try {
                    bitmap = BitmapFactory.decodeFile(path);
                    if (bitmap != null && !bitmap.isRecycled()) {
                        manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                        bitmap.recycle();
                    } else {
                        new Handler(Looper.getMainLooper()).post(new ToastMessageTask(context, 20));
                    }

                } catch (IOException e) {
                    new Handler(Looper.getMainLooper()).post(new ToastMessageTask(context, 21));
                }

                return;
            }
            case 10: {
                try {
                    bitmap = BitmapFactory.decodeFile(path);
                    if (bitmap != null && !bitmap.isRecycled()) {
                        manager.setBitmap(bitmap);
                        bitmap.recycle();
                    } else {
                        new Handler(Looper.getMainLooper()).post(new ToastMessageTask(context, 18));
                    }

                } catch (IOException e) {
                    new Handler(Looper.getMainLooper()).post(new ToastMessageTask(context, 19));
                }

                return;
            }
            case 11: {
                try {
                    bitmap = BitmapFactory.decodeFile(path);
                    if (bitmap != null && !bitmap.isRecycled()) {
                        manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                        bitmap.recycle();
                    } else {
                        new Handler(Looper.getMainLooper()).post(new ToastMessageTask(context, 22));
                    }

                } catch (IOException e) {
                    new Handler(Looper.getMainLooper()).post(new ToastMessageTask(context, 23));
                }

                return;
            }
            case 12: {
                try {
                    bitmap = BitmapFactory.decodeFile(path);
                    if (bitmap != null && !bitmap.isRecycled()) {
                        manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                        bitmap.recycle();
                    } else {
                        new Handler(Looper.getMainLooper()).post(new ToastMessageTask(context, 26));
                    }

                } catch (IOException e) {
                    new Handler(Looper.getMainLooper()).post(new ToastMessageTask(context, 27));
                }

                return;
            }
            case 13: {
                try {
                    bitmap = BitmapFactory.decodeFile(path);
                    if (bitmap != null && !bitmap.isRecycled()) {
                        manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                        bitmap.recycle();
                    } else {
                        new Handler(Looper.getMainLooper()).post(new ToastMessageTask(context, 24));
                    }

                } catch (IOException e) {
                    new Handler(Looper.getMainLooper()).post(new ToastMessageTask(context, 25));
                }

                return;
            }
            // Lock-screen target whose failures go to WallpaperFeedbackTask codes 0 and 1 instead
            // of ToastMessageTask.
            case 14: {
                try {
                    bitmap = BitmapFactory.decodeFile(path);
                    if (bitmap != null && !bitmap.isRecycled()) {
                        manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                        bitmap.recycle();
                    } else {
                        WallpaperFeedbackTask toaster = new WallpaperFeedbackTask(context, 0);
                        new Handler(Looper.getMainLooper()).post(toaster);
                    }

                } catch (IOException e) {
                    new Handler(Looper.getMainLooper()).post(new WallpaperFeedbackTask(context, 1));
                }

                return;
            }
            case 15: {
                try {
                    bitmap = BitmapFactory.decodeFile(path);
                    if (bitmap != null && !bitmap.isRecycled()) {
                        manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                        bitmap.recycle();
                    } else {
                        new Handler(Looper.getMainLooper()).post(new ToastMessageTask(context, 28));
                    }

                } catch (IOException e) {
                    new Handler(Looper.getMainLooper()).post(new ToastMessageTask(context, 29));
                }

                return;
            }
            // Mode 16 and the default branch also report through WallpaperFeedbackTask, with codes
            // 2/3 and 4/5.
            case 16: {
                try {
                    bitmap = BitmapFactory.decodeFile(path);
                    if (bitmap != null && !bitmap.isRecycled()) {
                        manager.setBitmap(bitmap);
                        bitmap.recycle();
                    } else {
                        new Handler(Looper.getMainLooper()).post(new WallpaperFeedbackTask(context, 2));
                    }

                } catch (IOException e) {
                    new Handler(Looper.getMainLooper()).post(new WallpaperFeedbackTask(context, 3));
                }

                return;
            }
            // Any mode outside 0 to 16, negatives included, lands here and uses the one-argument
            // setBitmap overload.
            default: {
                try {
                    bitmap = BitmapFactory.decodeFile(path);
                    if (bitmap != null && !bitmap.isRecycled()) {
                        manager.setBitmap(bitmap);
                    } else {
                        new Handler(Looper.getMainLooper()).post(new WallpaperFeedbackTask(context, 4));
                    }

                } catch (IOException e) {
                    new Handler(Looper.getMainLooper()).post(new WallpaperFeedbackTask(context, 5));
                }

            }
        }
    }
}
