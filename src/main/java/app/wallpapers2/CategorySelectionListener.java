/*
 * Turns a spinner selection into a wallpaper load on the categories fragment, which it reaches
 * through the callback's target field. The label "All Wallpapers" and the no-selection case both
 * map to an empty category string, which loadWallpapers then sends as "all".
 */
package app.wallpapers2;

import android.view.View;
import android.widget.AdapterView;

import app.callbacks.CategoriesCallback;

import java.util.ArrayList;

public final class CategorySelectionListener implements AdapterView.OnItemSelectedListener {
    public final CategoriesCallback owner;
    public final ArrayList categories;

    public CategorySelectionListener(CategoriesCallback fragment, ArrayList categories) {
        this.owner = fragment;
        this.categories = categories;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        // Relies on position lining up with the categories list the spinner shows and on each
        // element being a String.
        String selectedCategory = (String) this.categories.get(position);
        WallpaperCategoriesFragment fragment = (WallpaperCategoriesFragment) owner.target;
        fragment.loadWallpapers(selectedCategory.equals("All Wallpapers") ? "" : selectedCategory);
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
        WallpaperCategoriesFragment fragment = (WallpaperCategoriesFragment) owner.target;
        fragment.loadWallpapers("");
    }
}
