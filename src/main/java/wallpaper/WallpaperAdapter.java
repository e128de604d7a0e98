package wallpaper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import base.LifecycleRegistry;
import recycler.AdapterHolder;
import recycler.ItemAdapter;

/**
 * Pager adapter over a fixed list of fragments, one page each. A page's fragment is attached into
 * the page's container the first time the pager binds that page.
 */
public final class WallpaperAdapter extends ItemAdapter {
    public final FragmentManager fragmentManager;
    public final LifecycleRegistry lifecycle;
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    public WallpaperAdapter(FragmentManager fragmentManager, LifecycleRegistry lifecycle) {
        this.fragmentManager = fragmentManager;
        this.lifecycle = lifecycle;
    }

    public final void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public AdapterHolder onCreateViewHolder(ViewGroup parent) {
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setId(View.generateViewId());
        return new AdapterHolder(container);
    }

    @Override
    public void onBindViewHolder(AdapterHolder holder, int position) {
        Fragment fragment = fragments.get(position);
        // A fragment already attached keeps its view; it is not created twice.
        if (!fragment.isAdded()) {
            fragmentManager.add((ViewGroup) holder.itemView, fragment);
        }
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
