// Stand-in for the AndroidX lifecycle registry of an activity: whether the host is resumed, so that
// a fragment attached later starts in the same state.
package base;

public final class LifecycleRegistry {
    public boolean resumed;
}
