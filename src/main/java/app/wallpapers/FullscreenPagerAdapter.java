package app.wallpapers;

import com.WelvaNex.GalaxyA34.binary_cores_activities.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.WelvaNex.GalaxyA34.binary_cores_activities.FullscreenActivityOnline;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

import pager.PageAdapter;

/**
 * A custom {@link PageAdapter} for displaying wallpapers in a {@link androidx.viewpager.widget.ViewPager}.
 * This adapter loads wallpapers from a given list of image paths and displays them in full-screen mode.
 */
public final class FullscreenPagerAdapter extends PageAdapter {

    // List of image URIs (paths or URLs)
    public final ArrayList images;
    /**
     * Used both to inflate each page and to create its image requests.
     */
    public final FullscreenActivityOnline activity;

    /**
     * Constructor for the FullscreenPagerAdapter.
     *
     * @param activity  The context of the activity where the ViewPager is used.
     * @param images A list of image paths that represent the wallpapers to be displayed.
     */
    public FullscreenPagerAdapter(FullscreenActivityOnline activity, ArrayList images) {
        // The list is kept as given; getCount reads its current size each time.
        this.activity = activity;
        this.images = images;
    }

    @Override
    public void destroyItem(ViewPager container, Object object) {
        // object is the page view returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public View instantiateItem(ViewPager container, int position) {
        // Inflate the layout for each wallpaper item
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_fullscreen, container, false);

        // Find and set the ImageView inside the inflated layout
        ImageView imageView = itemView.findViewById(R.id.pager_image);

        // Load the image into the ImageView using Glide
        RequestManager requestManager = com.bumptech.glide.Glide.getRetriever(activity).get(activity);
        // Entries are loaded as they stand, with no prefix added, so each must be a full path or
        // URL.
        String imagePath = (String) images.get(position);
        Context glideContext = requestManager.context;
        com.bumptech.glide.Glide glide = requestManager.glide;
        new com.bumptech.glide.RequestBuilder(glide, requestManager, Drawable.class, glideContext).load(imagePath).into(imageView);

        // The page is added here before it is returned, because isViewFromObject matches pages by
        // this same view.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page serves as its own key object, so identity is enough.
        return view == object;
    }

}
