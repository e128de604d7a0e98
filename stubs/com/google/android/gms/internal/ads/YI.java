// Stand-in for the track selector's parameters: a type only, handed to each track info.
package com.google.android.gms.internal.ads;

public class YI {
}
