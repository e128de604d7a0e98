package app.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;

import app.wallpapers2.CategorySelectionListener;
import app.wallpapers2.WallpaperCategoriesFragment;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the server's category names for the Favorites page and puts them in its spinner. The
 * spinner's first choice stays "All Wallpapers", which CategorySelectionListener turns into the
 * unfiltered list; picking a choice loads that category's wallpapers.
 */
public final class CategoriesCallback implements Callback<List<String>> {
    /** The page the categories are for; CategorySelectionListener reads it back from here. */
    public final Object target;
    /** WallpaperCategoriesFragment passes 9, the only kind. */
    public final int kind;

    public CategoriesCallback(int kind, WallpaperCategoriesFragment fragment) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override
    public final void onResponse(Call<List<String>> call, Response<List<String>> response) {
        WallpaperCategoriesFragment fragment = (WallpaperCategoriesFragment) target;
        // The page may have been left while the request was out; then there is nothing to fill.
        if (!fragment.isAdded()) {
            return;
        }
        // An error status has no list, so it is shown like a failed request.
        if (!response.isSuccessful() || response.body() == null) {
            Log.e("CategoriesCallback", "Categories request answered " + response.code());
            showOffline(fragment);
            return;
        }
        ArrayList<String> categories = new ArrayList<>();
        categories.add("All Wallpapers");
        categories.addAll(response.body());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.requireContext(), android.R.layout.simple_spinner_item, categories);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fragment.categorySpinner.setAdapter(adapter);
        // The spinner reports its first selection once laid out, so "All Wallpapers" loads the
        // grid without a tap.
        fragment.categorySpinner.setOnItemSelectedListener(new CategorySelectionListener(this, categories));
        fragment.categorySpinner.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onFailure(Call<List<String>> call, Throwable t) {
        Log.e("CategoriesCallback", "Categories request failed", t);
        WallpaperCategoriesFragment fragment = (WallpaperCategoriesFragment) target;
        if (fragment.isAdded()) {
            showOffline(fragment);
        }
    }

    /** The same panel the page shows when it finds no network; the refresh indicator stops too. */
    public static void showOffline(WallpaperCategoriesFragment fragment) {
        fragment.contentLayout.setVisibility(View.GONE);
        fragment.refreshLayout.setRefreshing(false);
        fragment.offlineLayout.setVisibility(View.VISIBLE);
        fragment.categorySpinner.setVisibility(View.GONE);
    }
}
