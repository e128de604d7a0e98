// Stand-in for the list builder's growth rule: the new capacity for an array that must hold
// minCapacity elements.
package com.google.android.gms.internal.ads;

public final class Uw {
    private Uw() {
    }

    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        // Grows by half plus one, and at least to minCapacity.
        int grown = oldCapacity + (oldCapacity >> 1) + 1;
        return Math.max(grown, minCapacity);
    }
}
