/*
 * Receives a bitmap load result for one of two full-screen wallpaper screens, chosen by kind: 0
 * for FullscreenActivityOnline, any other value for ViewPagerFullActivity. A usable bitmap goes to
 * a BitmapTask of the matching kind on a background pool, which caches it and continues on the UI
 * thread. A recycled bitmap, a failure or a cleared load hides the host's loading layout instead.
 * host must be the activity class that kind implies, or the casts throw.
 */
package app.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import base.BaseActivity;
import app.target.BaseTarget;
import com.WelvaNex.GalaxyA34.binary_cores_activities.FullscreenActivityOnline;
import com.WelvaNex.GalaxyA34.binary_cores_activities.ViewPagerFullActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BitmapTarget2 extends BaseTarget {
    public final Context context;
    public final BaseActivity host;

    /**
     * Selects both the host type and the BitmapTask kind: 0 maps to task kind 0, every other value
     * to task kind 1.
     */
    public final int kind;

    public BitmapTarget2(BaseActivity host, Context context, int i) {
        this.kind = i;
        this.host = host;
        this.context = context;
    }

    @Override
    public final void onCleared(Drawable drawable) {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                // Only the kind-0 path checks that the activity is still alive before touching its
                // views. context must be an Activity here, as the cast is unconditional.
                if (!((Activity) context).isDestroyed() && !((Activity) context).isFinishing()) {
                    FullscreenActivityOnline fullscreenActivityOnline = (FullscreenActivityOnline) this.host;
                    fullscreenActivityOnline.loadingLayout.setVisibility(View.GONE);
                }
                break;
            default:
                ViewPagerFullActivity viewPagerFullActivity = (ViewPagerFullActivity) this.host;
                viewPagerFullActivity.loadingLayout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public final void onLoaded(Object obj) {
        switch (this.kind) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                if (!bitmap.isRecycled()) {
                    // A new pool is made for each load. Calling shutdown right after execute lets
                    // the queued task finish and then lets the threads end.
                    ExecutorService newCachedThreadPool = Executors.newCachedThreadPool();
                    newCachedThreadPool.execute(new BitmapTask(this, bitmap, this.context, 0));
                    newCachedThreadPool.shutdown();
                } else {
                    Log.e("TAG", "Bitmap is invalid or already recycled");
                    FullscreenActivityOnline fullscreenActivityOnline = (FullscreenActivityOnline) this.host;
                    fullscreenActivityOnline.loadingLayout.setVisibility(View.GONE);
                }
                break;
            default:
                Bitmap bitmap2 = (Bitmap) obj;
                ViewPagerFullActivity viewPagerFullActivity = (ViewPagerFullActivity) this.host;
                // Unlike kind 0, this path catches any exception raised while starting the task
                // and hides the loading layout in that case.
                try {
                    if (!bitmap2.isRecycled()) {
                        ExecutorService newCachedThreadPool2 = Executors.newCachedThreadPool();
                        Context context = this.context;
                        newCachedThreadPool2.execute(new BitmapTask(this, bitmap2, context, 1));
                        newCachedThreadPool2.shutdown();
                    } else {
                        Log.e("TAG", "Bitmap is invalid or already recycled");
                        viewPagerFullActivity.loadingLayout.setVisibility(View.GONE);
                    }
                    break;
                } catch (Exception e) {
                    Log.e("TAG", "Error processing bitmap", e);
                    viewPagerFullActivity.loadingLayout.setVisibility(View.GONE);
                    return;
                }
        }
    }
}
