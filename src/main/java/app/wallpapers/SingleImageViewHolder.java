package app.wallpapers;

import android.view.View;
import android.widget.ImageView;

import recycler.AdapterHolder;

/**
 * ViewHolder class that represents the layout for each image in the RecyclerView.
 * This class is responsible for displaying a single image in each item of the RecyclerView.
 * It holds a reference to the {@link ImageView} that will show the image.
 */
public final class SingleImageViewHolder extends AdapterHolder {

    /** ImageView to display the image in the RecyclerView item */
    public ImageView image;

    /**
     * Constructor for the {@link SingleImageViewHolder} class.
     * The {@link ImageView} is assigned by the adapter after inflation.
     *
     * @param itemView The root view of the RecyclerView item layout.
     *                 This is the view that holds the ImageView where the image will be displayed.
     */
    public SingleImageViewHolder(View itemView) {
        // image stays null here until FolderAdapter assigns it in its non-zero mode, before any
        // bind reads it.
        super(itemView);  // Call the superclass constructor to initialize the AdapterHolder
    }
}
