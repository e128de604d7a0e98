/*
 * Home screen with a trending ViewPager2 and a wallpaper grid, shown behind a loading layout until
 * WallpaperLoader fills them. onCreateView shows the loading layout, hides the page indicators and
 * queues loader step 0 on a two-thread pool; the loader then posts its UI step to this fragment's
 * main-thread handler. The same handler drives pager auto-scroll: onResume reposts autoScroll
 * after 2500 ms and onPause removes it. onDestroy clears all pending handler work and shuts the
 * pool down.
 */
package app.wallpapers2;

import pager.PageCallback;
import app.tasks.PagerTask;
import app.wallpapers.WallpaperAdapter;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HomeWallpapersFragment extends Fragment {
    public WallpaperAdapter adapter;
    public RecyclerView gridView;
    public ViewPager2 trendingPager;
    public LayoutAnimationController gridAnimation;
    public RelativeLayout loadingLayout;
    public LinearLayout indicatorContainer;
    public PagerTask autoScroll;
    /**
     * Worker threads do the loading; results come back to the UI through handler, which is bound
     * to the main looper.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(2);
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * WallpaperLoader fills this with shuffled asset names and binds it to the pager, while
     * trendingWallpapers feeds the grid.
     */
    public ArrayList allWallpapers;
    public ArrayList trendingWallpapers;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.fragment_wallpapers, parent, false);

        gridAnimation = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_anim);
        this.trendingPager = rootView.findViewById(R.id.trendingPager);
        this.gridView = rootView.findViewById(R.id.gridView);
        this.indicatorContainer = rootView.findViewById(R.id.indicatorContainer);
        this.loadingLayout = rootView.findViewById(R.id.contentLayout);

        this.loadingLayout.setVisibility(View.VISIBLE);
        this.indicatorContainer.setVisibility(View.GONE);

        WallpaperLoader task = new WallpaperLoader(this,0);
        this.executor.execute(task);

        // register a page change callback on the pager
        ViewPager2 pager = this.trendingPager;
        PageCallback pageCallback = new PageCallback(2, this);
        ((ArrayList) pager.pageChangeCallbacks.callbacks).add(pageCallback);

        return rootView;
    }

    @Override
    public final void onDestroy() {
        // A null token removes every pending runnable and message on this handler, including the
        // delayed loader UI step and the auto-scroll task.
        this.handler.removeCallbacksAndMessages((Object) null);
        if (this.executor != null && !this.executor.isShutdown()) {
            this.executor.shutdownNow();
        }

        called = true;
    }

    @Override
    public final void onPause() {
        called = true;
        // Stops auto-scroll while paused; onResume reposts it with a fresh 2500 ms delay.
        handler.removeCallbacks(autoScroll);
    }

    @Override
    public final void onResume() {
        called = true;
        // autoScroll stays null until the loader has filled the pager, so no scroll is scheduled
        // on resume before then.
        if (autoScroll != null) {
            handler.postDelayed(autoScroll, 2500);
        }
    }
}
