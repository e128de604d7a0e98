/*
 * Category browser that fetches category names and per-category wallpaper lists over HTTP with
 * Retrofit and Gson. onCreateView first checks for an active network with Wi-Fi, cellular or
 * Ethernet transport; without one it shows the offline layout and returns before making any
 * request. Otherwise it enqueues the categories call, handled by CategoriesCallback, and routes
 * pull-to-refresh to an AdEventListener; CategorySelectionListener later calls loadWallpapers for
 * the chosen category. Both request paths lazily create the shared Retrofit instance in
 * RetrofitClient.
 */
package app.wallpapers2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.CategoriesCallback;
import app.input.AdEventListener;
import app.network.WallpapersCallback;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class WallpaperCategoriesFragment extends Fragment {
    public RelativeLayout contentLayout;
    public SwipeRefreshLayout refreshLayout;
    public LinearLayout offlineLayout;
    public RecyclerView wallpaperGrid;
    public Spinner categorySpinner;
    public LayoutAnimationController layoutAnimation;

    /**
     * Retrofit builds the implementation from these annotations; both calls decode a list of
     * strings through Gson, and getWallpapers adds the category as a query parameter named
     * category.
     */
    public interface WallpaperApi {
        @GET("listCategoriesA34.php")
        Call<List<String>> getCategories();

        @GET("wallpaperListA34WithCategories.php")
        Call<List<String>> getWallpapers(@Query("category") String category);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_categories, container, false);

        offlineLayout = rootView.findViewById(R.id.offlineLayout);
        layoutAnimation = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_anim);
        wallpaperGrid = rootView.findViewById(R.id.wallpaperGrid);
        wallpaperGrid.setLayoutManager(new GridLayoutManager());
        contentLayout = rootView.findViewById(R.id.contentLayout);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        categorySpinner = rootView.findViewById(R.id.categorySpinner);
        // INVISIBLE still keeps the spinner's layout space; the offline path switches it to GONE
        // instead.
        categorySpinner.setVisibility(View.INVISIBLE);

        // With a null context the connectivity check is skipped entirely and the code goes
        // straight on to request categories.
        Context context = getContext();
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            boolean isConnected = false;

            if (connectivityManager != null) {
                Network network = connectivityManager.getActiveNetwork();
                // A null capabilities result, such as when no network is active, leaves
                // isConnected false.
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                if (capabilities != null) {
                    // Only these three transports count; a network that has none of them is
                    // treated as offline.
                    isConnected = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
                }
            }

            if (!isConnected) {
                // isAdded only guards the view updates; in both branches the method returns before
                // any network request.
                if (isAdded()) {
                    Log.d("handleNoInternet", "No internet detected, updating UI");
                    contentLayout.setVisibility(View.GONE);
                    refreshLayout.setRefreshing(false);
                    offlineLayout.setVisibility(View.VISIBLE);
                    categorySpinner.setVisibility(View.GONE);
                } else {
                    Log.d("handleNoInternet", "Fragment not added, unable to update UI");
                }
                return rootView;
            }
        }

        contentLayout.setVisibility(View.VISIBLE);
        // Built on first use and then reused by loadWallpapers and later views; both creation
        // sites use the same base URL and Gson converter.
        if (RetrofitClient.retrofit == null) {
            RetrofitClient.retrofit = new Retrofit.Builder()
                    .baseUrl("https://wallpaper-host.example/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        WallpaperApi apiService = RetrofitClient.retrofit.create(WallpaperApi.class);
        Call<List<String>> call = apiService.getCategories();
        call.enqueue(new CategoriesCallback(9, this));
        // The refresh listener is attached only on this online path, after the categories request
        // has been enqueued.
        refreshLayout.setOnRefreshListener(new AdEventListener(5,this));

        return rootView;
    }

    @Override
    public final void onDestroyView() {
        called = true;
    }

    public final void loadWallpapers(String category) {
        if (RetrofitClient.retrofit == null) {
            RetrofitClient.retrofit = new Retrofit.Builder()
                    .baseUrl("https://wallpaper-host.example/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        WallpaperApi apiService = RetrofitClient.retrofit.create(WallpaperApi.class);
        // An empty category is sent as "all"; for example, choosing "All Wallpapers" gives "" from
        // the listener and then "all" here.
        String action = category.isEmpty() ? "all" : category;
        Call<List<String>> call = apiService.getWallpapers(action);

        // enqueue runs the request asynchronously and delivers the result to WallpapersCallback
        // bound to this fragment.
        call.enqueue(new WallpapersCallback(7, this));
    }
}
