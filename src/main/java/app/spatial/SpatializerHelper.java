/*
 * Gathers several unrelated helpers in one class whose untyped fields host, holder and extra mean
 * different things depending on the constructor used. Each method casts those fields to the types
 * its own constructor stored, so it may only be called on an instance built that way. updateTabs
 * needs the tabs constructor, getOutputFile and finishEdit the cache-entry one, canSpatialize and
 * registerListener the Spatializer one, sendReport the instance from the static create, and the
 * overriding create the selector one. remote likewise serves as the report mode, a flag passed on
 * to tracks, or whether immersive audio is available.
 */
package app.spatial;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.Spatializer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.disklrucache.DiskLruCache;
import com.google.android.gms.internal.ads.Fr;
import com.google.android.gms.internal.ads.G3_2;
import com.google.android.gms.internal.ads.K3_2;
import com.google.android.gms.internal.ads.Kf;
import com.google.android.gms.internal.ads.TI;
import com.google.android.gms.internal.ads.U3;
import com.google.android.gms.internal.ads.UI;
import com.google.android.gms.internal.ads.Uk;
import com.google.android.gms.internal.ads.Uw;
import com.google.android.gms.internal.ads.Vn;
import com.google.android.gms.internal.ads.YI;
import com.google.android.gms.internal.ads.aJ;
import com.google.android.gms.internal.ads.av;
import com.google.android.gms.internal.ads.ax;
import com.google.android.gms.internal.ads.cJ;
import com.google.android.gms.internal.ads.fJ;
import com.google.android.gms.internal.ads.hD;
import com.google.android.gms.internal.ads.q4;
import com.google.android.gms.internal.ads.qx;
import com.google.android.gms.internal.ads.rD;
import com.google.android.gms.internal.ads.to;
import com.google.android.gms.internal.ads.w0_2;
import com.google.android.gms.tasks.ContinuationListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;

import recycler.ItemAdapter;
import tabs.TabBadge;
import tabs.TabItem;
import tabs.TabLayoutMediator;

public final class SpatializerHelper implements cJ {

    public final Object host;
    public Object holder;
    public Object extra;
    public boolean remote;

    /**
     * Shared by all instances and written into every remote report; volatile, so a write from one
     * thread is seen by later reports built on another.
     */
    public static volatile int sSessionId = 1;

    public SpatializerHelper(U3 adView) {
        this.extra = adView;
        remote = false;
        host = null;
        holder = null;
    }

    public SpatializerHelper(Context context, Object executor, Object task, boolean x) {
        this.host = context;
        this.holder = executor;
        this.extra = task;
        remote = x;
    }

    /**
     * The task is started at once, and its result (taskSource.task) becomes extra. sendReport chains
     * each report onto that task through the same executor.
     */
    public static SpatializerHelper create(Context context, ExecutorService e, boolean x) {
        // x chooses which startup runnable is submitted here, and as remote it also chooses the
        // report path in sendReport.
        TaskCompletionSource taskSource = new TaskCompletionSource();
        if (x) e.execute(new Vn(context, 13, taskSource));
        else e.execute(new to(14, taskSource));
        return new SpatializerHelper(context, e, taskSource.task, x);
    }

    /**
     * integers is indexed by the group index passed to the overriding create.
     */
    public SpatializerHelper(fJ selector, YI parameters, boolean x, int[] integers) {
        host = selector;
        holder = parameters;
        remote = x;
        extra = integers;
    }

    /**
     * Builds one UI for each entry of kf. Each UI gets the same selector info, listener and remote
     * flag, plus its entry index k and integers[k]. The result is an immutable list of j elements.
     * integers must therefore have at least kf.length values.
     */
    @Override
    public qx create(int i, Kf kf, int[] integers) {
        TI selectorInfo = new TI((fJ) host);
        int support = ((int[]) extra)[i];
        av.checkNonnegative(4, "initialCapacity");
        Object[] trackInfos = new Object[4];
        int groupLength = kf.length;
        int j = 0;
        for (int k = 0; k < groupLength; k++) {
            int t = integers[k];
            YI listener = (YI) holder;
            boolean x = remote;
            UI trackInfo = new UI(i, kf, k, listener, t, x, selectorInfo);
            j++;
            // The array grows only when j passes its length; with 6 entries, the 4-slot array is
            // copied once, at the fifth, to the capacity from Uw.expandedCapacity.
            if (j > trackInfos.length)
                trackInfos = Arrays.copyOf(
                        trackInfos,
                        Uw.expandedCapacity(trackInfos.length, j));
            trackInfos[j - 1] = trackInfo;
        }
        return ax.asImmutableList(j, trackInfos);
    }

    /**
     * Rebuilds every tab from scratch: one tab per adapter item, labelled 1 to n, then selects the
     * pager's current page clamped to the last tab. A null adapter leaves the layout with no tabs.
     */
    public void updateTabs() {
        TabLayout mTabs = ((TabLayout) host);
        mTabs.removeAllTabs();

        ItemAdapter adapter = (ItemAdapter) extra;
        if (adapter != null) {
            int adCount = adapter.getItemCount();
            for (int i = 0; i < adCount; i++) {
                TabItem tab = mTabs.newTab();
                String e = (i + 1) + "";
                // The tab has no content description of its own, so its text is used
                if (TextUtils.isEmpty(null) && !TextUtils.isEmpty(e)) {
                    tab.badge.setContentDescription(e);
                }
                tab.text = e;
                TabBadge tabView = tab.badge;
                if (tabView != null) {
                    tabView.refresh();
                }
                // Adding with false keeps the selection unchanged; it is set once after the loop.
                mTabs.addTab(tab, false);
            }
            if (adCount > 0) {
                // Ensure we don't exceed the new maximum index
                final int lastItemIndex = mTabs.getTabCount() - 1;
                // For example, a pager on item 7 with 5 tabs gives min(7, 4) = 4, so the last tab
                // is chosen.
                int newItem = Math.min(((ViewPager2) holder).getCurrentItem(), lastItemIndex);

                // Select the new item if it's different from the current selected index
                if (newItem != mTabs.getSelectedTabPosition()) {
                    mTabs.selectTab(mTabs.getTabAt(newItem), true);
                }
            }
        }
    }

    /**
     * Passes this edit to DiskLruCache.completeEdit with false as the success flag; extra must
     * hold the cache from the cache-entry constructor.
     */
    public void finishEdit() throws IOException {
        DiskLruCache.completeEdit((DiskLruCache) extra, this, false);
    }

    /**
     * Returns the first file of the entry this edit belongs to and marks it as written
     * when the entry is not yet readable.
     */
    public File getOutputFile() {
        // The cache's monitor is held while the editor is checked and the written flag is set. A
        // stale editor, whose entry now has another currentEditor, gets IllegalStateException.
        synchronized ((DiskLruCache) extra) {
            DiskLruCache.Entry entry = (DiskLruCache.Entry) host;
            if (entry.currentEditor != this) {
                throw new IllegalStateException();
            }
            // holder was allocated only for entries that were not readable at construction; index
            // 0 matches the file returned below.
            if (!entry.readable) {
                ((boolean[]) holder)[0] = true;
            }
            File dirtyFile = entry.dirtyFiles[0];
            DiskLruCache cache = (DiskLruCache) extra;
            // Creates the cache directory if it is missing, before the caller writes the dirty
            // file.
            cache.directory.mkdirs();
            return dirtyFile;
        }
    }

    /**
     * Installs the state listener only once: the Spatializer constructor leaves extra and holder
     * null, and after the first call either being set makes later calls return early. Callbacks
     * arrive through K3_2 wrapping a Handler on the given looper.
     */
    public void registerListener(fJ selector,
                                 Looper looper) {
        if ((aJ) extra != null || (Handler) holder != null) return;
        extra = new aJ(selector);
        Handler handler = new Handler(looper);
        holder = handler;
        ((Spatializer) host).addOnSpatializerStateChangedListener(
                new K3_2(handler, 2), (aJ) extra);
    }

    /**
     * Both wrappers pass null label and tag; only reportError attaches an exception.
     */
    public void reportError(int method, long msTimestamp, Exception e) {
        sendReport(method, msTimestamp, e, null, null);
    }

    public void reportEvent(int method, long msTimestamp) {
        sendReport(method, msTimestamp, null, null, null);
    }

    /**
     * The channel count is turned into a channel mask, except that an audio/eac3-joc format with
     * 16 channels is checked as 12. A mask of 0 returns false without asking the platform.
     */
    public boolean canSpatialize(w0_2 format, hD attributes) {
        int n = Fr.getAudioTrackChannelConfig(
                "audio/eac3-joc".equals(format.sampleMimeType)
                        && format.channelCount == 16
                        ? 12
                        : format.channelCount);
        if (n == 0) {
            return false;
        }
        AudioFormat.Builder builder =
                new AudioFormat.Builder()
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .setChannelMask(n);
        // The sample rate is set only when it is not -1; otherwise the builder's default is kept.
        if (format.sampleRate != -1) {
            builder.setSampleRate(format.sampleRate);
        }
        return ((Spatializer) host)
                .canBeSpatialized((AudioAttributes) attributes.getAudioAttributesV21().audioAttributes, builder.build());
    }

    /**
     * timestamp is the one passed to reportError and reportEvent. When remote is false,
     * all arguments except the stored task are ignored.
     */
    public Task sendReport(int traceId, long timestamp, Exception e, String label, String tag) {
        // Local mode attaches a fixed Uk continuation to the startup task through the stored
        // executor and returns a new result task.
        if (!remote) {
            Task task = (Task) extra;
            ExecutorService executor = (ExecutorService) holder;
            Uk continuation = new Uk(27, (byte) 0);
            Task result = new Task();
            task.listenerQueue.add(new ContinuationListener(executor, continuation, result, 0));
            task.flushIfComplete();
            return result;
        }
        // Remote mode always records the package name, timestamp and sSessionId. It adds the stack
        // trace and exception class name only when an exception is given, and tag and label only
        // when they are non-null.
        Context context = (Context) host;
        rD builder = q4.newBuilder();
        // copyOnWrite comes before every setter on builder.instance, and any new field must follow
        // the same pattern.
        builder.copyOnWrite();
        q4.setPackageName(builder.instance, context.getPackageName());
        builder.copyOnWrite();
        q4.setTimestamp(builder.instance, timestamp);
        builder.copyOnWrite();
        q4.setSessionId(builder.instance, sSessionId);
        if (e != null) {
            StringWriter stringWriter = new StringWriter();
            // printStackTrace writes the trace with its chained causes, and the whole text is
            // stored as one string.
            e.printStackTrace(new PrintWriter(stringWriter));
            String string = stringWriter.toString();
            builder.copyOnWrite();
            q4.setStackTrace(builder.instance, string);
            String name = e.getClass().getName();
            builder.copyOnWrite();
            q4.setExceptionName(builder.instance, name);
        }
        if (tag != null) {
            builder.copyOnWrite();
            q4.setTag(builder.instance, tag);
        }
        if (label != null) {
            builder.copyOnWrite();
            q4.setLabel(builder.instance, label);
        }
        Task task = (Task) extra;
        ExecutorService executor = (ExecutorService) holder;
        // The trace id and the filled builder go to the continuation, which is attached to the
        // startup task with the same executor as in local mode.
        A1.a_2 continuation = new A1.a_2(traceId, builder);
        Task result = new Task();
        task.listenerQueue.add(new ContinuationListener(executor, continuation, result, 0));
        task.flushIfComplete();
        return result;
    }

    public SpatializerHelper(Object owner, G3_2 callback) {
        remote = false;
        host = owner;
        holder = callback;
        extra = null;
    }

    /**
     * holder and extra stay null here, which lets registerListener install its listener.
     */
    public SpatializerHelper(Spatializer spatializer) {
        host = spatializer;
        remote = spatializer.getImmersiveAudioLevel() != 0;
    }

    /**
     * extra, the adapter read by updateTabs, starts null, so updateTabs leaves the layout empty
     * until extra is assigned.
     */
    public SpatializerHelper(TabLayout tabs, ViewPager2 pager, TabLayoutMediator.TabConfigurationStrategy strategy) {
        host = tabs;
        holder = pager;
    }

    public SpatializerHelper(H1.h_2 owner, com.bumptech.glide.manager.n_2 manager) {
        extra = new L0.f(1, this);
        holder = owner;
        host = manager;
    }

    /**
     * host is the entry whose currentEditor getOutputFile compares with this instance.
     */
    public SpatializerHelper(DiskLruCache cache, DiskLruCache.Entry entry) {
        extra = cache;
        host = entry;
        // One written-flag per value of the entry (cache.valueCount values), and only for entries that are
        // not yet readable.
        holder = entry.readable ? null : new boolean[cache.valueCount];
    }
}
