// Stand-in for a disk cache entry: its readable files c and the files d an edit writes, whether it is
// readable (e), and the editor currently attached to it (f, null when none).
package k1;

import java.io.File;

public final class b_2 {
    public final String key;
    public final File[] c;
    public final File[] d;
    public boolean e;
    public Object f;

    public b_2(c cache, String key) {
        this.key = key;
        this.c = new File[cache.l];
        this.d = new File[cache.l];
        for (int i = 0; i < cache.l; i++) {
            c[i] = new File(cache.f, key + "." + i);
            d[i] = new File(cache.f, key + "." + i + ".tmp");
        }
    }
}
