// Stand-in for a background runnable. Kind 14 (the only one used) completes the task source with no
// report channel: local reports go nowhere.
package com.google.android.gms.internal.ads;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class to implements Runnable {
    public final int kind;
    public final TaskCompletionSource source;

    public to(int kind, TaskCompletionSource source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void run() {
        source.setResult(null);
    }
}
