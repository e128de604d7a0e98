// Stand-in for Glide's request manager retriever: gives the request manager of a context. Both
// lookups give the same kind of manager, since the stand-in ties no request to a lifecycle.
package com.bumptech.glide;

import android.content.Context;

public final class RequestManagerRetriever {
    public final b_2 glide;

    public RequestManagerRetriever(b_2 glide) {
        this.glide = glide;
    }

    /** get(Context). */
    public l_2 b(Context context) {
        return new l_2(glide, context);
    }

    /** get(Activity). */
    public l_2 c(Context context) {
        return new l_2(glide, context);
    }
}
