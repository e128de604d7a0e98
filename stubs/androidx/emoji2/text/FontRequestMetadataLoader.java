// Stand-in for the font-provider metadata loader: fetches the emoji font from its provider on the
// executor (set under the lock) and tells the callback what it found.
package androidx.emoji2.text;

import android.content.Context;
import android.provider.FontRequest;
import android.provider.FontsContract;

import app.loader.EmojiInitCallback;

import java.util.concurrent.Executor;

public final class FontRequestMetadataLoader implements EmojiCompat.MetadataRepoLoader {
    public final Object lock = new Object();
    public Executor executor;
    public final Context context;
    public final FontRequest request;

    public FontRequestMetadataLoader(Context context, FontRequest request) {
        this.context = context;
        this.request = request;
    }

    @Override
    public void load(EmojiInitCallback callback) {
        Executor loadExecutor;
        synchronized (lock) {
            loadExecutor = executor;
        }
        // Unlike the library, which makes its own background executor when none is set, this stub
        // has no fallback, so executor must be set before load.
        loadExecutor.execute(() -> {
            try {
                FontsContract.FontFamilyResult result = FontsContract.fetchFonts(context, null, request);
                FontsContract.FontInfo[] fonts = result.getFonts();
                if (result.getStatusCode() != FontsContract.FontFamilyResult.STATUS_OK) {
                    throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
                }
                if (fonts.length != 1 || fonts[0].getResultCode() != FontsContract.Columns.RESULT_CODE_OK) {
                    throw new RuntimeException("fetchFonts result is not OK");
                }
                callback.onLoaded(fonts[0]);
            } catch (Throwable t) {
                callback.onFailed(t);
            }
        });
    }
}
