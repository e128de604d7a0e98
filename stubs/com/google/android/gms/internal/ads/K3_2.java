// Stand-in for the handler executor: runs each command on the handler's thread.
package com.google.android.gms.internal.ads;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class K3_2 implements Executor {
    public final Handler handler;
    public final int kind;

    public K3_2(Handler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
