// Stand-in for the report builder: g is the report being filled in; d() must come before each
// change, and copies the report once it has been built, so a built report never changes.
package com.google.android.gms.internal.ads;

public final class rD {
    public q4 g;
    private boolean built;

    rD(q4 report) {
        this.g = report;
    }

    public void d() {
        if (built) {
            g = g.copy();
            built = false;
        }
    }

    public q4 build() {
        built = true;
        return g;
    }
}
