package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saving wallpapers into the app's own folder under the public Pictures directory.
 */
public final class ImageUtils {
    public static final String folderName = "GalaxyA34 Wallpapers";
    /** Where saved wallpapers go; the temp/ folder below it holds the bitmaps being prepared. */
    public static final String basePath =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + folderName;

    /**
     * Writes the bitmap into basePath under the last part of name, so "Nature/nature_1.png" and
     * "https://host/images/Nature/nature_1.png" both give nature_1.png, and tells the user. Runs on
     * the caller's thread; the images are wallpaper sized, so the write is short.
     */
    public static void saveImage(Context context, Bitmap bitmap, String name) {
        File file;
        try {
            file = writeImage(bitmap, name);
        } catch (IOException e) {
            Toast.makeText(context, "Failed: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        onImageSaved(context, file.getAbsolutePath());
    }

    /**
     * The write shared by saveImage and WallpaperSaveTask. A .jpg or .jpeg name gets JPEG data and
     * every other name PNG, so the file's content matches its extension.
     */
    static File writeImage(Bitmap bitmap, String name) throws IOException {
        File folder = new File(basePath);
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("Failed to create directories: " + folder.getAbsolutePath());
        }
        File file = new File(folder, name.substring(name.lastIndexOf('/') + 1));
        String lower = file.getName().toLowerCase();
        Bitmap.CompressFormat format = lower.endsWith(".jpg") || lower.endsWith(".jpeg")
                ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(format, 100, out)) {
                throw new IOException("Could not encode " + file.getName());
            }
        }
        return file;
    }

    /**
     * Confirms a saved image and hands it to the media scanner, so it shows up in the gallery
     * without waiting for the next full scan.
     */
    public static void onImageSaved(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
        Toast.makeText(context, "Wallpaper saved to " + path, Toast.LENGTH_SHORT).show();
    }
}
