// Stand-in for the disk cache: a directory f holding l files per entry. b() ends an edit: on success
// the written files become the entry's readable files, otherwise they are deleted; either way the
// entry is free for the next editor.
package k1;

import app.spatial.SpatializerHelper;

import java.io.File;
import java.io.IOException;

public final class c {
    public final File f;
    public final int l;

    public c(File directory, int valueCount) {
        this.f = directory;
        this.l = valueCount;
    }

    public static void b(c cache, SpatializerHelper editor, boolean success) throws IOException {
        synchronized (cache) {
            b_2 entry = (b_2) editor.host;
            if (entry.f != editor) throw new IllegalStateException();
            for (int i = 0; i < cache.l; i++) {
                File dirty = entry.d[i];
                if (success && dirty.exists()) {
                    File clean = entry.c[i];
                    if (clean.exists() && !clean.delete() || !dirty.renameTo(clean)) {
                        throw new IOException("Cannot commit " + dirty);
                    }
                } else if (dirty.exists() && !dirty.delete()) {
                    throw new IOException("Cannot delete " + dirty);
                }
            }
            entry.f = null;
            if (success) entry.e = true;
        }
    }
}
