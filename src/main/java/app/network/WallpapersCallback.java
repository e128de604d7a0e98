package app.network;

import android.util.Log;

import app.callbacks.CategoriesCallback;
import app.wallpapers.WallpaperAdapter;
import app.wallpapers2.WallpaperCategoriesFragment;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the image URLs of the chosen category and shows them in the Favorites grid. It also
 * ends a pull-to-refresh, since the refresh (AdEventListener kind 5) asks through this callback.
 */
public final class WallpapersCallback implements Callback<List<String>> {
    public final WallpaperCategoriesFragment fragment;
    /** WallpaperCategoriesFragment.loadWallpapers passes 7, the only kind. */
    public final int kind;

    public WallpapersCallback(int kind, WallpaperCategoriesFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<List<String>> call, Response<List<String>> response) {
        WallpaperCategoriesFragment fragment = this.fragment;
        if (!fragment.isAdded()) {
            return;
        }
        // An error status has no list, so it is shown like a failed request.
        if (!response.isSuccessful() || response.body() == null) {
            Log.e("WallpapersCallback", "Wallpapers request answered " + response.code());
            CategoriesCallback.showOffline(fragment);
            return;
        }
        // The (Context, List) adapter is mode 2: online images, opened in FullscreenActivityOnline.
        fragment.wallpaperGrid.setAdapter(new WallpaperAdapter(fragment.requireContext(), response.body()));
        fragment.wallpaperGrid.setLayoutAnimation(fragment.layoutAnimation);
        fragment.wallpaperGrid.scheduleLayoutAnimation();
        fragment.refreshLayout.setRefreshing(false);
    }

    @Override
    public final void onFailure(Call<List<String>> call, Throwable t) {
        Log.e("WallpapersCallback", "Wallpapers request failed", t);
        if (fragment.isAdded()) {
            CategoriesCallback.showOffline(fragment);
        }
    }
}
