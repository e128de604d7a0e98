// Stand-in for the default emoji config factory: finds a system-installed emoji font provider and
// makes a config that fetches its font; null when no such provider is installed.
package app.emojiconfig;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.provider.FontRequest;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestMetadataLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EmojiConfigFactory {
    public static final String ACTION_LOAD_EMOJI_FONT = "androidx.content.action.LOAD_EMOJI_FONT";
    public static final String EMOJI_FONT_QUERY = "emojicompat-emoji-font";

    private EmojiConfigFactory() {
    }

    public static EmojiCompat.Config create(Context context) {
        PackageManager pm = context.getPackageManager();
        ProviderInfo provider = null;
        for (ResolveInfo info : pm.queryIntentContentProviders(new Intent(ACTION_LOAD_EMOJI_FONT), 0)) {
            ProviderInfo p = info.providerInfo;
            // Only a provider that comes with the system is trusted.
            if (p != null && p.applicationInfo != null
                    && (p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                provider = p;
                break;
            }
        }
        if (provider == null) {
            return null;
        }
        List<byte[]> certs = new ArrayList<>();
        try {
            Signature[] signatures = pm.getPackageInfo(provider.packageName, PackageManager.GET_SIGNATURES).signatures;
            if (signatures != null) {
                for (Signature s : signatures) certs.add(s.toByteArray());
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        FontRequest request = new FontRequest(provider.authority, provider.packageName, EMOJI_FONT_QUERY,
                Collections.singletonList(certs));
        return new EmojiCompat.Config(new FontRequestMetadataLoader(context, request));
    }
}
