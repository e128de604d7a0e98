/*
 * Shows one full-screen page per list entry in a ViewPager, loading each image through Glide from
 * a Uri built as prefix plus the entry. instantiateItem inflates the page, starts the load, adds
 * the page to the container and returns the page itself as its key; isViewFromObject and
 * destroyItem rely on that key being the view.
 */
package app.wallpapers;

import com.WelvaNex.GalaxyA34.binary_cores_activities.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.WelvaNex.GalaxyA34.binary_cores_activities.ViewPagerFullActivity;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

import pager.PageAdapter;

public final class PrefixedPagerAdapter extends PageAdapter {

    public final ViewPagerFullActivity activity;
    public final ArrayList images;
    public final String prefix;

    public PrefixedPagerAdapter(ViewPagerFullActivity activity, ArrayList images, String prefix) {
        this.activity = activity;
        this.images = images;
        this.prefix = prefix;
    }

    @Override
    public void destroyItem(ViewPager container, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public View instantiateItem(ViewPager container, int position) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_fullscreen, container, false);
        ImageView imageView = itemView.findViewById(R.id.pager_image);
        RequestManager requestManager = com.bumptech.glide.Glide.getRetriever(activity).get(activity);
        // Plain concatenation, so the prefix must end with a slash; entries must be Strings or
        // this cast throws.
        Uri uri = Uri.parse(prefix + (String) images.get(position));
        Context glideContext = requestManager.context;
        com.bumptech.glide.Glide glide = requestManager.glide;
        new com.bumptech.glide.RequestBuilder(glide, requestManager, Drawable.class, glideContext).load(uri).into(imageView);
        // The page is added before returning, and the returned view is the key the pager later
        // passes to destroyItem.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view as its own key.
        return view == object;
    }

}
