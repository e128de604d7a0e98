// Stand-in for the player's audio attributes: usage and content type, and the platform
// AudioAttributes built from them (held in getAudioAttributesV21().audioAttributes).
package com.google.android.gms.internal.ads;

import android.media.AudioAttributes;

public final class hD {
    public final int usage;
    public final int contentType;
    private AudioAttributesV21 audioAttributesV21;

    public hD(int usage, int contentType) {
        this.usage = usage;
        this.contentType = contentType;
    }

    /** The platform attributes, built on first use. */
    public synchronized AudioAttributesV21 getAudioAttributesV21() {
        if (audioAttributesV21 == null) {
            audioAttributesV21 = new AudioAttributesV21(new AudioAttributes.Builder()
                    .setUsage(usage)
                    .setContentType(contentType)
                    .build());
        }
        return audioAttributesV21;
    }

    public static final class AudioAttributesV21 {
        public final Object audioAttributes;

        AudioAttributesV21(AudioAttributes attributes) {
            this.audioAttributes = attributes;
        }
    }
}
