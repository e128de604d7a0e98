/*
 * Two-step loader for the home fragment. Step 0 runs on the fragment's executor: it lists the
 * asset folder "wallpapers/Editors Choice" into a shuffled allWallpapers list and loads and
 * shuffles trendingWallpapers from WallpaperStore. It then always posts step 1 to the main-thread
 * handler after 1000 ms. Step 1 hides the loading layout, binds trendingWallpapers to the grid and
 * allWallpapers to the pager, draws one indicator dot per page and schedules the PagerTask
 * auto-scroll. Each list is checked separately for null and empty, so one can appear while the
 * other is skipped.
 */
package app.wallpapers2;

import base.BaseActivity;
import app.data.WallpaperStore;
import app.tasks.PagerTask;
import effects.ViewPagerEffect;
import app.wallpapers.WallpaperAdapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class WallpaperLoader implements Runnable {
    public final int taskId;
    public final HomeWallpapersFragment fragment;
    public WallpaperLoader(HomeWallpapersFragment fragment, int i) {
        this.taskId = i;
        this.fragment = fragment;
    }
    @Override
    public final void run() {
        switch (this.taskId) {
            case 0: {
                HomeWallpapersFragment fragment = this.fragment;
                if (fragment.isAdded()) {
                    try {
                        // requireActivity throws once the fragment is detached; the outer catch
                        // logs that case.
                        Context context = fragment.requireActivity();
                        String[] files = null;

                        try {
                            // AssetManager.list returns the entry names in that folder; on
                            // IOException, files stays null.
                            files = context.getAssets().list("wallpapers/Editors Choice");

                            for (String file : files) {
                                Log.e("files", file);
                            }
                        } catch (IOException ignored) {
                        }

                        // A null listing throws NullPointerException here, which the outer catch
                        // logs, leaving allWallpapers and trendingWallpapers unchanged for step 1.
                        Objects.requireNonNull(files);

                        List<String> list2 = Arrays.asList(files);
                        // Arrays.asList is a fixed-size view of the array, so the names are copied
                        // into an ArrayList that can be stored and shuffled.
                        ArrayList<String> list = new ArrayList<>(list2);

                        // Stores the list in the field and shuffles it in the same step, so the
                        // pager order changes on every load.
                        Collections.shuffle(fragment.allWallpapers = list);

                        fragment.trendingWallpapers = WallpaperStore.getWallpaperList(fragment.getActivity());
                        // A null store result skips the shuffle; step 1 then logs that no
                        // wallpapers were found.
                        if (fragment.trendingWallpapers != null) {
                            Collections.shuffle(fragment.trendingWallpapers);
                        }
                    } catch (Exception e) {
                        Log.e("FragmentWallpapers", "Error fetching wallpapers", e);
                    }
                }

                // Posted even when isAdded() fails or loading threw; the 1000 ms delay keeps the loading
                // view up for at least a second.
                fragment.handler.postDelayed(new WallpaperLoader(fragment, 1), 1000);
                return;
            }
            default: {
                HomeWallpapersFragment fragment2 = this.fragment;
                // Runs on the main thread via the handler and rechecks isAdded(), since state can change
                // during the delay.
                if (fragment2.isAdded()) {
                    fragment2.loadingLayout.setVisibility(View.GONE);
                    fragment2.indicatorContainer.setVisibility(View.VISIBLE);

                    // The grid is filled from trendingWallpapers; the pager below uses
                    // allWallpapers.
                    if (fragment2.trendingWallpapers != null && !fragment2.trendingWallpapers.isEmpty()) {
                        ArrayList<String> gridItems = fragment2.trendingWallpapers;
                        BaseActivity activity = fragment2.getActivity();
                        fragment2.adapter = new WallpaperAdapter(gridItems, activity);

                        fragment2.gridView.setLayoutManager(new GridLayoutManager());
                        fragment2.gridView.setAdapter(fragment2.adapter);
                        fragment2.gridView.setLayoutAnimation(fragment2.gridAnimation);
                        fragment2.gridView.setHasFixedSize(true);
                        fragment2.gridView.setItemViewCacheSize(15);
                        fragment2.gridView.scheduleLayoutAnimation();
                    } else {
                        Log.e("FragmentWallpapers", "No wallpapers found to display.");
                    }

                    if (fragment2.allWallpapers != null && !fragment2.allWallpapers.isEmpty()) {
                        BaseActivity hostActivity = fragment2.getActivity();
                        ArrayList<String> pagerItems = fragment2.allWallpapers;
                        WallpaperAdapter pagerAdapter = new WallpaperAdapter(hostActivity, pagerItems);
                        fragment2.trendingPager.setAdapter(pagerAdapter);

                        ViewPagerEffect transformer = new ViewPagerEffect(8);
                        fragment2.trendingPager.setPageTransformer(transformer);

                        // count equals the pager's page count, because both come from
                        // allWallpapers.
                        int count = fragment2.allWallpapers.size();
                        View root = fragment2.requireView();
                        LinearLayout indicators = root.findViewById(R.id.indicatorContainer);
                        // Clears any dots left from an earlier run, so repeated runs do not pile
                        // them up.
                        indicators.removeAllViews();

                        // one indicator dot per page
                        for (int i = 0; i < count; ++i) {
                            Context context = fragment2.getContext();
                            View dot = new View(context);
                            dot.setBackgroundResource(R.drawable.now_page_indicator);
                            // Size and margins are raw pixel values, so each dot spans 8 + 16 + 8
                            // = 32 px horizontally.
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(16, 16);
                            params.setMargins(8, 0, 8, 0);
                            indicators.addView(dot, params);
                            // Each dot scales to 1.2 times its size over 150 ms as it is added.
                            dot.animate().scaleX(1.2f).scaleY(1.2f).setDuration((long) 150).start();
                        }

                        ViewPager2 pager = fragment2.trendingPager;
                        // Kept in autoScroll so that onPause and onResume can remove and repost
                        // the same task.
                        PagerTask scrollTask = new PagerTask(fragment2, pager, 9, false);
                        fragment2.autoScroll = scrollTask;

                        // The first auto-scroll runs 2500 ms after the pager is filled.
                        fragment2.handler.postDelayed(scrollTask, 2500);
                    } else {
                        Log.e("FragmentWallpapers", "No trending wallpapers found.");
                    }

                    return;
                }
            }



        }

    }
}
