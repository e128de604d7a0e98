// Stand-in for the ad SDK's ad request: the callers only build an empty one and pass it to a load.
package com.google.android.gms.ads;

public final class AdRequest {
    AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
