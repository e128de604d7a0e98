// Stand-in for the player's audio attributes: usage and content type, and the platform
// AudioAttributes built from them (held in a().g).
package com.google.android.gms.internal.ads;

import android.media.AudioAttributes;

public final class hD {
    public final int usage;
    public final int contentType;
    private Platform platform;

    public hD(int usage, int contentType) {
        this.usage = usage;
        this.contentType = contentType;
    }

    /** The platform attributes, built on first use. */
    public synchronized Platform a() {
        if (platform == null) {
            platform = new Platform(new AudioAttributes.Builder()
                    .setUsage(usage)
                    .setContentType(contentType)
                    .build());
        }
        return platform;
    }

    public static final class Platform {
        public final Object g;

        Platform(AudioAttributes attributes) {
            this.g = attributes;
        }
    }
}
