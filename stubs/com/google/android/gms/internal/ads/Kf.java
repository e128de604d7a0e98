// Stand-in for a track group: the formats of the tracks that carry the same content.
package com.google.android.gms.internal.ads;

public final class Kf {
    /** Number of tracks. */
    public final int length;
    public final w0_2[] formats;

    public Kf(w0_2... formats) {
        this.formats = formats;
        this.length = formats.length;
    }
}
