// Stand-in for the AndroidX fragment manager: attaches a fragment to its host activity, puts the
// fragment's view into a container, and passes the host's pause, resume and destroy on.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import base.BaseActivity;

public final class FragmentManager {
    public final BaseActivity host;
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public FragmentManager(BaseActivity host) {
        this.host = host;
    }

    /** Attaches the fragment, creates its view and adds it to container (none for a dialog). */
    public void add(ViewGroup container, Fragment fragment) {
        fragment.host = host;
        fragments.add(fragment);
        fragment.view = fragment.onCreateView(LayoutInflater.from(host), container);
        if (container != null && fragment.view != null) {
            container.addView(fragment.view);
        }
        // A fragment added to a running screen starts running at once.
        if (host.lifecycleRegistry.resumed) {
            fragment.onResume();
        }
    }

    public void remove(Fragment fragment) {
        if (!fragments.remove(fragment)) {
            return;
        }
        fragment.onDestroyView();
        fragment.onDestroy();
        View view = fragment.view;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        fragment.host = null;
    }

    /** Passes the host's pause (false) or resume (true) on. */
    public void dispatchResumed(boolean resumed) {
        for (Fragment fragment : new ArrayList<>(fragments)) {
            if (resumed) {
                fragment.onResume();
            } else {
                fragment.onPause();
            }
        }
    }

    public void dispatchDestroy() {
        for (Fragment fragment : new ArrayList<>(fragments)) {
            remove(fragment);
        }
    }
}
