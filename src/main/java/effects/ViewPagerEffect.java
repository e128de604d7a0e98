package effects;

import android.view.View;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Page transitions for both pager kinds; position is the page's offset from the page shown
 * (0 shown, -1 left of it, 1 right of it). kind picks the effect: 6 depth (MainActivity's pages),
 * 8 zoom-out (Home's pager), anything else (9) fade (the offline viewer). Each effect sets every
 * property it touches at position 0 as well, so a page coming back is shown unchanged.
 */
public final class ViewPagerEffect implements ViewPager2.PageTransformer, ViewPager.PageTransformer {
    public final int kind;

    public ViewPagerEffect(int kind) {
        this.kind = kind;
    }

    @Override
    public final void transformPage(View page, float position) {
        float offset = Math.abs(position);
        switch (kind) {
            case 6:
                // The page leaving to the left slides normally; the one coming from the right
                // stays in place behind it, fading in and growing from 75%.
                if (offset > 1) {
                    page.setAlpha(0f);
                } else if (position <= 0) {
                    page.setAlpha(1f);
                    page.setTranslationX(0f);
                    page.setScaleX(1f);
                    page.setScaleY(1f);
                } else {
                    page.setAlpha(1f - position);
                    page.setTranslationX(page.getWidth() * -position);
                    float scale = 0.75f + 0.25f * (1f - position);
                    page.setScaleX(scale);
                    page.setScaleY(scale);
                }
                break;
            case 8:
                // Pages shrink to 85% and half transparency as they move off.
                if (offset > 1) {
                    page.setAlpha(0f);
                } else {
                    float scale = Math.max(0.85f, 1f - offset);
                    page.setScaleX(scale);
                    page.setScaleY(scale);
                    page.setAlpha(0.5f + (scale - 0.85f) / 0.15f * 0.5f);
                }
                break;
            default:
                // Cross-fade: pages stay where they are and only the alpha changes.
                page.setTranslationX(page.getWidth() * -position);
                page.setAlpha(Math.max(0f, 1f - offset));
                break;
        }
    }
}
