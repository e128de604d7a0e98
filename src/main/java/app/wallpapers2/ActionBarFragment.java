/*
 * Inflates an action-bar layout with four image buttons and wires each button to a click listener
 * and a touch listener, then hands one background task to a two-thread pool. Each click listener
 * carries a distinct index from 0 to 3 back to this fragment. The pool is created with the
 * fragment and shut down in onDestroyView, so its lifetime is tied to the view.
 */
package app.wallpapers2;

import app.tasks.BackgroundTask;
import app.wallpaper.ScaleTouchListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ActionBarFragment extends Fragment {
    public View rootView;
    /**
     * Two worker threads per fragment instance; once shutdownNow has run, this executor stays shut
     * down and any later execute on it throws RejectedExecutionException.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(2);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        this.rootView = inflater.inflate(R.layout.fragment_actionbar, container, false);

        // Buttons are wired only when isAdded() holds; otherwise the view is returned without listeners.
        if (this.isAdded()) {
            View root = this.rootView;
            ImageView btnSettings = root.findViewById(R.id.btnsettings);
            // One listener type serves all four buttons; the integer tells them apart, in the
            // order settings 0, about 1, report 2, help 3.
            ActionBarClickListener settingsTask = new ActionBarClickListener(this, 0);
            btnSettings.setOnClickListener(settingsTask);

            ImageView btnAbout = root.findViewById(R.id.btnabout);
            ActionBarClickListener aboutTask = new ActionBarClickListener(this, 1);
            btnAbout.setOnClickListener(aboutTask);

            ImageView btnReport = root.findViewById(R.id.btnreport);
            ActionBarClickListener storeTask = new ActionBarClickListener(this, 2);
            btnReport.setOnClickListener(storeTask);

            ImageView btnHelp = root.findViewById(R.id.btnhelp);
            ActionBarClickListener helpTask = new ActionBarClickListener(this, 3);
            btnHelp.setOnClickListener(helpTask);

            // Each button gets its own ScaleTouchListener instance, all built with the same
            // argument 3; this is separate from the click handling above.
            btnSettings.setOnTouchListener(new ScaleTouchListener(3));
            btnAbout.setOnTouchListener(new ScaleTouchListener(3));
            btnReport.setOnTouchListener(new ScaleTouchListener(3));
            btnHelp.setOnTouchListener(new ScaleTouchListener(3));

            // Submitted only after all buttons are wired, and only inside the isAdded() branch.
            BackgroundTask profileTask = new BackgroundTask(6, this);
            this.executor.execute(profileTask);
        }

        return this.rootView;
    }

    @Override
    public final void onDestroyView() {
        if (this.executor != null && !this.executor.isShutdown()) {
            // shutdownNow drops queued tasks and interrupts the running one, so background work is
            // asked to stop when the view goes away.
            this.executor.shutdownNow();
        }

        called = true;
    }
}
