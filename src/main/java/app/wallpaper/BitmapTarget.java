/*
 * Takes a loaded Bitmap for ViewPagerFullActivity and acts on it according to mode. Modes 0 and 1
 * hand the bitmap to a BitmapTask on a worker thread while a LoadingDialogFragment is shown. Every
 * other mode saves the bitmap under the name of the wallpaper the view pager shows at that moment.
 * The activity's fragment manager, wallpapers list and current page are read only when onLoaded
 * runs, not when the target is built.
 */
package app.wallpaper;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.WelvaNex.GalaxyA34.binary_cores_activities.ViewPagerFullActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.target.BaseTarget;
import app.image.ImageUtils;
import app.image.LoadingDialogFragment;

public final class BitmapTarget extends BaseTarget {
    /**
     * This value is fixed for the life of the target; 2 and above and any negative value all reach
     * the save branch.
     */
    public final int mode;
    public final ViewPagerFullActivity activity;

    public BitmapTarget(ViewPagerFullActivity viewPagerFullActivity, int i) {
        this.mode= i;
        this.activity = viewPagerFullActivity;
    }

    @Override
    public final void onCleared(Drawable drawable) {
        int mode = this.mode;
    }

    private final void onPlaceholderSet(Drawable drawable) {
    }

    @Override
    public final void onLoaded(Object obj) {
        // The cast assumes the load was requested as a bitmap; any other result type throws
        // ClassCastException here.
        Bitmap bitmap = (Bitmap) obj;
        ViewPagerFullActivity viewPagerFullActivity = activity;
        switch (mode){
            case 0: {
                String folder = ImageUtils.folderName;
                // Process the bitmap on a background thread while a loading dialog is shown
                ExecutorService executor = Executors.newSingleThreadExecutor();
                LoadingDialogFragment dialog = new LoadingDialogFragment();
                // The dialog is requested before the task is queued and is handed to BitmapTask
                // together with the bitmap and the activity.
                dialog.show(viewPagerFullActivity.fragmentManager(), "loadingDialog");
                // Modes 0 and 1 follow the same path; each call gets its own single-thread
                // executor, shut down once the task is queued so its thread ends after it.
                executor.execute(new BitmapTask(bitmap, viewPagerFullActivity, dialog));
                executor.shutdown();
                break;
            }
            case 1: {
                String folder = ImageUtils.folderName;
                ExecutorService executor = Executors.newSingleThreadExecutor();
                LoadingDialogFragment dialog = new LoadingDialogFragment();
                dialog.show(viewPagerFullActivity.fragmentManager(), "loadingDialog");
                executor.execute(new BitmapTask(bitmap, viewPagerFullActivity, dialog));
                executor.shutdown();
                break;
            }
            case 2:
                // The file name is the wallpapers entry at the pager's current index. For example,
                // index 3 of [a, b, c, d] saves under "d". The cast assumes the list holds
                // strings.
                ImageUtils.saveImage(viewPagerFullActivity, bitmap, (String) viewPagerFullActivity.wallpapers.get(viewPagerFullActivity.viewPager.getCurrentItem()));
                break;
            case 3:
                ImageUtils.saveImage(viewPagerFullActivity, bitmap, (String) viewPagerFullActivity.wallpapers.get(viewPagerFullActivity.viewPager.getCurrentItem()));
                break;
            case 4:
                    ImageUtils.saveImage(viewPagerFullActivity, bitmap, (String) viewPagerFullActivity.wallpapers.get(viewPagerFullActivity.viewPager.getCurrentItem()));
                    break;
            // Any mode outside 0 to 4 saves exactly as modes 2 to 4 do.
            default:
                ImageUtils.saveImage(viewPagerFullActivity, bitmap, (String) viewPagerFullActivity.wallpapers.get(viewPagerFullActivity.viewPager.getCurrentItem()));
                break;
        }
    }

    private final void onLoadFailedDrawable(Drawable drawable) {
    }
    private final void onLoadingDrawable(Drawable drawable) {
    }

    private final void onPrepareLoad(Drawable drawable) {
    }

    private final void onDrawableCleared(Drawable drawable) {
    }

    private final void onDrawableRecycled(Drawable drawable) {
    }
}
