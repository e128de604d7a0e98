// Stand-in for a background runnable. Kind 13 (the only one used) opens the remote report channel
// for the given context and completes the task source with it: the list that keeps the reports sent.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.ArrayList;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class Vn implements Runnable {
    public final Context context;
    public final int kind;
    public final TaskCompletionSource source;

    public Vn(Context context, int kind, TaskCompletionSource source) {
        this.context = context;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void run() {
        source.setResult(new ArrayList<q4>());
    }
}
