// Stand-in for the selector's spatializer listener: tells the selector of every enabled or
// available change.
package com.google.android.gms.internal.ads;

import android.media.Spatializer;

public final class aJ implements Spatializer.OnSpatializerStateChangedListener {
    public final fJ selector;

    public aJ(fJ selector) {
        this.selector = selector;
    }

    @Override
    public void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
        selector.onSpatializerChanged();
    }

    @Override
    public void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
        selector.onSpatializerChanged();
    }
}
