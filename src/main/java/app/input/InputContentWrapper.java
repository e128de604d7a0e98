/*
 * Adapts the platform InputContentInfo to the compat InputContentInfoCompatImpl interface by
 * passing each accessor and the permission request to the wrapped object.
 * AdEventListener.onCommitContent reaches it through the impl field.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputContentInfoCompat.InputContentInfoCompatImpl;

public final class InputContentWrapper implements InputContentInfoCompatImpl {
    public final InputContentInfo content;

    /**
     * Accepts an existing InputContentInfo typed as Object; any other type fails the cast.
     */
    public InputContentWrapper(Object info) {
        content = (InputContentInfo) info;
    }

    @Override
    public final void requestPermission() {
        // Can throw, and AdEventListener.onCommitContent catches this and refuses the content.
        content.requestPermission();
    }

    /**
     * Builds a new platform object from the content URI, its description and a link URI.
     */
    public InputContentWrapper(Uri contentUri, ClipDescription description, Uri linkUri) {
        content = new InputContentInfo(contentUri, description, linkUri);
    }

    @Override
    public final Object getInputContentInfo() {
        return content;
    }

    @Override
    public final Uri getContentUri() {
        return content.getContentUri();
    }

    @Override
    public final Uri getLinkUri() {
        return content.getLinkUri();
    }

    @Override
    public final ClipDescription getDescription() {
        return content.getDescription();
    }
}
