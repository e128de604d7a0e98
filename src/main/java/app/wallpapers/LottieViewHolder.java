package app.wallpapers;

import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

import recycler.AdapterHolder;

/**
 * ViewHolder class for displaying images in a RecyclerView item.
 * This class holds references to the layout elements inside each item of the RecyclerView.
 * It is responsible for efficiently holding the view components of each item in the list.
 */
public final class LottieViewHolder extends AdapterHolder {

    /**
     * ImageView to display the image in the RecyclerView item.
     * This will hold the image for each corresponding item in the adapter's list.
     */
    public ImageView image;

    /**
     * Every bind shows and plays animationView and hides overlayAnimationView.
     */
    public LottieAnimationView animationView, overlayAnimationView;

    /**
     * Constructor for the LottieViewHolder class.
     * The view components are assigned by the adapter after inflation.
     *
     * @param itemView The root view of the item layout that holds the ImageView for the image.
     *                 This view is the one defined in the layout file for each item in the RecyclerView.
     */
    public LottieViewHolder(View itemView) {
        // All view fields stay null until WallpaperAdapter assigns them in its animated mode,
        // before any bind reads them.
        super(itemView);
    }
}
