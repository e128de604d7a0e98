// Stand-in for a task's listener queue (the task's field b): listeners wait here until the task is
// complete, and each runs once.
package q2;

import java.util.ArrayDeque;

public final class ListenerQueue {
    private final ArrayDeque<g> waiting = new ArrayDeque<>();

    public synchronized void i(g listener) {
        waiting.add(listener);
    }

    void runAll(j_2 task) {
        while (true) {
            g next;
            synchronized (this) {
                next = waiting.poll();
            }
            if (next == null) return;
            next.onComplete(task);
        }
    }
}
