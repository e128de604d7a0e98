// Stand-in for the AndroidX DialogFragment: show(manager, tag) attaches it and shows its view in a
// dialog; dismissInternal closes the dialog and detaches it.
package androidx.fragment.app;

import android.app.Dialog;

public class DialogFragment extends Fragment {
    public Dialog dialog;
    public String tag;

    public void show(FragmentManager manager, String tag) {
        this.tag = tag;
        manager.add(null, this);
        dialog = new Dialog(host);
        if (view != null) {
            dialog.setContentView(view);
        }
        dialog.show();
    }

    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (host != null) {
            host.fragmentManager().remove(this);
        }
    }
}
