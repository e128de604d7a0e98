// Stand-in for the AndroidX AppCompatActivity part of the app's screens: a fragment manager, a back
// dispatcher and a lifecycle state, on the framework Activity.
package base;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

public class BaseActivity extends Activity {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry();
    private final FragmentManager fragmentManager = new FragmentManager(this);
    private final BackDispatcher backDispatcher = new BackDispatcher(this);

    public final FragmentManager fragmentManager() {
        return fragmentManager;
    }

    public final BackDispatcher backDispatcher() {
        return backDispatcher;
    }

    /** Up navigation; a screen with no parent handles none. */
    public boolean navigateUp() {
        return false;
    }

    @Override
    public void onBackPressed() {
        backDispatcher.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.resumed = true;
        fragmentManager.dispatchResumed(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        lifecycleRegistry.resumed = false;
        fragmentManager.dispatchResumed(false);
    }

    @Override
    protected void onDestroy() {
        fragmentManager.dispatchDestroy();
        super.onDestroy();
    }
}
