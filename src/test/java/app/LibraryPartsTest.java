/*
 * Robolectric tests that drive parts with no screen path directly through their public entries,
 * checking their results and side effects. Each test builds its own inputs: parcels, attribute
 * sets, executors, fake audio or input objects, and files in the application's directories. The
 * executor tests shut their executors down before reading results, so every queued step has
 * finished.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.LocaleManager;
import android.content.ClipDescription;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.Spatializer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.util.AttributeSet;

import app.emoji.EmojiInitializer;
import app.input.AdEventListener;
import app.input.InputContentWrapper;
import app.loader.EmojiInitCallback;
import app.spatial.SpatializerHelper;
import app.state.CustomSavedState;
import app.text.LineHeightTextView;
import app.theme.ThemeContextHelper;
import app.wallpaper.BitmapTask;
import app.wallpaper.WallpaperFeedbackTask;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.WelvaNex.GalaxyA34.binary_cores_activities.R;
import com.bumptech.glide.disklrucache.DiskLruCache;
import com.google.android.gms.internal.ads.Kf;
import com.google.android.gms.internal.ads.UI;
import com.google.android.gms.internal.ads.YI;
import com.google.android.gms.internal.ads.fJ;
import com.google.android.gms.internal.ads.hD;
import com.google.android.gms.internal.ads.q4;
import com.google.android.gms.internal.ads.qx;
import com.google.android.gms.internal.ads.w0_2;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import compat.CompatDelegate;
import wrappers.ThemedContext;

/** The library parts that no screen reaches, each called through its public entry. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    /**
     * The Robolectric application serves as the context for every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void savedStateRoundTrip() {
        Parcel none = Parcel.obtain();
        // The shared empty state is written with no parent; reading it back through the creator
        // must give the same instance, not a copy.
        CustomSavedState.EMPTY_STATE.writeToParcel(none, 0);
        none.setDataPosition(0);
        assertSame(CustomSavedState.EMPTY_STATE, CustomSavedState.CREATOR.createFromParcel(none));

        Bundle parent = new Bundle();
        parent.putString("k", "v");
        Parcel withParent = Parcel.obtain();
        // An anonymous subclass is needed because the class is abstract; the parent Bundle holds
        // one entry so it can be checked after the round trip.
        new CustomSavedState(parent) { }.writeToParcel(withParent, 0);
        withParent.setDataPosition(0);
        // The parcel constructor with a class loader restores the parent, so superState comes back
        // as the Bundle with "v" under "k".
        CustomSavedState back = new CustomSavedState(withParent, getClass().getClassLoader()) { };
        assertEquals("v", ((Bundle) back.superState).getString("k"));
        // The creator cannot wrap a parent state in the abstract class.
        withParent.setDataPosition(0);
        assertThrows(IllegalStateException.class, () -> CustomSavedState.CREATOR.createFromParcel(withParent));
    }

    @Test
    public void lineHeightFromTextAppearance() {
        // The style sets a line height, so applying it gives 40; after setLineHeight(55), a plain
        // text appearance without one must leave 55 in place.
        LineHeightTextView view = new LineHeightTextView(app, null, 0);
        view.setTextAppearance(app, R.style.TextAppearance_LineHeight);
        assertEquals(40, view.getLineHeight());
        view.setLineHeight(55);
        view.setTextAppearance(app, android.R.style.TextAppearance);
        assertEquals(55, view.getLineHeight());
    }

    @Test
    public void themedContextWrapsOnce() {
        // The first of the helper's styled attributes is given a dark overlay theme, which
        // createThemedContext reads to pick the theme.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(ThemeContextHelper.styleAttrs[0], "@android:style/ThemeOverlay.Material.Dark")
                .build();
        ThemedContext wrapped = (ThemedContext) ThemeContextHelper.createThemedContext(app, attrs, 0, 0);
        assertEquals(android.R.style.ThemeOverlay_Material_Dark, wrapped.themeResource);
        // Passing a context that is already the themed wrapper returns it unchanged rather than
        // wrapping it a second time.
        assertSame(wrapped, ThemeContextHelper.createThemedContext(wrapped, attrs, 0, 0));
    }

    @Test
    public void inputContentCommittedOrRefused() {
        AppCompatEditText editor = new AppCompatEditText(app);
        Uri image = Uri.parse("content://app.images/1");
        // A content URI, its image description and a link URI make up the content to commit.
        InputContentWrapper content = new InputContentWrapper(
                image, new ClipDescription("image", new String[] {"image/png"}), Uri.parse("https://example.com/1"));
        // Flag 1 is passed with the content; the editor must record the clip item, the link and,
        // in extras, the wrapped content object itself.
        assertTrue(new AdEventListener(0, editor).onCommitContent(new InputContentInfoCompat(content), 1, null));
        assertEquals(image, editor.lastContent.clip.getItemAt(0).getUri());
        assertEquals("https://example.com/1", editor.lastContent.linkUri.toString());
        assertSame(content.content, editor.lastContent.extras.getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));

        editor.lastContent = null;
        // A proxy whose every method throws SecurityException makes the permission request fail,
        // so the commit must return false and leave lastContent null.
        Object denied = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {InputContentInfoCompat.InputContentInfoCompatImpl.class},
                (proxy, method, args) -> {
                    throw new SecurityException("no permission");
                });
        assertFalse(new AdEventListener(0, editor).onCommitContent(new InputContentInfoCompat(denied), 1, null));
        assertNull(editor.lastContent);
    }

    @Test
    public void diskCacheEditor() {
        DiskLruCache cache = new DiskLruCache(new File(app.getCacheDir(), "disk"), 2);
        DiskLruCache.Entry entry = new DiskLruCache.Entry(cache, "key");
        SpatializerHelper editor = new SpatializerHelper(cache, entry);
        // Registering this helper as the entry's current editor makes it the live one;
        // getOutputFile then returns dirty file 0, sets flag 0 in the holder and creates the cache
        // directory.
        entry.currentEditor = editor;
        assertEquals(entry.dirtyFiles[0], editor.getOutputFile());
        assertTrue(((boolean[]) editor.holder)[0]);
        assertTrue(cache.directory.isDirectory());
        // A second editor that was never registered on the entry is stale, so asking it for a file
        // throws IllegalStateException.
        SpatializerHelper stale = new SpatializerHelper(cache, entry);
        assertThrows(IllegalStateException.class, stale::getOutputFile);
    }

    @Test
    public void canSpatialize() {
        // Records the format the helper passes in, so the channel mask and sample rate can be
        // checked.
        AudioFormat[] asked = new AudioFormat[1];
        Spatializer spatializer = new Spatializer(app.getSystemService(AudioManager.class)) {
            @Override
            public boolean canBeSpatialized(AudioAttributes attributes, AudioFormat format) {
                asked[0] = format;
                return true;
            }

            @Override
            public int getImmersiveAudioLevel() {
                return SPATIALIZER_IMMERSIVE_LEVEL_MULTICHANNEL;
            }
        };
        SpatializerHelper helper = new SpatializerHelper(spatializer);
        hD attributes = new hD(AudioAttributes.USAGE_MEDIA, AudioAttributes.CONTENT_TYPE_MOVIE);
        // E-AC3 JOC at 16 channels is asked as 12 (7.1.4); no mask exists for 16 otherwise.
        assertTrue(helper.canSpatialize(new w0_2("audio/eac3-joc", 16, 48000), attributes));
        assertEquals(AudioFormat.CHANNEL_OUT_7POINT1POINT4, asked[0].getChannelMask());
        assertEquals(48000, asked[0].getSampleRate());
        asked[0] = null;
        // Plain AC3 at 16 channels has no channel mask, so canSpatialize returns false without
        // calling canBeSpatialized and asked[0] stays null.
        assertFalse(helper.canSpatialize(new w0_2("audio/ac3", 16, -1), attributes));
        assertNull(asked[0]);
    }

    @Test
    public void trackInfosGrowPastFour() {
        SpatializerHelper helper = new SpatializerHelper(new fJ(), new YI(), true, new int[] {7});
        w0_2 f = new w0_2("audio/mp4a-latm", 2, 44100);
        // Six formats and six support values are passed, more than four, so the list must grow;
        // entry 5 keeps track index 5 and support value 6.
        qx infos = helper.create(0, new Kf(f, f, f, f, f, f), new int[] {1, 2, 3, 4, 5, 6});
        assertEquals(6, infos.size());
        UI last = (UI) infos.get(5);
        assertEquals(5, last.trackIndex);
        assertEquals(6, last.support);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void sendReportLocalAndRemote() throws Exception {
        // One thread runs the submitted work in order, so create's queued setup finishes before
        // the reports.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        SpatializerHelper local = SpatializerHelper.create(app, executor, false);
        SpatializerHelper remote = SpatializerHelper.create(app, executor, true);
        // Waits for the work queued by the two create calls.
        executor.submit(() -> { }).get();
        // The local helper (false) resolves its task with TRUE; the remote one (true) builds a
        // report from package name, time, event code, exception and tag.
        Task localResult = local.sendReport(1, 5L, new IOException("ignored"), "label", "tag");
        Task remoteResult = remote.sendReport(7, 99L, new IOException("disk full"), null, "tag");
        // An event with no exception adds a second entry to the remote channel, whose exception
        // name is null.
        remote.reportEvent(8, 100L);
        executor.shutdown();
        // Shutdown plus a five second wait makes sure all queued reports have run before the
        // results are read.
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));

        assertEquals(Boolean.TRUE, localResult.result);
        q4 sent = (q4) remoteResult.result;
        assertEquals(app.getPackageName(), sent.packageName);
        assertEquals(99L, sent.timestamp);
        assertEquals(7, sent.eventCode);
        assertEquals("java.io.IOException", sent.exceptionName);
        assertTrue(sent.stackTrace.contains("disk full"));
        assertEquals("tag", sent.tag);
        assertNull(sent.label);
        List<q4> channel = (List<q4>) ((Task) remote.extra).result;
        assertEquals(2, channel.size());
        assertNull(channel.get(1).exceptionName);
    }

    @Test
    public void emojiLoadFailsWithoutFontProvider() {
        // Zero core threads, at most one, idle for one second, so the thread can end on its own.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        Throwable[] failure = new Throwable[1];
        EmojiInitCallback callback = new EmojiInitCallback() {
            @Override
            public void onLoaded(android.provider.FontsContract.FontInfo font) {
            }

            @Override
            public void onFailed(Throwable t) {
                failure[0] = t;
            }
        };
        // Run with code 3; the emulated device has no emoji font provider, so onFailed gets that
        // message and the executor ends up shut down.
        new BitmapTask(new EmojiInitializer(app), callback, executor, 3).run();
        assertEquals("EmojiCompat font provider not available on this device.", failure[0].getMessage());
        assertTrue(executor.isShutdown());
    }

    @Test
    public void feedbackTaskSyncsLocales() throws IOException {
        // The stored locale file holds "fr" and the sync flag is cleared, so the task must read
        // the file and apply it.
        Files.write(new File(app.getFilesDir(), util.PermissionHelper.LOCALES_FILE).toPath(), "fr".getBytes());
        CompatDelegate.frameworkLocalesSynced = false;
        new WallpaperFeedbackTask(app, 6).run();
        assertTrue(CompatDelegate.frameworkLocalesSynced);
        // The framework locale manager now reports "fr", and the locales metadata service is
        // switched on.
        assertEquals("fr", app.getSystemService(LocaleManager.class).getApplicationLocales().toLanguageTags());
        ComponentName service = new ComponentName(app, "androidx.appcompat.app.AppLocalesMetadataHolderService");
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                app.getPackageManager().getComponentEnabledSetting(service));
    }
}
