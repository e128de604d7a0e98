/*
 * Hosts a staggered wallpaper grid whose setup runs off the main thread. onCreateView inflates the
 * layout and, only when the fragment is attached, queues a WallpaperAdCallback on a three-thread
 * pool together with a main-looper handler. GridSetupTask works on this instance's rootView,
 * wallpapers, random and heights and queues its follow-up step on the same pool. onDestroyView
 * shuts the pool down.
 */
package app.wallpapers2;

import app.workers.WallpaperAdCallback;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StaggeredWallpapersFragment extends Fragment {
    public RecyclerView recyclerView;
    public View rootView;
    /**
     * Stays null until GridSetupTask step 0 fills it with one random height per wallpaper.
     */
    public int[] heights = null;
    public final Random random = new Random();
    public final ExecutorService executor = Executors.newFixedThreadPool(3);
    public ArrayList wallpapers;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        this.rootView = inflater.inflate(R.layout.fragment_staggered, container, false);

        // Passed to the background task so that it can post results back onto the main thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());

        // Background setup starts only when isAdded() holds; otherwise the inflated view is returned
        // without content.
        if (this.isAdded()) {
            WallpaperAdCallback backgroundTask = new WallpaperAdCallback(this, 5, mainHandler);
            this.executor.execute(backgroundTask);
        }
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        if (this.executor != null && !this.executor.isShutdown()) {
            this.executor.shutdownNow();
        }
        called = true;
    }

}
