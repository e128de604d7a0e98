/*
 * Builds the main screen, a ViewPager2 of four wallpaper fragments linked to a TabLayout of icon
 * tabs, and starts a rewarded ad load. onCreate fills the adapter first and then loosens swipe
 * sensitivity by reflection. It then wires the tab mediator by hand, which needs that adapter to
 * be set already. Page changes and tab selections flow through the registered page callbacks and
 * TabListeners. The rewarded ad and its loading flag are static, so they are shared by every
 * instance of the activity.
 */
package com.WelvaNex.GalaxyA34.binary_cores_activities;

import static android.content.ContentValues.TAG;

import tabs.TabAdapterObserver;
import tabs.TabBadge;
import tabs.TabItem;
import tabs.TabLayoutMediator;
import tabs.TabListener;
import tabs.WallpaperAdCallback;

import app.wallpaper.CallbackRegistry;
import app.wallpaper.RewardedLoadCallback;
import wallpaper.WallpaperAdapter;

import app.wallpapers2.ActionBarFragment;
import app.wallpapers2.HomeWallpapersFragment;
import app.wallpapers2.StaggeredWallpapersFragment;
import app.wallpapers2.WallpaperCategoriesFragment;

import effects.ViewPagerEffect;

import strategy.TabConfigStrategy;

import pager.PageCallback;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.tabs.TabLayout;

import base.BaseActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class MainActivity extends BaseActivity {
    public ViewPager2 viewPager;
    public TabLayout tabLayout;
    /**
     * Filled icons for the selected state. Index i matches tab i, so both icon arrays need one
     * entry per page, four here.
     */
    public final int[] selectedTabIcons = new int[]{
            R.drawable.home_fill,
            R.drawable.shapesfill,
            R.drawable.heartfill,
            R.drawable.menufill
    };
    /**
     * Outline icons for unselected tabs, indexed the same way as selectedTabIcons.
     */
    public final int[] tabIcons = new int[]{
            R.drawable.home_line,
            R.drawable.shapesline,
            R.drawable.heartline,
            R.drawable.menuline
    };
    /**
     * Static, so a loaded ad outlives a single activity instance. Null means no ad is ready.
     */
    public static RewardedAd rewardedAd;
    /**
     * Raised before a load starts, so a second onCreate, such as after recreation, does not
     * request another ad while one is pending.
     */
    public static boolean rewardedAdLoading = false;
    public final CallbackRegistry backCallback = new CallbackRegistry(this, 3);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Initialize ViewPager and TabLayout
        viewPager = findViewById(R.id.viewpager);

        // Configure ViewPager
        WallpaperAdapter viewPagerAdapter = new WallpaperAdapter(fragmentManager(), this.lifecycleRegistry);
        // Insertion order sets the page order and so which icon each tab gets: page 0 uses the
        // first entry of both icon arrays.
        viewPagerAdapter.addFragment(new HomeWallpapersFragment(), "Home");
            viewPagerAdapter.addFragment(new StaggeredWallpapersFragment(), "Categories");
            viewPagerAdapter.addFragment(new WallpaperCategoriesFragment(), "Favorites");
        viewPagerAdapter.addFragment(new ActionBarFragment(), "Options");

        viewPager.setAdapter(viewPagerAdapter);
        // Keeps the pages next to the current one alive, so a swipe to a neighbour does not
        // rebuild its fragment.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setNestedScrollingEnabled(true);

// Reduce scroll sensitivity between pages
        try {
            // Reads the RecyclerView held in ViewPager2's field o, then triples the int stored in
            // that RecyclerView's field a0. A stored 8 becomes 24.
            Field recyclerViewField = ViewPager2.class.getDeclaredField("o");
            recyclerViewField.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) recyclerViewField.get(viewPager);
            Field touchSlopField = RecyclerView.class.getDeclaredField("a0");
            touchSlopField.setAccessible(true);

            try {
                // Force access to the field with additional safety checks
                Object touchSlopValue = touchSlopField.get(recyclerView);
                // A null read falls back to three times the system's scaled touch slop for this
                // context.
                if (touchSlopValue != null) {
                    int original = (int) touchSlopValue;
                    touchSlopField.set(recyclerView, original * 3);
                } else {
                    // Fallback if field is null
                    touchSlopField.set(recyclerView, ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop() * 3);
                    Log.w(TAG, "touchSlopField returned null, using default value");
                }
            } catch (IllegalAccessException e) {
                // Only logs, so onCreate goes on and the pager keeps its unchanged value.
                Log.e(TAG, "Failed to access touchSlopField", e);
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // A missing field or a failed first read also only logs, and the activity still works
            // with default swipe behaviour.
            Log.e("MainActivity", "Error reducing drag sensitivity", e);
        }


        viewPager.setUserInputEnabled(true); // Enable swipe
        ViewPager2.PageTransformer pageTransformer = new ViewPagerEffect(6);
        viewPager.setPageTransformer(pageTransformer);

        // Configure TabLayout
        tabLayout = findViewById(R.id.tabLayout);
        // The mediator is attached by hand. These checks must run after setAdapter, or the adapter
        // read below is null and the second check throws.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, new TabConfigStrategy(4));
        if (tabLayoutMediator.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        tabLayoutMediator.adapter = viewPager.getAdapter();
        if (tabLayoutMediator.adapter == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        // Marking it attached means a repeated manual attach fails at the first check.
        tabLayoutMediator.attached = true;

        // Added straight into the pager's internal callback list, next to the PageCallback added
        // later, so both are told of page changes.
        WallpaperAdCallback wallpaperAdCallback = new WallpaperAdCallback(tabLayout);
        ((ArrayList) viewPager.pageChangeCallbacks.callbacks).add(wallpaperAdCallback);

        // Add a listener to update tab selection
        tabLayout.addOnTabSelectedListener(new TabListener(viewPager, 1));

        // Keep the tabs in sync with the adapter data
        TabAdapterObserver pagerAdapterObserver = new TabAdapterObserver(0, tabLayoutMediator);
        // The observer is registered before populateTabs, so later adapter changes reach the
        // mediator. populateTabs then creates one tab per page.
        tabLayoutMediator.adapter.dataObservable.registerObserver(pagerAdapterObserver);
        tabLayoutMediator.populateTabs();


        // Select the current tab
        tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0, true, true, true);

        // Set custom icons for each tab
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // tabIcons[i] throws if the tab count ever exceeds the four icons, so adding a page
            // needs a new icon in both arrays.
            TabItem tab = tabLayout.getTabAt(i);
            if (tab != null) {
                View customView = LayoutInflater.from(this).inflate(R.layout.tab_item_layout, null);
                ImageView icon = customView.findViewById(R.id.tab_icon);
                icon.setImageResource(tabIcons[i]);
                tab.customView = customView;
                TabBadge badge = tab.badge;
                if (badge != null) { badge.refresh(); }
            }
        }

        // Show the selected icon on the first tab
        View selectedCustomView = LayoutInflater.from(this).inflate(R.layout.tab_item_layout, null);
        ImageView selectedIcon = selectedCustomView.findViewById(R.id.tab_icon);
        selectedIcon.setImageResource(selectedTabIcons[0]);
        TabItem tab = tabLayout.getTabAt(0);
        if (tab != null) {
            tab.customView = selectedCustomView;
            TabBadge badge = tab.badge;
            if (badge != null) { badge.refresh(); }
        }

        // Handle tab selection
        tabLayout.addOnTabSelectedListener(new TabListener(this, 2));

        // Listen for page changes
        PageCallback pageCallback = new PageCallback(1, this);
        ((ArrayList) viewPager.pageChangeCallbacks.callbacks).add(pageCallback);

        // Register the back press callback
            backDispatcher().addCallback(this, backCallback);

        // load a new rewarded ad if needed
        if (!rewardedAdLoading && rewardedAd == null) {
            // The flag goes up before load, so the guard above holds while the request is in
            // flight. RewardedLoadCallback receives the result.
            rewardedAdLoading = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(this, getString(R.string.rewarded_ad_unit_id), adRequest, new RewardedLoadCallback(1));
        }
    }

}
