// Stand-in for an immutable list: the first size elements of an array it is handed and never changes.
package com.google.android.gms.internal.ads;

import java.util.AbstractList;

public final class qx extends AbstractList<Object> {
    private final Object[] items;
    private final int size;

    qx(Object[] items, int size) {
        this.items = items;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException(index + " of " + size);
        return items[index];
    }

    @Override
    public int size() {
        return size;
    }
}
