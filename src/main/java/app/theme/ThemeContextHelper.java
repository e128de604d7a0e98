package app.theme;

import com.WelvaNex.GalaxyA34.binary_cores_activities.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import wrappers.ThemedContext;

public abstract class ThemeContextHelper {
    /**
     * Index 0 is android:theme; index 1 is read only when index 0 gives no resource.
     */
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] styleAttrs = {R.attr.materialThemeOverlay};

    /**
     * Wraps the given context with the proper overlay theme.
     *
     * @param context        the context to wrap
     * @param attrs          the attribute set to read
     * @param defStyleAttr   the default style attribute
     * @param defStyleRes    the default style resource id
     * @return the wrapped context, or the original context if no theme overlay is specified
     */
    public static Context createThemedContext(Context context, AttributeSet attrs,
            int defStyleAttr, int defStyleRes) {
        final TypedArray spinnerStyle = context.obtainStyledAttributes(attrs, styleAttrs,
                defStyleAttr, defStyleRes);
        // 0 means no overlay theme was given, and the context is then returned unchanged.
        final int popupThemeResId = spinnerStyle.getResourceId(0, 0);
        spinnerStyle.recycle();

        // A context already wrapped with this same overlay is not wrapped again, so repeated calls
        // do not stack identical wrappers.
        final boolean alreadyWrapped = context instanceof ThemedContext &&
                ((ThemedContext) context).themeResource == popupThemeResId;

        if (popupThemeResId != 0 && !alreadyWrapped) {
            final ThemedContext wrappedContext = new ThemedContext(context, popupThemeResId);
            final TypedArray a = context.obtainStyledAttributes(attrs, themeAttrs);
            int theme = a.getResourceId(0, 0);
            if (theme == 0) {
                // Fall back to the second theme attribute.
                theme = a.getResourceId(1, 0);
            }
            a.recycle();

            if (theme != 0) {
                // force is true, so the view's theme overrides values the overlay already set.
                wrappedContext.getTheme().applyStyle(theme, true);
            }
            return wrappedContext;
        }

        return context;
    }
}
