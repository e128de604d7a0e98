// Stand-in for the immutable list factory: wraps the first n elements of an array as a list.
package com.google.android.gms.internal.ads;

public final class ax {
    private ax() {
    }

    public static qx asImmutableList(int n, Object[] elements) {
        return new qx(elements, n);
    }
}
