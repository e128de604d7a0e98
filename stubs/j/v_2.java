// Stand-in for the compat edit text that takes content from an input method: inserts the clip's
// items, as text, at the selection, and keeps the last content it took.
package j;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.util.AttributeSet;
import android.widget.EditText;

import L.Content;

public class v_2 extends EditText {
    public Content lastContent;

    public v_2(Context context) {
        super(context);
    }

    public v_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes all of the content, so nothing is left over. */
    public Content receiveContent(Content content) {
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
