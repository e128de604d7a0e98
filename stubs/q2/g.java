// Stand-in for a continuation listener (kind 0, the only one used): when the task completes, runs the
// continuation on the executor and completes result with its value, or with the exception it throws.
package q2;

import java.util.concurrent.Executor;
import java.util.function.Function;

public final class g implements Runnable {
    public final Executor executor;
    public final Function<j_2, Object> continuation;
    public final j_2 result;
    public final int kind;
    private j_2 source;

    public g(Executor executor, Function<j_2, Object> continuation, j_2 result, int kind) {
        this.executor = executor;
        this.continuation = continuation;
        this.result = result;
        this.kind = kind;
    }

    void onComplete(j_2 task) {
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
