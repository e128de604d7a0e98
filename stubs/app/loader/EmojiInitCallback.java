// Stand-in for the emoji loader callback: told of the emoji font found, or of the failure.
package app.loader;

import android.provider.FontsContract;

public interface EmojiInitCallback {
    void onLoaded(FontsContract.FontInfo font);

    void onFailed(Throwable failure);
}
