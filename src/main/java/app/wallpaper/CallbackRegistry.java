package app.wallpaper;

import androidx.activity.t_2;
import androidx.fragment.app.G;

import java.util.concurrent.CopyOnWriteArrayList;

import compat.CompatActivity;

/**
 * With a G owner, enabled starts false and priority is 5. With a CompatActivity owner, enabled
 * starts true and priority is the caller's value.
 */
public final class CallbackRegistry {
    public final CopyOnWriteArrayList callbacks;
    public t_2 cancellable;
    public Object owner;
    public int priority;
    public boolean enabled;

    public CallbackRegistry(G g) {
        this(false);
        this.priority = 5;
        this.owner = g;
    }

    public CallbackRegistry(CompatActivity compatActivity, int i) {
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
}
