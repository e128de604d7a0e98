// Stand-in for a task completion source: a holds the task, which completes when a result is set.
package q2;

public final class e_2 {
    public final j_2 a = new j_2();

    public void setResult(Object result) {
        a.complete(result, null);
    }

    public void setException(Exception failure) {
        a.complete(null, failure);
    }
}
