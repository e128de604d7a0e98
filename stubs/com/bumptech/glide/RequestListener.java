// Stand-in for Glide's request listener: told whether a request given to RequestBuilder.listener ended with an
// image or with a failure. Called on the main thread, before the image reaches its view or target.
package com.bumptech.glide;

public interface RequestListener {
    void onReady(Object resource);

    void onFailed(Exception error);
}
