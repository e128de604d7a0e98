// Stand-in for Material's TabLayout, under the member names the app calls: a row of tab views,
// one selected, with listeners told of selection changes.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;

import tabs.TabBadge;
import tabs.TabItem;

public class TabLayout extends LinearLayout {
    public final ArrayList<TabItem> tabs = new ArrayList<>();
    public final ArrayList<OnTabSelectedListener> listeners = new ArrayList<>();
    public TabItem selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    /** Adds a tab at the end, selecting it when asked. */
    public void addTab(TabItem tab, boolean setSelected) {
        tab.position = tabs.size();
        tabs.add(tab);
        addView(tab.badge, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        if (setSelected) {
            selectTab(tab, true);
        }
    }

    /** The tab at index, or null. */
    public TabItem getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    /** A new tab, not yet added. */
    public TabItem newTab() {
        TabItem tab = new TabItem(this);
        tab.badge = new TabBadge(getContext(), tab);
        return tab;
    }

    public void removeAllTabs() {
        tabs.clear();
        removeAllViews();
        selected = null;
    }

    /** Selects the tab, telling the listeners. */
    public void selectTab(TabItem tab, boolean updateIndicator) {
        TabItem previous = selected;
        if (tab == previous) {
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onTabReselected(tab);
            }
            return;
        }
        selected = tab;
        setScrollPosition(tab == null ? -1 : tab.position, 0f, true, true, true);
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            if (previous != null) {
                listener.onTabUnselected(previous);
            }
            if (tab != null) {
                listener.onTabSelected(tab);
            }
        }
    }

    /** Moves the selection marker to position; offset is how far the pager has moved to the next page. */
    public void setScrollPosition(int position, float positionOffset, boolean updateSelectedText, boolean updateIndicator, boolean updateSelectedTab) {
        int shown = Math.round(position + positionOffset);
        for (TabItem tab : tabs) {
            tab.badge.setSelected(tab.position == shown);
        }
    }

    public int getTabCount() {
        return tabs.size();
    }

    public int getSelectedTabPosition() {
        return selected == null ? -1 : selected.position;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(TabItem tab);

        void onTabUnselected(TabItem tab);

        void onTabReselected(TabItem tab);
    }
}
