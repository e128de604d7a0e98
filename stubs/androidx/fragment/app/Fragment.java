// Stand-in for the AndroidX Fragment: its view, lifecycle calls, activity and context. A fragment
// manager attaches it to its host activity.
package androidx.fragment.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.BaseActivity;

public class Fragment {
    /** Set by every lifecycle override, as the library checks that the super call ran. */
    public boolean called;
    BaseActivity host;
    View view;

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onDestroyView() {
        called = true;
    }

    public void onDestroy() {
        called = true;
    }

    public void onPause() {
        called = true;
    }

    public void onResume() {
        called = true;
    }

    public final boolean isAdded() {
        return host != null;
    }

    public final BaseActivity getActivity() {
        return host;
    }

    public final BaseActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public final Context getContext() {
        return host;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final View requireView() {
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View.");
        }
        return view;
    }
}
