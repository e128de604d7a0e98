package app.wallpapers;

import com.WelvaNex.GalaxyA34.binary_cores_activities.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.RequestManager;

import base.BaseActivity;
import cache.CacheStrategy;
import playback.UserAction;
import recycler.AdapterHolder;
import recycler.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter class for connecting wallpaper file names or image paths to the RecyclerView.
 * It binds these data items to the corresponding view components inside each item layout.
 */
public final class WallpaperAdapter extends ItemAdapter {

    /** Wallpaper file names or image paths for each item in the RecyclerView */
    public final List items;
    public final Context context;
    /**
     * Set only by the overload used. (AppActivity, ArrayList) gives 1, (ArrayList, AppActivity)
     * gives 0, and (Context, List) gives 2. Swapping argument order changes the layout, the asset
     * path and the click target.
     */
    public final int mode;

    /**
     * Constructor for the wallpapers list
     *
     * @param items A list of the wallpapers that'll be displayed in the recycler view
     * @param context Reference to the view activity
     */
    public WallpaperAdapter(BaseActivity context, ArrayList items) {
        // Mode 1 lists the Editors Choice folder; its clicks use type 3.
        mode = 1;
        this.context = context;
        // A null list becomes empty, so getItemCount returns 0.
        this.items = items == null ? new ArrayList<>() : items;
    }

    public WallpaperAdapter(ArrayList items, BaseActivity context) {
        mode = 0;
        this.items = items == null ? new ArrayList<>() : items;
        this.context = context;
    }

    /**
     * This mode keeps items as given, so a null list is not replaced and must not be passed.
     * context need not be an AppActivity here, as this mode never casts it.
     */
    public WallpaperAdapter(Context context, List items) {
        mode = 2;
        this.context = context;
        this.items = items;
    }

    // This method is where you inflate (create) the layout for each item card in your RecyclerView.
    @Override
    public AdapterHolder onCreateViewHolder(ViewGroup parent) {
        switch (mode) {
            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false);
                WallpaperViewHolder viewHolder = new WallpaperViewHolder(view);
                viewHolder.image = view.findViewById(R.id.wallpaper_image);
                CardView cardView = view.findViewById(R.id.wallpaper_card); // Initialize the CardView
                return viewHolder;
            case 1:
                // Mode 1 requires an BaseActivity context, because of this cast.
                view = LayoutInflater.from((BaseActivity) context).inflate(R.layout.item_editors_choice, parent, false);
                EditorsChoiceViewHolder viewHolder3 = new EditorsChoiceViewHolder(view);

                // Initialize the ImageView component from the inflated layout
                viewHolder3.image = view.findViewById(R.id.pager_image);
                return viewHolder3;
            default:
                // Create a new view by inflating the custom layout of an animated wallpaper
                view = LayoutInflater.from(context).inflate(R.layout.item_online_wallpaper, parent, false);
                LottieViewHolder viewHolder2 = new LottieViewHolder(view);

                // Initialize the ImageView and animation views from the inflated layout
                viewHolder2.image = view.findViewById(R.id.online_image);
                viewHolder2.animationView = view.findViewById(R.id.loading_animation);
                viewHolder2.overlayAnimationView = view.findViewById(R.id.overlay_animation);

                return viewHolder2;
        }
    }

    // This method is where you bind the data (wallpaper paths) to the corresponding view elements.
    // It updates the content of each item based on its position within the RecyclerView.
    @Override
    public void onBindViewHolder(AdapterHolder mainHolder, int position) {
        switch (mode) {
            case 0:
                WallpaperViewHolder holder = (WallpaperViewHolder) mainHolder;
                String resPath = String.format("file:///android_asset/%s/%s", "wallpapers", items.get(position));
                RequestManager requestManager = com.bumptech.glide.Glide.with((BaseActivity) context);
                Context glideContext = requestManager.context;
                com.bumptech.glide.Glide glide = requestManager.glide;
                new com.bumptech.glide.RequestBuilder(glide, requestManager, Drawable.class, glideContext).load(Uri.parse(resPath)).into(holder.image); // Load image using Glide
                // Set click listener for the image to open the wallpaper in full screen
                ItemClickListener clickListener2 = new ItemClickListener(this, position, 2);
                holder.image.setOnClickListener(clickListener2);
                break;

            case 1:
                EditorsChoiceViewHolder holder1 = (EditorsChoiceViewHolder) mainHolder;
                resPath = String.format("file:///android_asset/wallpapers/Editors Choice/%s", items.get(position));
                requestManager = com.bumptech.glide.Glide.with((BaseActivity) context);
                glideContext = requestManager.context;
                glide = requestManager.glide;
                new com.bumptech.glide.RequestBuilder(glide, requestManager, Drawable.class, glideContext).load(Uri.parse(resPath)).into(holder1.image); // Load image using Glide
                // Set click listener for the image to open the wallpaper in full screen
                ItemClickListener clickListener3 = new ItemClickListener(this, position, 3);
                holder1.image.setOnClickListener(clickListener3);
                break;

            default:
                LottieViewHolder holder2 = (LottieViewHolder) mainHolder;

                // In this mode entries are loaded as they stand, so each must be a full path or
                // URL.
                String imagePath = (String) items.get(position);

                // Show and play the first animation view, hide the second one
                holder2.animationView.setVisibility(View.VISIBLE);
                LottieAnimationView animationView = holder2.animationView;
                animationView.userActionsTaken.add(UserAction.PLAY_OPTION);
                animationView.lottieDrawable.playAnimation();
                holder2.overlayAnimationView.setVisibility(View.GONE);

                requestManager = com.bumptech.glide.Glide.with(context);
                glideContext = requestManager.context;
                glide = requestManager.glide;
                new com.bumptech.glide.RequestBuilder(glide,
                        requestManager, Drawable.class, glideContext).load(imagePath).diskCacheStrategy(CacheStrategy.PREVIEW).fitCenter().centerCrop()
                        .listener(new AnimationTargetWrapper(holder2)).into(holder2.image);

                // Set click listener for the item to open the wallpaper in full screen
                ItemClickListener clickListener = new ItemClickListener(this, position, 1);
                // Here the whole item view takes the click, not only the image.
                holder2.itemView.setOnClickListener(clickListener);
                break;

        }

    }

    // This method returns the total number of items in your list, which is used by the RecyclerView to know how many items to display.
    @Override
    public int getItemCount() {
        switch (mode) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            default:
                return items.size();

        }
    }

}
