// Stand-in for the emoji initializer's background loader: holds the context the emoji config is
// made for.
package app.emoji;

import android.content.Context;

public class EmojiInitializer {
    public final Context context;

    public EmojiInitializer(Context context) {
        this.context = context;
    }
}
