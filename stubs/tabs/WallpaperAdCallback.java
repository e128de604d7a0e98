// Stand-in for Material's TabLayoutOnPageChangeCallback: moves the tab selection with the pager.
package tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class WallpaperAdCallback extends ViewPager2.OnPageChangeCallback {
    public final TabLayout tabLayout;

    public WallpaperAdCallback(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Material's callback checks the pager's scroll state before moving the indicator; this
        // stub keeps no scroll state and always moves it.
        tabLayout.setScrollPosition(position, positionOffset, true, true, false);
    }

    @Override
    public void onPageSelected(int position) {
        TabItem tab = tabLayout.getTabAt(position);
        if (tab != null && tabLayout.getSelectedTabPosition() != position) {
            tabLayout.selectTab(tab, true);
        }
    }
}
