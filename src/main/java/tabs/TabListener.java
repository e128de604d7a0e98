package tabs;

import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.WelvaNex.GalaxyA34.binary_cores_activities.MainActivity;
import com.WelvaNex.GalaxyA34.binary_cores_activities.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Tab selection listener. Kind 1 turns the pager to the selected tab; kind 2 gives the selected
 * tab of MainActivity its filled icon and the tab left its line icon.
 */
public final class TabListener implements TabLayout.OnTabSelectedListener {
    public final Object target;
    public final int kind;

    public TabListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabItem tab) {
        switch (kind) {
            case 1:
                ((ViewPager2) target).setCurrentItem(tab.position, true);
                break;
            default:
                setIcon(tab, ((MainActivity) target).selectedTabIcons);
                break;
        }
    }

    @Override
    public void onTabUnselected(TabItem tab) {
        if (kind != 1) {
            setIcon(tab, ((MainActivity) target).tabIcons);
        }
    }

    @Override
    public void onTabReselected(TabItem tab) {
    }

    // Tabs without a custom view have no icon to change.
    private static void setIcon(TabItem tab, int[] icons) {
        if (tab.customView != null) {
            ImageView icon = tab.customView.findViewById(R.id.tab_icon);
            icon.setImageResource(icons[tab.position]);
        }
    }
}
