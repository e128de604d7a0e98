// Stand-in for AndroidX core's view helper that hands received content to a view: gives what the
// view did not take, null when it took all of it.
package androidx.core.view;

import androidx.appcompat.widget.AppCompatEditText;

public final class ViewCompat {
    private ViewCompat() {
    }

    public static ContentInfoCompat performReceiveContent(AppCompatEditText view, ContentInfoCompat content) {
        return view.receiveContent(content);
    }
}
