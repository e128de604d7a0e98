package app.workers;

import android.os.Handler;
import android.util.Log;

import app.wallpapers2.GridSetupTask;
import app.wallpapers2.StaggeredWallpapersFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import assets.AssetHelper;

/**
 * First step of the Categories page, run on the fragment's pool: lists the asset folders under
 * assets/wallpapers into fragment.wallpapers, then posts GridSetupTask 0 to the main-thread
 * handler, since only the main thread may build the grid. StaggeredWallpapersFragment passes kind
 * 5, the only kind.
 */
public final class WallpaperAdCallback implements Runnable {
    public final StaggeredWallpapersFragment fragment;
    public final int kind;
    public final Handler handler;

    public WallpaperAdCallback(StaggeredWallpapersFragment fragment, int kind, Handler handler) {
        this.kind = kind;
        this.fragment = fragment;
        this.handler = handler;
    }

    @Override
    public final void run() {
        StaggeredWallpapersFragment fragment = this.fragment;
        try {
            fragment.wallpapers = new ArrayList(Arrays.asList(AssetHelper.listFolders(fragment.requireContext())));
        } catch (IOException e) {
            // GridSetupTask sizes its heights from this list, so a failed listing leaves it empty
            // (no tiles) rather than null.
            Log.e("StaggeredWallpapers", "Error listing wallpaper folders", e);
            fragment.wallpapers = new ArrayList();
        }
        handler.post(new GridSetupTask(fragment, 0));
    }
}
