// Stand-in for the input-content-info wrapper handed over by an input method: holds its
// implementation (a Q.h_2) in g_2.
package f1;

public final class d_2 {
    public final Object g_2;

    public d_2(Object impl) {
        this.g_2 = impl;
    }
}
