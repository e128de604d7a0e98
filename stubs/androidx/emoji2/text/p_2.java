// Stand-in for the font-provider metadata loader: fetches the emoji font from its provider on the
// executor k (set under the lock i) and tells the callback what it found.
package androidx.emoji2.text;

import android.content.Context;
import android.provider.FontRequest;
import android.provider.FontsContract;

import app.loader.EmojiInitCallback;

import java.util.concurrent.Executor;

public final class p_2 implements i_2 {
    public final Object i = new Object();
    public Executor k;
    public final Context context;
    public final FontRequest request;

    public p_2(Context context, FontRequest request) {
        this.context = context;
        this.request = request;
    }

    @Override
    public void c(EmojiInitCallback callback) {
        Executor executor;
        synchronized (i) {
            executor = k;
        }
        executor.execute(() -> {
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
