// Stand-in for Glide's request manager (com.bumptech.glide.RequestManager): starts requests for
// one context.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;

public final class l_2 {
    /** The context requests read assets and resources from. */
    public final Context g_2;
    public final b_2 f;

    public l_2(b_2 glide, Context context) {
        this.f = glide;
        this.g_2 = context;
    }

    /** asBitmap(): a request whose result is a Bitmap. */
    public j_2 i() {
        return new j_2(f, this, Bitmap.class, g_2);
    }
}
