package app.data;

import android.app.Activity;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;

import assets.AssetHelper;

/**
 * The wallpapers shipped in the app's assets, one entry per image under assets/wallpapers/<folder>/.
 */
public final class WallpaperStore {

    /**
     * Every asset wallpaper as "folder/file", folder by folder, e.g. "Nature/nature_1.png". The
     * entries are relative to wallpapers/, so a screen opening one adds the
     * file:///android_asset/wallpapers/ prefix. An unreadable asset listing gives null, which the
     * home grid treats as no wallpapers.
     */
    public static ArrayList<String> getWallpaperList(Activity activity) {
        ArrayList<String> wallpapers = new ArrayList<>();
        try {
            for (String folder : AssetHelper.listFolders(activity)) {
                // A plain file directly under wallpapers/ lists as empty, so it adds nothing.
                for (String file : AssetHelper.listAssets(activity, folder)) {
                    wallpapers.add(folder + "/" + file);
                }
            }
        } catch (IOException e) {
            Log.e("WallpaperStore", "Error listing asset wallpapers", e);
            return null;
        }
        return wallpapers;
    }
}
