// Stand-in for the app-locales storage: the language tags the app stored (comma-separated) in its
// files folder, or "" when none were stored.
package util;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class PermissionHelper {
    public static final String LOCALES_FILE = "app_locales";

    private PermissionHelper() {
    }

    public static String loadLanguageTags(Context context) {
        File file = new File(context.getFilesDir(), LOCALES_FILE);
        if (!file.exists()) {
            return "";
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            return "";
        }
    }
}
