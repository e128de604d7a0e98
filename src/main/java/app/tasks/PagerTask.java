package app.tasks;

import androidx.viewpager2.widget.ViewPager2;

import app.wallpapers2.HomeWallpapersFragment;

/**
 * Auto-scroll of the Home page's pager: moves one page on, back to the first after the last, and
 * re-posts itself every 2500 ms. The fragment keeps this instance as autoScroll, so pausing can
 * remove exactly this runnable and resuming can post it again. WallpaperLoader passes kind 9, the
 * only kind.
 */
public final class PagerTask implements Runnable {
    public final HomeWallpapersFragment fragment;
    public final ViewPager2 pager;
    public final int kind;
    /** Passed on to setCurrentItem: whether the move animates. */
    public final boolean smoothScroll;

    public PagerTask(HomeWallpapersFragment fragment, ViewPager2 pager, int kind, boolean smoothScroll) {
        this.kind = kind;
        this.fragment = fragment;
        this.pager = pager;
        this.smoothScroll = smoothScroll;
    }

    @Override
    public final void run() {
        // An empty pager has no page to move to (and would divide by zero below).
        if (pager.getAdapter() != null && pager.getAdapter().getItemCount() > 0) {
            int count = pager.getAdapter().getItemCount();
            // With 4 pages: 0 -> 1 -> 2 -> 3 -> 0.
            pager.setCurrentItem((pager.getCurrentItem() + 1) % count, smoothScroll);
        }
        fragment.handler.postDelayed(this, 2500);
    }
}
