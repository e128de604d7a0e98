// Stand-in for AppCompat's edit text that takes content from an input method: inserts the clip's
// items, as text, at the selection, and keeps the last content it took.
package androidx.appcompat.widget;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.core.view.ContentInfoCompat;

public class AppCompatEditText extends EditText {
    public ContentInfoCompat lastContent;

    public AppCompatEditText(Context context) {
        super(context);
    }

    public AppCompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes all of the content, so nothing is left over. */
    public ContentInfoCompat receiveContent(ContentInfoCompat content) {
        lastContent = content;
        ClipData clip = content.clip;
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < clip.getItemCount(); i++) {
            text.append(clip.getItemAt(i).coerceToText(getContext()));
        }
        Editable editable = getText();
        int a = Selection.getSelectionStart(editable);
        int b = Selection.getSelectionEnd(editable);
        // No selection (-1) inserts at the start.
        int start = Math.max(0, Math.min(a, b));
        int end = Math.max(0, Math.max(a, b));
        editable.replace(start, end, text);
        return null;
    }
}
