// Stand-in for the compat activity delegate's shared state: the live delegates (each added when it is
// made), the app locales asked for before API 33, and whether the framework's app locales are synced.
package compat;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import locale.LocaleListWrapper;

public abstract class CompatDelegate {
    public static final List<WeakReference<CompatDelegate>> activeDelegates = new CopyOnWriteArrayList<>();
    public static volatile LocaleListWrapper requestedLocales;
    public static volatile boolean frameworkLocalesSynced;

    protected CompatDelegate() {
        activeDelegates.add(new WeakReference<>(this));
    }
}
