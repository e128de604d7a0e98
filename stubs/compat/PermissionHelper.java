// Stand-in for AndroidX core's ContextCompat/ActivityCompat permission calls.
package compat;

import android.app.Activity;
import android.content.Context;

public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    /**
     * Unlike ActivityCompat, this calls Activity.requestPermissions directly, with no handling
     * below API 23 and no rejection of null or empty permission names.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
