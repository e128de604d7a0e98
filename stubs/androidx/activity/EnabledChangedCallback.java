// Stand-in for the AndroidX activity library's hook that a back callback calls when its enabled
// state changes.
package androidx.activity;

public interface EnabledChangedCallback {
    void invoke();
}
