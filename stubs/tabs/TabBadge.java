// Stand-in for Material's tab view: shows the tab's custom view, or else its text; a tap selects
// the tab.
package tabs;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class TabBadge extends FrameLayout {
    public final TabItem tab;

    public TabBadge(Context context, TabItem tab) {
        super(context);
        this.tab = tab;
        setOnClickListener(v -> tab.parent.selectTab(tab, true));
    }

    /** Shows the tab's current custom view or text. */
    public void refresh() {
        removeAllViews();
        View content = tab.customView;
        if (content == null) {
            TextView text = new TextView(getContext());
            text.setText(tab.text);
            content = text;
        } else if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
