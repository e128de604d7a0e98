// Stand-in for Material's tab: its text, its view (badge), a custom view and its position.
package tabs;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabItem {
    public final TabLayout parent;
    public CharSequence text;
    public TabBadge badge;
    public View customView;
    public int position = -1;

    public TabItem(TabLayout parent) {
        this.parent = parent;
    }
}
