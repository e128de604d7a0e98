// Stand-in for the track selector: counts the spatializer state changes it is told of, each of
// which would make it select tracks again.
package com.google.android.gms.internal.ads;

public class fJ {
    public int spatializerChanges;

    public synchronized void onSpatializerChanged() {
        spatializerChanges++;
    }
}
