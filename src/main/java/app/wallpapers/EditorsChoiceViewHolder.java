package app.wallpapers;

import android.view.View;
import android.widget.ImageView;

import recycler.AdapterHolder;

/**
 * ViewHolder class for displaying images in a RecyclerView item.
 * This class holds references to the layout elements inside each item of the RecyclerView.
 * It is responsible for efficiently holding the view components of each item in the list.
 */
public final class EditorsChoiceViewHolder extends AdapterHolder {

    /**
     * ImageView to display the image in the RecyclerView item.
     * This will hold the image for each corresponding item in the adapter's list.
     */
    public ImageView image;

    /**
     * Constructor for the EditorsChoiceViewHolder class.
     * The ImageView is assigned by the adapter after inflation.
     *
     * @param itemView The root view of the item layout that holds the ImageView for the image.
     *                 This view is the one defined in the layout file for each item in the RecyclerView.
     */
    public EditorsChoiceViewHolder(View itemView) {
        // image stays null here until WallpaperAdapter assigns it in mode 1, before any bind reads
        // it.
        super(itemView);
    }
}
