package app.decorations;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The same gap on every side of every tile, so neighbouring tiles end up twice as far apart as a
 * tile is from the list's edge.
 */
public final class WallpaperItemDecoration extends RecyclerView.ItemDecoration {
    public final int space = 8;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        outRect.set(space, space, space, space);
    }
}
