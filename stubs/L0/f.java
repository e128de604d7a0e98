// Stand-in for a small kind-tagged callback holder: keeps its kind and the object it acts for.
package L0;

public final class f {
    public final int kind;
    public final Object owner;

    public f(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
