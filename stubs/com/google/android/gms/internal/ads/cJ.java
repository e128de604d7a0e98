// Stand-in for the track selector's per-renderer track-info factory: builds the track infos of one
// track group.
package com.google.android.gms.internal.ads;

public interface cJ {
    qx create(int rendererIndex, Kf group, int[] support);
}
