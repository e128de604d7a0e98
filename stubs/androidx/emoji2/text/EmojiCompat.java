// Stand-in for AndroidX EmojiCompat's config, which holds its metadata loader, and the loader type.
package androidx.emoji2.text;

import app.loader.EmojiInitCallback;

public final class EmojiCompat {
    private EmojiCompat() {
    }

    public static class Config {
        public final Object metadataLoader;

        public Config(MetadataRepoLoader loader) {
            this.metadataLoader = loader;
        }
    }

    /** Loads the emoji metadata and tells the callback. */
    public interface MetadataRepoLoader {
        void load(EmojiInitCallback callback);
    }
}
