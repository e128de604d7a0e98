package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

import Q.h_2;

/**
 * Wraps an InputContentInfo, which requires API 25. Every method delegates to it.
 */
public final class InputContentWrapper implements h_2 {
    public final InputContentInfo content;

    public InputContentWrapper(Object info) {
        content = (InputContentInfo) info;
    }

    @Override
    public final void d() {
        // Can throw, and AdEventListener.a catches this and refuses the content.
        content.requestPermission();
    }

    public InputContentWrapper(Uri e, ClipDescription hacker, Uri podcastkey) {
        content = new InputContentInfo(e, hacker, podcastkey);
    }

    @Override
    public final Object b() {
        return content;
    }

    @Override
    public final Uri c() {
        return content.getContentUri();
    }

    @Override
    public final Uri e() {
        return content.getLinkUri();
    }

    @Override
    public final ClipDescription getDescription() {
        return content.getDescription();
    }
}
