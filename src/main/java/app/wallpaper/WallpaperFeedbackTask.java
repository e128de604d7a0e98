/*
 * Runnable whose action code picks one of three jobs. Actions 0 to 5 show a wallpaper error toast.
 * Action 6 moves stored app locales into the framework locale manager on Android 13 and later.
 * Action 7 runs this task again with action 8 on a one-thread executor, and 8 or any other
 * unlisted code writes a profile through ProfileWriter.
 */
package app.wallpaper;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import compat.CompatDelegate;
import compat.CompatDelegateImpl;
import compat.LocaleListCalls;
import compat.LocaleManagerCalls;
import listener.ProfileListener;
import locale.LocaleListWrapper;
import locale.PlatformLocaleList;
import startup.ProfileWriter;
import util.PermissionHelper;
import work.WorkRunner;

public final class WallpaperFeedbackTask implements Runnable {
    public final int action;
    public final Context context;

    public WallpaperFeedbackTask(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final void run() {
        // Toast.makeText needs a thread with a Looper, so actions 0 to 5 must run on such a
        // thread. Even codes give the "try again" text and odd codes give the generic error text.
        switch (action) {
            case 0:
                Toast.makeText(context, "Unable to set wallpaper. Please try again.", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                Toast.makeText(context, "An error occurred while setting the wallpaper.", Toast.LENGTH_SHORT).show();
                return;
            case 2:
                Toast.makeText(context, "Unable to set wallpaper. Please try again.", Toast.LENGTH_SHORT).show();
                return;
            case 3:
                Toast.makeText(context, "An error occurred while setting the wallpaper.", Toast.LENGTH_SHORT).show();
                return;
            case 4:
                Toast.makeText(context, "Unable to set wallpaper. Please try again.", Toast.LENGTH_SHORT).show();
                return;
            case 5:
                Toast.makeText(context, "An error occurred while setting the wallpaper.", Toast.LENGTH_SHORT).show();
                return;
            case 6:
                // Hands the stored app locales to the framework once, then enables the metadata service
                int sdk = Build.VERSION.SDK_INT;
                if(sdk >= Build.VERSION_CODES.TIRAMISU) {
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // The package manager stores the component's enabled state, so once it is
                    // enabled below, later runs skip this whole block.
                    if(context.getPackageManager().getComponentEnabledSetting(componentName) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        LocaleListWrapper appLocales;
                        if(sdk >= Build.VERSION_CODES.TIRAMISU) {
                            Object localeManager = null;
                            // The locale service comes from the first registered delegate whose
                            // weak reference and context are still live. Cleared references are
                            // skipped, and if none is left the app locales count as empty.
                            Iterator iterator = CompatDelegate.activeDelegates.iterator();
                            while(iterator.hasNext()) {
                                CompatDelegate delegate = (CompatDelegate) ((WeakReference) iterator.next()).get();
                                if(delegate == null) {
                                    continue;
                                }
                                Context delegateContext = ((CompatDelegateImpl) delegate).context;
                                if(delegateContext == null) {
                                    continue;
                                }
                                localeManager = delegateContext.getSystemService("locale");
                                break;
                            }
                            if(localeManager != null) {
                                appLocales = new LocaleListWrapper(new PlatformLocaleList(LocaleManagerCalls.getApplicationLocales(localeManager)));
                            } else {
                                appLocales = LocaleListWrapper.EMPTY;
                            }
                        } else {
                            appLocales = CompatDelegate.requestedLocales;
                            if(appLocales == null) {
                                appLocales = LocaleListWrapper.EMPTY;
                            }
                        }
                        // Stored language tags are pushed only when the framework holds no app
                        // locales yet, so a choice the system already has is not overwritten.
                        if(appLocales.impl.list.isEmpty()) {
                            String languageTags = PermissionHelper.loadLanguageTags(context);
                            Object systemService = context.getSystemService("locale");
                            if(systemService != null) {
                                LocaleManagerCalls.setApplicationLocales(systemService, LocaleListCalls.forLanguageTags(languageTags));
                            }
                        }
                        // DONT_KILL_APP keeps the process running while the component is enabled.
                        context.getPackageManager().setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    }
                }
                // The flag is set on every run of action 6, including runs on older Android
                // versions where no sync happens.
                CompatDelegate.frameworkLocalesSynced = true;
                return;
            case 7:
                // With a core size of 0 and a maximum of 1, the pool starts a single worker that
                // ends once the queue is empty, so action 8 runs off the calling thread.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue())
                        .execute(new WallpaperFeedbackTask(context, 8));
                return;
            default:
                // Any code not listed above, such as the 8 queued by action 7, reaches this
                // profile write.
                WorkRunner runner = new WorkRunner(0);
                ProfileListener listener = ProfileWriter.DEFAULT_LISTENER;
                ProfileWriter.writeProfile(context, runner, listener, false);
                return;
        }
    }
}
