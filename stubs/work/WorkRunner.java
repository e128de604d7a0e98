// Stand-in for a small executor. Kind 0 (the only one used) runs each command on the calling thread.
package work;

import java.util.concurrent.Executor;

public final class WorkRunner implements Executor {
    public final int kind;

    public WorkRunner(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
