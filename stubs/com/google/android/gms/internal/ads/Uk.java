// Stand-in for a task continuation. Kind 27 (the only one used) gives whether the task it follows
// succeeded; the task's value is not looked at.
package com.google.android.gms.internal.ads;

import java.util.function.Function;

public final class Uk implements Function<q2.j_2, Object> {
    public final int kind;

    public Uk(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public Object apply(q2.j_2 task) {
        return task.failure == null;
    }
}
