// Stand-in for AppCompat's AlertController parameters: the custom view of the dialog to build.
package compat;

import android.view.View;

public final class AlertParams {
    public View view;
}
