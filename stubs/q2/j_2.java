// Stand-in for a task: completes once with a result or a failure. Listeners queue in b; h() runs the
// queued ones once the task is complete (completing runs them too).
package q2;

public final class j_2 {
    public final ListenerQueue b = new ListenerQueue();
    public volatile boolean isComplete;
    public volatile Object result;
    public volatile Exception failure;

    synchronized void complete(Object value, Exception error) {
        if (isComplete) throw new IllegalStateException("Task is already complete");
        result = value;
        failure = error;
        isComplete = true;
        h();
    }

    public void h() {
        if (isComplete) b.runAll(this);
    }
}
