// Stand-in for the selection info shared by the track infos of one group: the selector that asked.
package com.google.android.gms.internal.ads;

public final class TI {
    public final fJ selector;

    public TI(fJ selector) {
        this.selector = selector;
    }
}
