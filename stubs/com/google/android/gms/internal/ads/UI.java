// Stand-in for one track's info: which renderer, group and track, the track's format and support.
package com.google.android.gms.internal.ads;

public final class UI {
    public final int rendererIndex;
    public final Kf group;
    public final int trackIndex;
    public final w0_2 format;
    public final YI parameters;
    public final int support;
    public final boolean flag;
    public final TI info;

    public UI(int rendererIndex, Kf group, int trackIndex, YI parameters, int support, boolean flag, TI info) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.format = group.formats[trackIndex];
        this.parameters = parameters;
        this.support = support;
        this.flag = flag;
        this.info = info;
    }
}
