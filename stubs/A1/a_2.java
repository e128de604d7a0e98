// Stand-in for the remote report continuation: once the report channel is open, builds the report
// with its trace id, sends it (adds it to the channel) and gives the report sent.
package A1;

import com.google.android.gms.internal.ads.q4;
import com.google.android.gms.internal.ads.rD;
import com.google.android.gms.tasks.Task;

import java.util.List;
import java.util.function.Function;

public final class a_2 implements Function<Task, Object> {
    public final int traceId;
    public final rD builder;

    public a_2(int traceId, rD builder) {
        this.traceId = traceId;
        this.builder = builder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Task task) {
        List<q4> channel = (List<q4>) task.result;
        builder.copyOnWrite();
        builder.instance.eventCode = traceId;
        q4 report = builder.build();
        channel.add(report);
        return report;
    }
}
