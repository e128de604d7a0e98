// Stand-in for Glide's request builder (com.bumptech.glide.RequestBuilder): loads an image from
// an asset (file:///android_asset/...), a file (path or file://) or an http(s) URL off the main
// thread, decodes it, scales it to the size given to override(w, h), and delivers it on the main
// thread into an ImageView or an app.target.BaseTarget.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

import app.target.BaseTarget;
import cache.CacheStrategy;

public final class RequestBuilder {

    // The request each view shows last; an older request that finishes later leaves the view alone.
    private static final Map<ImageView, RequestBuilder> latest = new WeakHashMap<>();

    public final Glide glide;
    public final RequestManager manager;
    /** Bitmap.class for a result as a Bitmap; anything else gives a Drawable. */
    public final Class<?> resourceClass;
    public final Context context;

    private Uri source;
    private int width;
    private int height;
    private CacheStrategy cacheStrategy;
    private ImageView.ScaleType scaleType;
    private RequestListener listener;

    public RequestBuilder(Glide glide, RequestManager manager, Class<?> resourceClass, Context context) {
        this.glide = glide;
        this.manager = manager;
        this.resourceClass = resourceClass;
        this.context = context;
    }

    public RequestBuilder load(Uri uri) {
        source = uri;
        return this;
    }

    /** A URL, a file:// URI or a file path. */
    public RequestBuilder load(String path) {
        source = path == null ? null : Uri.parse(path);
        return this;
    }

    /** The decoded image is scaled to this size. */
    public RequestBuilder override(int w, int h) {
        width = w;
        height = h;
        return this;
    }

    /** Held only; the stand-in keeps no cache. */
    public RequestBuilder diskCacheStrategy(CacheStrategy strategy) {
        cacheStrategy = strategy;
        return this;
    }

    /** The ImageView crops the image to fill itself. */
    public RequestBuilder centerCrop() {
        scaleType = ImageView.ScaleType.CENTER_CROP;
        return this;
    }

    /** The ImageView shows the whole image. */
    public RequestBuilder fitCenter() {
        scaleType = ImageView.ScaleType.FIT_CENTER;
        return this;
    }

    /** Told of ready or failed. */
    public RequestBuilder listener(RequestListener requestListener) {
        listener = requestListener;
        return this;
    }

    /** Call on the main thread. */
    public void into(ImageView view) {
        if (scaleType != null) {
            view.setScaleType(scaleType);
        }
        latest.put(view, this);
        load(view, this);
    }

    /** This request's source, with the size and listener of options. */
    public void into(BaseTarget target, RequestBuilder options) {
        load(target, options);
    }

    private void load(Object into, RequestBuilder options) {
        // Made on the calling (main) thread, so the result goes to the looper of this run.
        Handler main = new Handler(Looper.getMainLooper());
        Uri uri = source;
        int w = options.width;
        int h = options.height;
        RequestListener requestListener = options.listener;
        glide.loader.execute(() -> {
            Bitmap bitmap = null;
            Exception error = null;
            try {
                bitmap = decode(uri, w, h);
            } catch (Exception e) {
                error = e;
            }
            Bitmap result = bitmap;
            Exception failure = error;
            main.post(() -> deliver(into, requestListener, result, failure));
        });
    }

    private Bitmap decode(Uri uri, int w, int h) throws IOException {
        if (uri == null) {
            throw new IOException("no image source given");
        }
        Bitmap bitmap;
        try (InputStream in = open(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("not a decodable image: " + uri);
        }
        if (w > 0 && h > 0 && (bitmap.getWidth() != w || bitmap.getHeight() != h)) {
            bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
        }
        return bitmap;
    }

    private InputStream open(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        String path = uri.getPath();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                connection.disconnect();
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + uri);
            }
            return connection.getInputStream();
        }
        if (scheme == null || "file".equals(scheme)) {
            if (path != null && path.startsWith("/android_asset/")) {
                return context.getAssets().open(path.substring("/android_asset/".length()));
            }
            return new FileInputStream(path);
        }
        throw new IOException("unsupported image source: " + uri);
    }

    private void deliver(Object into, RequestListener requestListener, Bitmap bitmap, Exception error) {
        if (into instanceof ImageView) {
            ImageView view = (ImageView) into;
            if (latest.get(view) != this) {
                return;
            }
            latest.remove(view);
        }
        if (error != null) {
            if (requestListener != null) {
                requestListener.onFailed(error);
            }
            if (into instanceof BaseTarget) {
                ((BaseTarget) into).onFailed(error);
            }
            return;
        }
        Object resource = resourceClass == Bitmap.class
                ? bitmap : new BitmapDrawable(context.getResources(), bitmap);
        if (requestListener != null) {
            requestListener.onReady(resource);
        }
        if (into instanceof ImageView) {
            ((ImageView) into).setImageDrawable(resource instanceof Bitmap
                    ? new BitmapDrawable(context.getResources(), bitmap) : (Drawable) resource);
        } else {
            ((BaseTarget) into).onLoaded(resource);
        }
    }
}
