package app.wallpapers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.AdapterHolder;

/**
 * Custom ViewHolder class for displaying images in a RecyclerView item card.
 * Holds references to the layout elements that are part of each item in the RecyclerView.
 */
public final class FolderViewHolder extends AdapterHolder {

    /**
     *  ImageView to display the image inside the item card.
     *  This will show the image from the corresponding index in the adapter's list.
     */
    public ImageView image;

    /**
     * TextView to display text below the image inside the item card.
     * This will show the text from the corresponding index in the adapter's list.
     */
    public TextView title;

    /**
     * Constructor for the FolderViewHolder.
     *
     * @param itemView The root view of the layout file used for each item in the RecyclerView.
     *                 This is the view that holds the ImageView and TextView elements.
     */
    public FolderViewHolder(View itemView) {
        // image and title stay null here. FolderAdapter assigns them right after construction in
        // mode 0, and binding reads both, so they must be set before use.
        super(itemView);
    }
}
