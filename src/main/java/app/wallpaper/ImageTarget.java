/*
 * Receives a loaded bitmap and saves it under the name of the wallpaper currently on screen. Kind
 * 0 takes a FullscreenActivityOnline from data, shows a loading dialog, and runs a
 * WallpaperSaveTask on a single background thread. Kind 1 and every other value take a
 * ViewPagerFullActivity through a FullscreenAdCallback in data and save immediately with
 * ImageUtils.saveImage.
 */
package app.wallpaper;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.image.ImageUtils;
import app.image.LoadingDialogFragment;
import app.image.WallpaperSaveTask;
import app.target.BaseTarget;
import com.WelvaNex.GalaxyA34.binary_cores_activities.FullscreenActivityOnline;
import com.WelvaNex.GalaxyA34.binary_cores_activities.ViewPagerFullActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImageTarget extends BaseTarget {

    public final Object data;

    public final int kind;

    public ImageTarget(int i, Object obj) {
        this.kind = i;
        this.data = obj;
    }

    private final void clearLoad(Drawable drawable) {
    }

    private final void showPlaceholder(Drawable drawable) {
    }

    private final void startLoad(Drawable drawable) {
    }

    @Override
    public final void onCleared(Drawable drawable) {
        int i = this.kind;
    }

    @Override
    public final void onLoaded(Object obj) {
        Object obj2 = obj;
        Object obj3 = this.data;
        switch (this.kind) {
            case 0:
                Bitmap bitmap = (Bitmap) obj2;
                FullscreenActivityOnline fullscreenActivityOnline = (FullscreenActivityOnline) obj3;
                // The name comes from the page shown when the bitmap arrives, not when the load
                // began, so a swipe in between changes which name is used.
                String str2 = (String) fullscreenActivityOnline.wallpapers.get(fullscreenActivityOnline.viewPager.getCurrentItem());
                ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
                LoadingDialogFragment dialogFragment = new LoadingDialogFragment();
                dialogFragment.show(fullscreenActivityOnline.fragmentManager(), "loadingDialog");
                // The dialog is shown before the task is queued, so it is already on screen when
                // the save starts.
                newSingleThreadExecutor.execute(new WallpaperSaveTask(str2, bitmap, fullscreenActivityOnline, dialogFragment, 1));
                // The queued save still runs; the thread then ends instead of idling.
                newSingleThreadExecutor.shutdown();
                break;
            case 1:
                Bitmap bitmap2 = (Bitmap) obj2;
                ViewPagerFullActivity viewPagerFullActivity = (ViewPagerFullActivity) ((FullscreenAdCallback) obj3).activity;
                String str3 = (String) viewPagerFullActivity.wallpapers.get(viewPagerFullActivity.viewPager.getCurrentItem());
                // This runs on whatever thread delivered onLoaded, with no dialog or executor. The
                // default branch below does exactly the same.
                ImageUtils.saveImage(viewPagerFullActivity, bitmap2, str3);
                break;
            default:
                Bitmap bitmap3 = (Bitmap) obj2;
                ViewPagerFullActivity viewPagerFullActivity2 = (ViewPagerFullActivity) ((FullscreenAdCallback) obj3).activity;
                String str5 = (String) viewPagerFullActivity2.wallpapers.get(viewPagerFullActivity2.viewPager.getCurrentItem());
                ImageUtils.saveImage(viewPagerFullActivity2, bitmap3, str5);
                break;
        }
    }
}
