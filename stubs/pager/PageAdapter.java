// Stand-in for the AndroidX ViewPager's PagerAdapter: makes and drops the page views.
package pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class PageAdapter {
    public abstract int getCount();

    public abstract Object instantiateItem(ViewPager container, int position);

    public abstract void destroyItem(ViewPager container, Object object);

    public abstract boolean isViewFromObject(View view, Object object);
}
