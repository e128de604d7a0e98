/*
 * Runnable that runs one of two steps for the staggered fragment, chosen by taskId. Step 0 gives
 * each wallpaper a random height, sets up the RecyclerView with a staggered layout manager, a
 * FolderAdapter and an item decoration, then queues step 1 on the fragment's executor. Any other
 * id builds an AdLoader for a native ad unit read from resources and starts a load, with ad events
 * routed to listeners tied to the fragment. Step 0 dereferences fragment.wallpapers, so that list
 * must be set before it runs.
 */
package app.wallpapers2;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.decorations.WallpaperItemDecoration;
import app.input.AdEventListener;
import app.wallpaper.AdListenerAdapter;
import app.wallpapers.FolderAdapter;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

public final class GridSetupTask implements Runnable {
    public final int taskId;
    public final StaggeredWallpapersFragment fragment;

    public GridSetupTask(StaggeredWallpapersFragment fragment, int i) {
        this.taskId = i;
        this.fragment = fragment;

    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                StaggeredWallpapersFragment fragment = this.fragment;
                if (fragment.isAdded()) {
                    // heights gets the same length as wallpapers, one entry per position.
                    fragment.heights = new int[fragment.wallpapers.size()];
                    int localArrayId = fragment.wallpapers.size();
                    if (fragment.heights == null) {
                        fragment.heights = new int[localArrayId];
                    }
                    // random tile heights for the staggered grid
                    for (int i = 0; i < fragment.heights.length; ++i) {
                        // nextInt(320) yields 0 to 319, so each height falls in 320 to 639; for
                        // example, a draw of 100 gives 420.
                        int randomHeight = 320 + fragment.random.nextInt(320);
                        fragment.heights[i] = randomHeight;
                    }

                    fragment.recyclerView = fragment.rootView.findViewById(R.id.staggered_grid);
                    StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager();
                    fragment.recyclerView.setLayoutManager(layoutManager);
                    FolderAdapter adapter = new FolderAdapter(0);
                    // items, context and extra are assigned directly before the adapter is
                    // attached; extra receives the same heights array that the fragment holds.
                    adapter.items = fragment.wallpapers;
                    adapter.context = fragment.requireActivity();
                    adapter.extra = fragment.heights;
                    fragment.recyclerView.setAdapter(adapter);
                    // notify observers of the new data
                    adapter.dataObservable.notifyChanged();

                    WallpaperItemDecoration spaceItemDecoration = new WallpaperItemDecoration();
                    fragment.recyclerView.addItemDecoration(spaceItemDecoration);
                    GridSetupTask adapterTask = new GridSetupTask(fragment, 1);
                    // The ad step is queued only from inside the isAdded branch, after the grid is
                    // fully wired.
                    fragment.executor.execute(adapterTask);
                    return;

                } else {
                    return;
                }

            default:
                Fragment fragment2 = this.fragment;
                // requireContext throws IllegalStateException if the fragment is detached when
                // this step runs.
                Context localContext = fragment2.requireContext();
                String nativeAdUnitId = fragment2.requireContext().getResources().getString(R.string.admob_native);
                new AdLoader.Builder(localContext, nativeAdUnitId)
                        .forNativeAd(new AdEventListener(4, fragment2))
                        .withAdListener(new AdListenerAdapter(2, fragment2)).build()
                        .loadAd(new AdRequest.Builder().build());
                return;
        }

    }


}
