// Stand-in for the AndroidX Fragment, under the member names the app calls: u onCreateView,
// v onDestroyView, w onDestroy, z onPause, A onResume, n isAdded, g/G the activity, i/H the context,
// I the view. A fragment manager (G) attaches it to its host activity.
package androidx.fragment.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.BaseActivity;

public class Fragment {
    /** Set by every lifecycle override, as the library checks that the super call ran. */
    public boolean H;
    BaseActivity host;
    View view;

    public View u(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void v() {
        H = true;
    }

    public void w() {
        H = true;
    }

    public void z() {
        H = true;
    }

    public void A() {
        H = true;
    }

    public final boolean n() {
        return host != null;
    }

    public final BaseActivity g() {
        return host;
    }

    public final BaseActivity G() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public final Context i() {
        return host;
    }

    public final Context H() {
        return G();
    }

    public final View I() {
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View.");
        }
        return view;
    }
}
