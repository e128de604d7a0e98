package app.wallpaper;

import androidx.activity.EnabledChangedCallback;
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
    public EnabledChangedCallback enabledChangedCallback;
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
        // enabledChangedCallback stays null until assigned, so it is called only once one is attached.
        if (enabledChangedCallback != null) {
            enabledChangedCallback.invoke();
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
