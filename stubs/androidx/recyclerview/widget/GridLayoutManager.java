// Stand-in for the AndroidX grid layout manager: two columns.
package androidx.recyclerview.widget;

public final class GridLayoutManager extends RecyclerView.LayoutManager {
    public GridLayoutManager() {
        super(2);
    }
}
