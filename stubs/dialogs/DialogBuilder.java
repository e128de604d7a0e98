// Stand-in for AppCompat's AlertDialog.Builder as the app uses it: params then create().
package dialogs;

import android.content.Context;

import compat.AlertParams;
import compat.LoadingDialog;

public final class DialogBuilder {
    public final Context context;
    public final AlertParams params = new AlertParams();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public LoadingDialog create() {
        return new LoadingDialog(context, params);
    }
}
