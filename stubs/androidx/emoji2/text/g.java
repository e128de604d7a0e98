// Stand-in for the emoji config: holds its metadata loader (b).
package androidx.emoji2.text;

public class g {
    public final Object b;

    public g(i_2 loader) {
        this.b = loader;
    }
}
