package app.wallpapers;

import com.WelvaNex.GalaxyA34.binary_cores_activities.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.BaseActivity;
import com.bumptech.glide.RequestManager;
import app.wallpaper.WallpaperClickListener4;
import recycler.AdapterHolder;
import recycler.ItemAdapter;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Random;

/**
 * Adapter class for connecting wallpaper folder names, or the image files of one folder, to the RecyclerView.
 * It binds these data items to the corresponding view components inside each item layout.
 */
public final class FolderAdapter extends ItemAdapter {

    /** Folder names in mode 0, image file names of one folder otherwise */
    public ArrayList items;
    /**
     * Set by the caller after construction. In mode 0 it must be an AppActivity, because binding
     * casts it.
     */
    public Context context;
    /** Item heights in mode 0, the folder name otherwise */
    public Serializable extra;
    /**
     * Fixed at construction. onCreateViewHolder and onBindViewHolder switch on it the same way, so
     * the holder type created always matches the cast.
     */
    public final int mode;

    /**
     * Constructor for the wallpapers list
     *
     * @param mode 0 to list the wallpaper folders, any other value to list the images of the folder in {@link #extra}
     */
    public FolderAdapter(int mode) {
        // items, context and extra are not set here; the caller must assign them before the list
        // is bound.
        this.mode = mode;
    }

    // This method is where you inflate (create) the layout for each item card in your RecyclerView.
    @Override
    public AdapterHolder onCreateViewHolder(ViewGroup parent) {
        switch (mode) {

            case 0:
                // Create a new view by inflating the folder item layout
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder, parent, false);
                FolderViewHolder viewHolder = new FolderViewHolder(view);

                // Initialize the ImageView and TextView components from the inflated layout
                viewHolder.image = view.findViewById(R.id.folder_image);
                viewHolder.title = view.findViewById(R.id.folder_title);

                return viewHolder;

            default:
                // Create a new view by inflating the single image layout
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
                SingleImageViewHolder viewHolder2 = new SingleImageViewHolder(view);

                // Initialize the ImageView component from the inflated layout
                viewHolder2.image = view.findViewById(R.id.single_image);
                return viewHolder2;
        }
    }

    // This method is where you bind the data (folder or file names) to the corresponding view elements (ImageView, TextView).
    // It updates the content of each item based on its position within the RecyclerView.
    @Override
    public void onBindViewHolder(AdapterHolder mainHolder, int position) {
        switch (mode) {

            case 0:
                FolderViewHolder holder = (FolderViewHolder) mainHolder;
                Context activity = (BaseActivity) context;

                // Apply the item height given for this position, if any

                final int[] height = (int[]) extra;
                // Heights are optional. With no array, or a position past its end, the layout's
                // own height is kept. For example, 3 heights and 5 folders leave items 3 and 4 at
                // the default.
                if (height != null && position < height.length) {
                    ViewGroup.LayoutParams layoutParams = holder.image.getLayoutParams();
                    layoutParams.height = height[position];
                }

                String argument = (String) items.get(position);
                String randomWallpaperPath = null;

                // Pick a random wallpaper of the folder as its preview
                try {
                    String[] files = activity.getAssets().list("wallpapers/" + argument);
                    if (files.length > 0) {
                        // A new pick on every bind, so the same folder can show a different
                        // preview each time it is bound.
                        int randomIndex = new Random().nextInt(files.length);
                        randomWallpaperPath = "wallpapers/" + argument + "/" + files[randomIndex];
                    }
                } catch (IOException e) {
                }

                // Null when the folder has no files or listing it threw IOException. No image load
                // is started then.
                if (randomWallpaperPath != null) {
                    RequestManager requestManager = com.bumptech.glide.Glide.with(activity);
                    Uri uri = Uri.parse("file:///android_asset/" + randomWallpaperPath);
                    Context glideContext = requestManager.context;
                    com.bumptech.glide.Glide glide = requestManager.glide;
                    new com.bumptech.glide.RequestBuilder(glide, requestManager, Drawable.class, glideContext)
                            .load(uri).centerCrop().into(holder.image);
                }

                // Retrieve the text item at the current position and set it to the TextView in the ViewHolder
                holder.title.setText((CharSequence) items.get(position));

                // Set click listener for the image to open the wallpapers of the folder
                ItemClickListener clickListener = new ItemClickListener(this, position, 0);
                // Type 0 makes the listener open the wallpapers of this folder.
                holder.image.setOnClickListener(clickListener);
                break;

            default:
                SingleImageViewHolder holder2 = (SingleImageViewHolder) mainHolder;

                RequestManager requestManager = com.bumptech.glide.Glide.with(context);
                Uri uri = Uri.parse("file:///android_asset/wallpapers/" + (String) extra + "/" + (String) items.get(position));
                Context glideContext = requestManager.context;
                com.bumptech.glide.Glide glide = requestManager.glide;
                new com.bumptech.glide.RequestBuilder(glide, requestManager, Drawable.class, glideContext)
                        .load(uri).centerCrop().into(holder2.image);

                // Set click listener for the image
                WallpaperClickListener4 clickListener2 = new WallpaperClickListener4(this, 2, holder2);
                holder2.image.setOnClickListener(clickListener2);

                break;

        }
    }

    // This method returns the total number of items in your list, which is used by the RecyclerView to know how many items to display.
    @Override
    public int getItemCount() {
        switch (mode) {
            case 0:
                return items.size();
            default:
                return items.size();

        }
    }

}
