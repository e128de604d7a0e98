// Stand-in for the AndroidX back dispatcher: the last enabled callback handles back; with none, the
// activity finishes.
package base;

import java.util.ArrayList;

import app.wallpaper.CallbackRegistry;

public final class BackDispatcher {
    public final BaseActivity activity;
    public final ArrayList<CallbackRegistry> callbacks = new ArrayList<>();

    public BackDispatcher(BaseActivity activity) {
        this.activity = activity;
    }

    public void addCallback(BaseActivity owner, CallbackRegistry callback) {
        callbacks.add(callback);
    }

    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            CallbackRegistry callback = callbacks.get(i);
            if (callback.enabled) {
                callback.handleOnBackPressed();
                return;
            }
        }
        activity.finish();
    }
}
