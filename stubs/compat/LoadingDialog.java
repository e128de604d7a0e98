// Stand-in for AppCompat's AlertDialog as the app uses it: a dialog showing the custom view its
// builder was given.
package compat;

import android.app.Dialog;
import android.content.Context;

public final class LoadingDialog extends Dialog {
    public LoadingDialog(Context context, AlertParams params) {
        super(context);
        if (params.view != null) {
            setContentView(params.view);
        }
    }
}
