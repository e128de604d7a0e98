// Stand-in for the AndroidX staggered grid layout manager: two columns whose items keep their own
// heights.
package androidx.recyclerview.widget;

public final class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public StaggeredGridLayoutManager() {
        super(2);
    }
}
