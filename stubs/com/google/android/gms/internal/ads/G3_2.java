// Stand-in for the ad view's owner callback: a type only, handed to SpatializerHelper and kept there.
package com.google.android.gms.internal.ads;

public class G3_2 {
}
