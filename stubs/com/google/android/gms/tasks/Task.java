// Stand-in for a task: completes once with a result or a failure. Listeners queue in listenerQueue;
// flushIfComplete runs the queued ones once the task is complete (completing runs them too).
package com.google.android.gms.tasks;

public final class Task {
    public final ListenerQueue listenerQueue = new ListenerQueue();
    public volatile boolean isComplete;
    public volatile Object result;
    public volatile Exception failure;

    synchronized void complete(Object value, Exception error) {
        if (isComplete) throw new IllegalStateException("Task is already complete");
        result = value;
        failure = error;
        isComplete = true;
        flushIfComplete();
    }

    public void flushIfComplete() {
        if (isComplete) listenerQueue.runAll(this);
    }
}
