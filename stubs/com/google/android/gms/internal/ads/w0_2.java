// Stand-in for a media format: sample MIME type, channel count and sample rate (-1 when unknown).
package com.google.android.gms.internal.ads;

public final class w0_2 {
    public final String sampleMimeType;
    public final int channelCount;
    public final int sampleRate;

    public w0_2(String sampleMimeType, int channelCount, int sampleRate) {
        this.sampleMimeType = sampleMimeType;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
    }
}
