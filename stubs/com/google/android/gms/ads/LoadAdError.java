// Stand-in for the ad SDK's load error: the error a failed ad load reports to its listener.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
