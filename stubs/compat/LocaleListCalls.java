// Stand-in for the LocaleList calls: a locale list from comma-separated language tags.
package compat;

import android.os.LocaleList;

public final class LocaleListCalls {
    private LocaleListCalls() {
    }

    public static LocaleList forLanguageTags(String tags) {
        return LocaleList.forLanguageTags(tags);
    }
}
