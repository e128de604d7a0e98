package app.wallpapers;

import android.view.View;

import com.bumptech.glide.RequestListener;

/**
 * Holds the {@link LottieViewHolder} of an animated wallpaper item.
 * An instance is handed to the image request of that item.
 */
public final class AnimationTargetWrapper implements RequestListener {

    /**
     * The same holder whose image view the request loads into.
     */
    public final LottieViewHolder holder;

    public AnimationTargetWrapper(LottieViewHolder holder) {
        this.holder = holder;
    }

    // The image has arrived, so the loading animation has nothing left to cover.
    @Override
    public void onReady(Object resource) {
        holder.animationView.setVisibility(View.GONE);
    }

    // Loading is over either way; the overlay animation marks the tile whose image failed.
    @Override
    public void onFailed(Exception error) {
        holder.animationView.setVisibility(View.GONE);
        holder.overlayAnimationView.setVisibility(View.VISIBLE);
    }

}
