// Stand-in for the AndroidX SwipeRefreshLayout's refresh listener.
package u0;

public interface j_2 {
    void onRefresh();
}
