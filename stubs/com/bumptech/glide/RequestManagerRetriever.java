// Stand-in for Glide's request manager retriever: gives the request manager of a context (an
// activity included), since the stand-in ties no request to a lifecycle.
package com.bumptech.glide;

import android.content.Context;

public final class RequestManagerRetriever {
    public final Glide glide;

    public RequestManagerRetriever(Glide glide) {
        this.glide = glide;
    }

    public RequestManager get(Context context) {
        return new RequestManager(glide, context);
    }
}
