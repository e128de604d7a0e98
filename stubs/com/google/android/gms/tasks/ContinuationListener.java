// Stand-in for a continuation listener (kind 0, the only one used): when the task completes, runs the
// continuation on the executor and completes result with its value, or with the exception it throws.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;
import java.util.function.Function;

public final class ContinuationListener implements Runnable {
    public final Executor executor;
    public final Function<Task, Object> continuation;
    public final Task result;
    public final int kind;
    private Task source;

    public ContinuationListener(Executor executor, Function<Task, Object> continuation, Task result, int kind) {
        this.executor = executor;
        this.continuation = continuation;
        this.result = result;
        this.kind = kind;
    }

    void onComplete(Task task) {
        source = task;
        executor.execute(this);
    }

    @Override
    public void run() {
        Object value;
        try {
            value = continuation.apply(source);
        } catch (Exception e) {
            result.complete(null, e);
            return;
        }
        result.complete(value, null);
    }
}
