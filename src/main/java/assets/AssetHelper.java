package assets;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.util.LinkedHashSet;

/**
 * Reads the wallpaper folders shipped in the app's assets (assets/wallpapers/<folder>/<file>).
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

    /**
     * The folder names directly under assets/wallpapers, in listing order. Only the first part of
     * each listed name is kept: some asset managers (Robolectric's among them) list a folder's
     * whole tree, e.g. "Nature/nature_1.png", where a device lists just "Nature".
     */
    public static String[] listFolders(Context context) throws IOException {
        LinkedHashSet<String> folders = new LinkedHashSet<>();
        for (String name : context.getAssets().list("wallpapers")) {
            folders.add(name.split("/")[0]);
        }
        return folders.toArray(new String[0]);
    }
}
