// Stand-in for the text-appearance styleable that LineHeightTextView reads: index 1 is the framework
// line height, index 2 the app's own lineHeight attribute (tried when the first gives none). Sorted by
// id, as obtainStyledAttributes needs.
package res;

public final class Styleables {
    public static final int[] lineHeightAppearance = {
            android.R.attr.letterSpacing,
            android.R.attr.lineHeight,
            com.WelvaNex.GalaxyA34.binary_cores_activities.R.attr.lineHeight,
    };

    private Styleables() {
    }
}
