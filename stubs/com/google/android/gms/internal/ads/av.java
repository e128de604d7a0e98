// Stand-in for the collection preconditions: a size must not be negative.
package com.google.android.gms.internal.ads;

public final class av {
    private av() {
    }

    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
