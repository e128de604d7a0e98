// Stand-in for Glide's request manager (com.bumptech.glide.RequestManager): starts requests for
// one context.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;

public final class RequestManager {
    /** The context requests read assets and resources from. */
    public final Context context;
    public final Glide glide;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }

    /** A request whose result is a Bitmap. */
    public RequestBuilder asBitmap() {
        return new RequestBuilder(glide, this, Bitmap.class, context);
    }
}
