// Stand-in for the emoji metadata loader: loads and tells the callback.
package androidx.emoji2.text;

import app.loader.EmojiInitCallback;

public interface i_2 {
    void c(EmojiInitCallback callback);
}
