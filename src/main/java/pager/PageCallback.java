package pager;

import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import app.wallpapers2.HomeWallpapersFragment;

import com.WelvaNex.GalaxyA34.binary_cores_activities.MainActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Follows the page shown. kind picks the owner: 1 is MainActivity, whose tab of that page is
 * selected; anything else (2) is HomeWallpapersFragment, whose indicator dot of that page is
 * marked selected and the other dots not.
 */
public final class PageCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object owner;

    public PageCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onPageSelected(int position) {
        switch (kind) {
            case 1:
                TabLayout tabLayout = ((MainActivity) owner).tabLayout;
                // A swipe moves the selection too, not only a tab tap, so tab and page agree.
                tabLayout.selectTab(tabLayout.getTabAt(position), true);
                break;
            default:
                LinearLayout indicators = ((HomeWallpapersFragment) owner).indicatorContainer;
                // One dot per page, in page order (WallpaperLoader adds them).
                for (int i = 0; i < indicators.getChildCount(); ++i) {
                    indicators.getChildAt(i).setSelected(i == position);
                }
                break;
        }
    }
}
