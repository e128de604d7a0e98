// Stand-in for Material's TabLayoutMediator: keeps a TabLayout's tabs in step with a ViewPager2's
// adapter. The caller attaches it by hand and registers its observer and callbacks.
package tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.spatial.SpatializerHelper;
import recycler.ItemAdapter;
import strategy.TabConfigStrategy;

public final class TabLayoutMediator {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final TabConfigStrategy strategy;
    public boolean attached;
    public ItemAdapter adapter;

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfigStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    /** Rebuilds the tabs, one per adapter item. */
    public void populateTabs() {
        SpatializerHelper tabPopulator = new SpatializerHelper(tabLayout, viewPager, strategy);
        tabPopulator.extra = adapter;
        tabPopulator.updateTabs();
    }

    /** What a tab mediator is given to configure each tab. */
    public interface TabConfigurationStrategy {
    }
}
