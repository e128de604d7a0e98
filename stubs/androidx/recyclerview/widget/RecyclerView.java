// Stand-in for the AndroidX RecyclerView: a vertical list of rows, each row holding as many items as
// the layout manager has columns. Every item gets a holder from the adapter; the rows are rebuilt
// when the adapter's data changes.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

import recycler.AdapterHolder;
import recycler.ItemAdapter;

public class RecyclerView extends LinearLayout {
    public LayoutManager layoutManager;
    public ItemAdapter adapter;
    public final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    public final ArrayList<AdapterHolder> holders = new ArrayList<>();
    private final ItemAdapter.DataObserver observer = new ItemAdapter.DataObserver() {
        @Override
        public void onChanged() {
            populate();
        }
    };

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        populate();
    }

    public void setAdapter(ItemAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.dataObservable.unregisterObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.dataObservable.registerObserver(observer);
        }
        populate();
    }

    public ItemAdapter getAdapter() {
        return adapter;
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setItemViewCacheSize(int size) {
    }

    /** Adds an item decoration, whose offsets become the margins of every item. */
    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        populate();
    }

    /** The adapter position of a holder, or -1 when it is not bound to this list. */
    public int getChildAdapterPosition(AdapterHolder holder) {
        return holder.recyclerView == this ? holder.position : -1;
    }

    private void populate() {
        for (AdapterHolder holder : holders) {
            holder.recyclerView = null;
            holder.adapter = null;
        }
        holders.clear();
        removeAllViews();
        if (adapter == null || layoutManager == null) {
            return;
        }
        LinearLayout row = null;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            if (position % layoutManager.spanCount == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            AdapterHolder holder = adapter.onCreateViewHolder(row);
            holder.adapter = adapter;
            holder.recyclerView = this;
            holder.position = position;
            holders.add(holder);
            adapter.onBindViewHolder(holder, position);
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            ViewGroup.LayoutParams own = holder.itemView.getLayoutParams();
            if (own != null && own.height >= 0) {
                params.height = own.height;
            }
            Rect offsets = new Rect();
            for (ItemDecoration decoration : decorations) {
                decoration.getItemOffsets(offsets, holder.itemView, this);
            }
            params.setMargins(offsets.left, offsets.top, offsets.right, offsets.bottom);
            row.addView(holder.itemView, params);
        }
    }

    /** The number of columns the list lays its items out in. */
    public abstract static class LayoutManager {
        public final int spanCount;

        protected LayoutManager(int spanCount) {
            this.spanCount = spanCount;
        }
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        }
    }
}
