// Stand-in for a task's listener queue (the task's field listenerQueue): listeners wait here until the task is
// complete, and each runs once.
package com.google.android.gms.tasks;

import java.util.ArrayDeque;

public final class ListenerQueue {
    private final ArrayDeque<ContinuationListener> waiting = new ArrayDeque<>();

    public synchronized void add(ContinuationListener listener) {
        waiting.add(listener);
    }

    void runAll(Task task) {
        while (true) {
            ContinuationListener next;
            synchronized (this) {
                next = waiting.poll();
            }
            if (next == null) return;
            next.onComplete(task);
        }
    }
}
