// Stand-in for Glide's entry point (com.bumptech.glide.Glide): hands out request managers for a
// context and owns the threads that load images off the main thread.
package com.bumptech.glide;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Glide {

    /**
     * Where loads run. Daemon threads, so a finished program is not held open by them. A test may
     * put a direct executor here to load on its own thread before idling the main looper.
     */
    public static Executor executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "image-load");
        thread.setDaemon(true);
        return thread;
    });

    /** The executor this instance's requests load on (taken when it is created). */
    public final Executor loader = executor;

    public static RequestManagerRetriever getRetriever(Context context) {
        return new RequestManagerRetriever(new Glide());
    }

    public static RequestManager with(Context context) {
        return getRetriever(context).get(context);
    }
}
