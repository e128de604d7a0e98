// Stand-in for the AndroidX ViewPager: asks its adapter for the current page and the pages next to
// it, shows the current one, drops the others, and applies a page transformer.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import pager.PageAdapter;

public class ViewPager extends FrameLayout {
    public PageAdapter adapter;
    public int currentItem;
    public PageTransformer pageTransformer;
    public final SparseArray<Object> pages = new SparseArray<>();

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PageAdapter adapter) {
        for (int i = 0; i < pages.size(); i++) {
            this.adapter.destroyItem(this, pages.valueAt(i));
        }
        pages.clear();
        this.adapter = adapter;
        currentItem = 0;
        populate();
    }

    public PageAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        currentItem = Math.max(0, Math.min(item, adapter.getCount() - 1));
        populate();
    }

    /** Sets the page transformer. */
    public void setPageTransformer(PageTransformer transformer) {
        pageTransformer = transformer;
        populate();
    }

    private void populate() {
        if (adapter == null) {
            return;
        }
        for (int i = pages.size() - 1; i >= 0; i--) {
            if (Math.abs(pages.keyAt(i) - currentItem) > 1) {
                adapter.destroyItem(this, pages.valueAt(i));
                pages.removeAt(i);
            }
        }
        for (int position = Math.max(0, currentItem - 1); position <= Math.min(adapter.getCount() - 1, currentItem + 1); position++) {
            if (pages.get(position) == null) {
                pages.put(position, adapter.instantiateItem(this, position));
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            for (int p = 0; p < pages.size(); p++) {
                if (adapter.isViewFromObject(child, pages.valueAt(p))) {
                    // Unlike the library, which keeps neighbour pages laid out beside the current
                    // one, this stub hides all but the current page.
                    child.setVisibility(pages.keyAt(p) == currentItem ? VISIBLE : GONE);
                    if (pageTransformer != null) {
                        // The offset is a whole page count, -1 for the page before, not the
                        // library's fraction that changes while dragging.
                        pageTransformer.transformPage(child, pages.keyAt(p) - currentItem);
                    }
                }
            }
        }
    }

    public interface PageTransformer {
        void transformPage(View page, float position);
    }
}
