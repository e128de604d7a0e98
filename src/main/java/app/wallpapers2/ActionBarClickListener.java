package app.wallpapers2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

/**
 * The Options page's four buttons, by kind: 0 settings (the system's details screen of this app),
 * 1 about (app name and version), 2 store (this app's store page), anything else (3) help (an
 * e-mail to write).
 */
public final class ActionBarClickListener implements View.OnClickListener {
    public final ActionBarFragment fragment;
    public final int kind;

    public ActionBarClickListener(ActionBarFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The activity, not the application, so the screens open in this task and the dialog has
        // a window to attach to.
        Context context = fragment.requireActivity();
        String packageName = context.getPackageName();
        switch (kind) {
            case 0:
                Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                settings.setData(Uri.parse("package:" + packageName));
                context.startActivity(settings);
                break;
            case 1:
                PackageManager packageManager = context.getPackageManager();
                String appName = context.getApplicationInfo().loadLabel(packageManager).toString();
                String version;
                try {
                    version = packageManager.getPackageInfo(packageName, 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    // Cannot happen for the app's own package; the dialog still shows the name.
                    Log.e("ActionBarFragment", "Own package not found", e);
                    version = "?";
                }
                new AlertDialog.Builder(context)
                        .setTitle(appName)
                        .setMessage("Version " + version)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
                break;
            case 2:
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                break;
            default:
                context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
                break;
        }
    }
}
