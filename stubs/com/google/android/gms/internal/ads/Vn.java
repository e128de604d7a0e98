// Stand-in for a background runnable. Kind 13 (the only one used) opens the remote report channel
// for the given context and completes the task source with it: the list that keeps the reports sent.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.ArrayList;

public final class Vn implements Runnable {
    public final Context context;
    public final int kind;
    public final q2.e_2 source;

    public Vn(Context context, int kind, q2.e_2 source) {
        this.context = context;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void run() {
        source.setResult(new ArrayList<q4>());
    }
}
