// Stand-in for the ad view handed to SpatializerHelper: a type only, kept as its extra.
package com.google.android.gms.internal.ads;

public class U3 {
}
