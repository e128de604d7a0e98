package app.wallpapers;

/**
 * Holds the {@link LottieViewHolder} of an animated wallpaper item.
 * An instance is handed to the image request of that item.
 */
public final class AnimationTargetWrapper {

    /**
     * The same holder whose image view the request loads into.
     */
    public final LottieViewHolder holder;

    public AnimationTargetWrapper(LottieViewHolder holder) {
        this.holder = holder;
    }

}
