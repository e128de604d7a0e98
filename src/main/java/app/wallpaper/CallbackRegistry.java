package app.wallpaper;

import androidx.activity.t_2;
import androidx.fragment.app.FragmentManager;

import java.util.concurrent.CopyOnWriteArrayList;

import base.BaseActivity;

import com.WelvaNex.GalaxyA34.binary_cores_activities.MainActivity;

/**
 * With a FragmentManager owner, enabled starts false and priority is 5. With a BaseActivity owner, enabled
 * starts true and priority is the caller's value.
 */
public final class CallbackRegistry {
    public final CopyOnWriteArrayList callbacks;
    public t_2 cancellable;
    public Object owner;
    public int priority;
    public boolean enabled;

    public CallbackRegistry(FragmentManager fragmentManager) {
        this(false);
        this.priority = 5;
        this.owner = fragmentManager;
    }

    public CallbackRegistry(BaseActivity compatActivity, int i) {
        this(true);
        this.priority = i;
        this.owner = compatActivity;
    }

    public CallbackRegistry(boolean enabled) {
        this.enabled = enabled;
        callbacks = new CopyOnWriteArrayList();
    }
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // cancellable stays null until assigned, so a() is called only once one is attached.
        if (cancellable != null) {
            cancellable.a();
        }
    }

    /**
     * Handles back for the owner picked by priority: 3 is MainActivity, which returns to the Home
     * page and closes from there; any other owner closes.
     */
    public final void handleOnBackPressed() {
        switch (priority) {
            case 3:
                MainActivity mainActivity = (MainActivity) owner;
                if (mainActivity.viewPager.getCurrentItem() != 0) {
                    mainActivity.viewPager.setCurrentItem(0);
                } else {
                    mainActivity.finish();
                }
                break;
            default:
                ((BaseActivity) owner).finish();
                break;
        }
    }
}
