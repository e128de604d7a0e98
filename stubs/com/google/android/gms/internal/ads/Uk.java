// Stand-in for a task continuation. Kind 27 (the only one used) gives whether the task it follows
// succeeded; the task's value is not looked at.
package com.google.android.gms.internal.ads;

import com.google.android.gms.tasks.Task;

import java.util.function.Function;

public final class Uk implements Function<Task, Object> {
    public final int kind;

    public Uk(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public Object apply(Task task) {
        return task.failure == null;
    }
}
