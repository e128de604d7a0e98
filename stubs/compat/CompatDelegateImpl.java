// Stand-in for the compat activity delegate: holds the context of its activity.
package compat;

import android.content.Context;

public class CompatDelegateImpl extends CompatDelegate {
    public final Context context;

    public CompatDelegateImpl(Context context) {
        this.context = context;
    }
}
