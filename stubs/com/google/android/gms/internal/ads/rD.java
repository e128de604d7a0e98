// Stand-in for the report builder: instance is the report being filled in; copyOnWrite() must come before each
// change, and copies the report once it has been built, so a built report never changes.
package com.google.android.gms.internal.ads;

public final class rD {
    public q4 instance;
    private boolean built;

    rD(q4 report) {
        this.instance = report;
    }

    public void copyOnWrite() {
        if (built) {
            instance = instance.copy();
            built = false;
        }
    }

    public q4 build() {
        built = true;
        return instance;
    }
}
