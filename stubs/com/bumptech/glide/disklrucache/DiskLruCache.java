// Stand-in for Glide's disk cache: a directory holding valueCount files per entry. completeEdit ends
// an edit: on success the written files become the entry's readable files, otherwise they are
// deleted; either way the entry is free for the next editor.
package com.bumptech.glide.disklrucache;

import app.spatial.SpatializerHelper;

import java.io.File;
import java.io.IOException;

public final class DiskLruCache {
    public final File directory;
    public final int valueCount;

    public DiskLruCache(File directory, int valueCount) {
        this.directory = directory;
        this.valueCount = valueCount;
    }

    public static void completeEdit(DiskLruCache cache, SpatializerHelper editor, boolean success) throws IOException {
        synchronized (cache) {
            Entry entry = (Entry) editor.host;
            if (entry.currentEditor != editor) throw new IllegalStateException();
            for (int i = 0; i < cache.valueCount; i++) {
                File dirty = entry.dirtyFiles[i];
                if (success && dirty.exists()) {
                    File clean = entry.cleanFiles[i];
                    if (clean.exists() && !clean.delete() || !dirty.renameTo(clean)) {
                        throw new IOException("Cannot commit " + dirty);
                    }
                } else if (dirty.exists() && !dirty.delete()) {
                    throw new IOException("Cannot delete " + dirty);
                }
            }
            entry.currentEditor = null;
            if (success) entry.readable = true;
        }
    }

    /**
     * A cache entry: its readable files, the files an edit writes, whether it is readable, and the
     * editor currently attached to it (null when none).
     */
    public static final class Entry {
        public final String key;
        public final File[] cleanFiles;
        public final File[] dirtyFiles;
        public boolean readable;
        public Object currentEditor;

        public Entry(DiskLruCache cache, String key) {
            this.key = key;
            this.cleanFiles = new File[cache.valueCount];
            this.dirtyFiles = new File[cache.valueCount];
            for (int i = 0; i < cache.valueCount; i++) {
                cleanFiles[i] = new File(cache.directory, key + "." + i);
                dirtyFiles[i] = new File(cache.directory, key + "." + i + ".tmp");
            }
        }
    }
}
