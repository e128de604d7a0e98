// Stand-in for the profile installer: copies the app's baseline profile (asset dexopt/baseline.prof)
// to the app's no-backup folder once, and reports the result code to the listener on the executor.
package startup;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Executor;

import listener.ProfileListener;

public final class ProfileWriter {
    public static final String PROFILE_ASSET = "dexopt/baseline.prof";
    public static final int RESULT_INSTALL_SUCCESS = 1;
    public static final int RESULT_ALREADY_INSTALLED = 2;
    public static final int RESULT_NO_PROFILE = 3;
    public static final int RESULT_IO_ERROR = 4;

    /** Logs each result. */
    public static final ProfileListener DEFAULT_LISTENER =
            (code, data) -> Log.d("ProfileWriter", "result " + code + (data == null ? "" : ": " + data));

    private ProfileWriter() {
    }

    public static void writeProfile(Context context, Executor executor, ProfileListener listener, boolean force) {
        File target = new File(context.getNoBackupFilesDir(), "profiles/primary.prof");
        int code;
        Object data = null;
        if (target.exists() && !force) {
            code = RESULT_ALREADY_INSTALLED;
        } else {
            // Unlike the real profile installer, which transcodes the profile for the device's
            // runtime and writes it to the runtime's profile folder, this stub copies the asset
            // bytes unchanged into the no-backup folder.
            try (InputStream in = context.getAssets().open(PROFILE_ASSET)) {
                target.getParentFile().mkdirs();
                Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                code = RESULT_INSTALL_SUCCESS;
            } catch (FileNotFoundException e) {
                code = RESULT_NO_PROFILE;
            } catch (IOException e) {
                code = RESULT_IO_ERROR;
                data = e;
            }
        }
        final int result = code;
        final Object detail = data;
        executor.execute(() -> listener.onResult(result, detail));
    }
}
