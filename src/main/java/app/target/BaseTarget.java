package app.target;

import android.graphics.drawable.Drawable;

/**
 * Receives the result of an image request started with com.bumptech.glide.RequestBuilder.into, on the main
 * thread.
 */
public abstract class BaseTarget {

    /** The loaded image: a Bitmap for a request made with asBitmap(), else a Drawable. */
    public abstract void onLoaded(Object resource);

    /** The load was cleared; nothing this target holds is shown any more. */
    public abstract void onCleared(Drawable placeholder);

    /** The image could not be loaded. Most targets have nothing to undo, so by default nothing. */
    public void onFailed(Exception error) {
    }
}
