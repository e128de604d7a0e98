// Stand-in for a media format: sample MIME type, channel count and sample rate (-1 when unknown).
package com.google.android.gms.internal.ads;

public final class w0_2 {
    public final String m;
    public final int A;
    public final int B;

    public w0_2(String sampleMimeType, int channelCount, int sampleRate) {
        this.m = sampleMimeType;
        this.A = channelCount;
        this.B = sampleRate;
    }
}
