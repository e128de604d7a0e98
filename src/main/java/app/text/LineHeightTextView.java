/*
 * A text view that, whenever a text appearance is applied, also reads a line height from that
 * appearance style and sets it, unless the theme's textAppearanceLineHeightEnabled flag is false.
 * readDimensionAttr does the lookup: it tries positions 1 and 2 of Styleables.lineHeightAppearance
 * in turn, and resolves theme references through the view's context.
 */
package app.text;

import com.WelvaNex.GalaxyA34.binary_cores_activities.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.bumptech.glide.ViewHelper;

import res.Styleables;
import widget.CompatTextView;

public final class LineHeightTextView extends CompatTextView {
    // Reads the given dimension attributes in order until one resolves to a non-negative size,
    // following theme attribute references
    public static int readDimensionAttr(Context context, TypedArray a, int... attrIds) {
        // -1 means nothing was found; the loop stops at the first attribute that yields 0 or more,
        // so an earlier attribute wins over a later one.
        int result = -1;
        for (int index = 0; index < attrIds.length && result < 0; index++) {
            int attr = attrIds[index];
            TypedValue typedValue = new TypedValue();
            // A ?attr reference is read through a one-entry theme array, which is recycled right
            // after the read.
            if(a.getValue(attr, typedValue) && typedValue.type == TypedValue.TYPE_ATTRIBUTE) {
                TypedArray valueTypedArray = context.getTheme().obtainStyledAttributes(new int[] {typedValue.data});
                result = valueTypedArray.getDimensionPixelSize(0, -1);
                valueTypedArray.recycle();
            } else {
                result = a.getDimensionPixelSize(attr, -1);
            }
        }
        return result;
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        if (ViewHelper.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray taTextAppearance = context.getTheme().obtainStyledAttributes(resId, Styleables.lineHeightAppearance);
            int lineHeight = readDimensionAttr(getContext(), taTextAppearance, 1, 2);
            taTextAppearance.recycle();
            // A result of -1 leaves the line height from the base appearance as it was.
            if (lineHeight >= 0) setLineHeight(lineHeight);
        }
    }

    public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
