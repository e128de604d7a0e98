package assets;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

/**
 * Reads the wallpaper folders shipped in the app's assets.
 */
public final class AssetHelper {

    /**
     * The file names in assets/wallpapers/<folder>, e.g. "nature_1.png". An unreadable folder
     * gives null, which the category listing does not accept.
     */
    public static String[] listAssets(Context context, String folder) {
        try {
            return context.getAssets().list("wallpapers/" + folder);
        } catch (IOException e) {
            Log.e("AssetHelper", "Error listing wallpapers/" + folder, e);
            return null;
        }
    }
}
