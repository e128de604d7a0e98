// Stand-in for the loader callback that passes the outcome on and then shuts the loading executor
// down, so its threads do not outlive the load.
package androidx.emoji2.text;

import android.provider.FontsContract;

import app.loader.EmojiInitCallback;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownCallback implements EmojiInitCallback {
    public final EmojiInitCallback callback;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownCallback(EmojiInitCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(FontsContract.FontInfo font) {
        try {
            callback.onLoaded(font);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable failure) {
        try {
            callback.onFailed(failure);
        } finally {
            executor.shutdown();
        }
    }
}
