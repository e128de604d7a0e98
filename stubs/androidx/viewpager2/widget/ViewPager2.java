// Stand-in for the AndroidX ViewPager2: one view per page from an adapter, the current page shown and
// the pages around it kept, page-change callbacks, and a page transformer.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;

import recycler.AdapterHolder;
import recycler.ItemAdapter;

/**
 * Unlike AndroidX ViewPager2, which is final and scrolls its pages in a RecyclerView, this stacks
 * page views in a FrameLayout and only switches which one is visible, so no page change scrolls or
 * animates.
 */
public class ViewPager2 extends FrameLayout {
    public final Callbacks pageChangeCallbacks = new Callbacks();
    public ItemAdapter adapter;
    public int currentItem;
    public int offscreenPageLimit = 1;
    public boolean userInputEnabled = true;
    public PageTransformer pageTransformer;
    public final SparseArray<AdapterHolder> pages = new SparseArray<>();
    private final int touchSlop;
    private float downX;
    private final ItemAdapter.DataObserver observer = new ItemAdapter.DataObserver() {
        @Override
        public void onChanged() {
            clearPages();
            showPages();
        }
    };

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(ItemAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.dataObservable.unregisterObserver(observer);
        }
        clearPages();
        this.adapter = adapter;
        currentItem = 0;
        if (adapter != null) {
            adapter.dataObservable.registerObserver(observer);
            showPages();
            // As on the first layout pass: the first page counts as selected once the views are set.
            post(() -> dispatchSelected(currentItem));
        }
    }

    public ItemAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored here, while the AndroidX class animates the change when it is true.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (item == currentItem) {
            return;
        }
        currentItem = item;
        showPages();
        dispatchSelected(item);
    }

    public void setOffscreenPageLimit(int limit) {
        // AndroidX throws IllegalArgumentException for a limit below 1 other than -1; this stores
        // any value.
        offscreenPageLimit = limit;
        showPages();
    }

    public void setUserInputEnabled(boolean enabled) {
        userInputEnabled = enabled;
    }

    public void setPageTransformer(PageTransformer transformer) {
        pageTransformer = transformer;
        showPages();
    }

    /** A horizontal drag past the touch slop turns to the next or previous page. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        }
        return userInputEnabled && event.getAction() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!userInputEnabled) {
            return false;
        }
        float dragged = event.getX() - downX;
        if (event.getAction() == MotionEvent.ACTION_UP && Math.abs(dragged) > touchSlop) {
            setCurrentItem(currentItem + (dragged < 0 ? 1 : -1));
        }
        return true;
    }

    private void dispatchSelected(int item) {
        for (Object callback : new ArrayList<>(pageChangeCallbacks.callbacks)) {
            ((OnPageChangeCallback) callback).onPageSelected(item);
        }
    }

    private void clearPages() {
        pages.clear();
        removeAllViews();
    }

    private void showPages() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        int limit = Math.max(1, offscreenPageLimit);
        for (int position = Math.max(0, currentItem - limit); position <= Math.min(count - 1, currentItem + limit); position++) {
            if (pages.get(position) == null) {
                AdapterHolder holder = adapter.onCreateViewHolder(this);
                holder.adapter = adapter;
                holder.position = position;
                pages.put(position, holder);
                addView(holder.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                adapter.onBindViewHolder(holder, position);
            }
        }
        for (int i = 0; i < pages.size(); i++) {
            View page = pages.valueAt(i).itemView;
            page.setVisibility(pages.keyAt(i) == currentItem ? VISIBLE : GONE);
            if (pageTransformer != null) {
                // The position passed is a whole-page offset and onPageScrolled is never called,
                // unlike AndroidX, which passes fractional offsets while scrolling.
                pageTransformer.transformPage(page, pages.keyAt(i) - currentItem);
            }
        }
    }

    /** The page-change callbacks, in the order they were added. */
    public static final class Callbacks {
        public final ArrayList<Object> callbacks = new ArrayList<>();
    }

    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }

    public interface PageTransformer {
        void transformPage(View page, float position);
    }
}
