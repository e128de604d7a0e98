// Stand-in for AndroidX core's input-content info handed over by an input method: holds its
// implementation in impl.
package androidx.core.view.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;

public final class InputContentInfoCompat {
    public final Object impl;

    public InputContentInfoCompat(Object impl) {
        this.impl = impl;
    }

    /**
     * The implementation: the content URI, its description, an optional link URI, the platform
     * object, and the read-permission request.
     */
    public interface InputContentInfoCompatImpl {
        Uri getContentUri();

        ClipDescription getDescription();

        Uri getLinkUri();

        Object getInputContentInfo();

        void requestPermission();
    }
}
