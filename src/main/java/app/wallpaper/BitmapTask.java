/*
 * Runs one of four background jobs, selected by kind. Kinds 0 and 1 take a bitmap received by a
 * BitmapTarget2, save it through the host activity's cache helper, and post the next UI step with
 * the returned string. Kind 2 writes a bitmap to a temporary PNG and posts a UiTask that reports
 * either the file or the error. Any other kind builds the EmojiCompat configuration and starts its
 * font loading on a given pool. The three untyped fields change meaning with kind, so each caller
 * must pass the types the matching case casts to.
 */
package app.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.view.View;

import app.emoji.EmojiInitializer;
import app.emojiconfig.EmojiConfigFactory;
import app.image.ImageUtils;
import app.image.LoadingDialogFragment;
import app.loader.EmojiInitCallback;
import com.WelvaNex.GalaxyA34.binary_cores_activities.FullscreenActivityOnline;
import com.WelvaNex.GalaxyA34.binary_cores_activities.ViewPagerFullActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.concurrent.ThreadPoolExecutor;

public final class BitmapTask implements Runnable {
    /**
     * For kinds 0, 1 and 2, value is the Bitmap and helper is the Context; target is the
     * BitmapTarget2 for kinds 0 and 1 and the LoadingDialogFragment for kind 2. For any other
     * kind, value is the EmojiInitCallback, helper is the ThreadPoolExecutor and target is the
     * EmojiInitializer.
     */
    public final Object value;
    public final Object helper;
    public final Object target;

    public final int kind;

    public BitmapTask(Object target, Object value, Object helper, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.helper = helper;
    }

    /**
     * Shortcut for the PNG-export job, and it always builds kind 2.
     */
    public BitmapTask(Bitmap value, Context helper, LoadingDialogFragment target) {
        this.kind = 2;
        this.value = value;
        this.helper = helper;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Bitmap bitmap = (Bitmap) this.value;
                Context context = (Context) this.helper;
                BitmapTarget2 bitmapTarget2 = (BitmapTarget2) this.target;
                try {
                    String tempFile = FullscreenActivityOnline.saveBitmapToCache((FullscreenActivityOnline) bitmapTarget2.host, bitmap, context);
                    Activity activity = (Activity) context;
                    // The save runs on a worker, so the activity may have closed meanwhile; if it
                    // has, the UI step is dropped. context must be an Activity here, because the
                    // cast is unconditional.
                    if (!activity.isDestroyed() && !activity.isFinishing()) {
                        // UiTask kind 0 waits a short delay and then opens the set-wallpaper
                        // dialog, carrying tempFile as its message.
                        activity.runOnUiThread(new UiTask(bitmapTarget2, activity, context, tempFile, 0));
                    }
                    break;
                } catch (IOException e) {
                    Log.e("TAG", "Error saving bitmap to cache", e);
                    // As on the view-pager path, the loading layout is hidden on the UI thread.
                    FullscreenActivityOnline fullscreenActivityOnline = (FullscreenActivityOnline) bitmapTarget2.host;
                    fullscreenActivityOnline.runOnUiThread(() -> fullscreenActivityOnline.loadingLayout.setVisibility(View.GONE));
                    break;
                }
            case 1:
                Bitmap bitmap2 = (Bitmap) this.value;
                Context context2 = (Context) this.helper;
                BitmapTarget2 viewPagerTarget = (BitmapTarget2) this.target;
                ViewPagerFullActivity viewPagerFullActivity = (ViewPagerFullActivity) viewPagerTarget.host;
                try {
                    String tempFile2 = ViewPagerFullActivity.saveBitmapToCache(viewPagerFullActivity, bitmap2, context2);
                    // A context that is not an Activity skips the UI step entirely, and the
                    // loading layout is left as it is.
                    if (context2 instanceof Activity) {
                        Activity activity2 = (Activity) context2;
                        if (!activity2.isDestroyed() && !activity2.isFinishing()) {
                            activity2.runOnUiThread(new DialogRunnable(viewPagerTarget, activity2, context2, tempFile2, 0));
                        }
                    }
                    break;
                } catch (IOException e2) {
                    Log.e("TAG", "Error saving bitmap to cache", e2);
                    // Views may only be touched on the UI thread, and this runs on the executor.
                    viewPagerFullActivity.runOnUiThread(() -> viewPagerFullActivity.loadingLayout.setVisibility(View.GONE));
                    break;
                }
            case 2:
                // Writes the bitmap to a temporary PNG and reports the file or the error on the UI thread
                Bitmap bitmap3 = (Bitmap) this.value;
                File file = null;
                String message = null;
                try {
                    // The name is fixed, so each export overwrites the previous temp/wallpaper.png
                    // under ImageUtils.basePath.
                    File file2 = new File(ImageUtils.basePath + "/temp");
                    // Thrown so the error is posted to the UI thread like any other failure.
                    if (!file2.exists() && !file2.mkdirs()) {
                        Log.e("ImageFunctions", "Failed to create directories: " + file2.getAbsolutePath());
                        throw new IOException("Failed to create directories: " + file2.getAbsolutePath());
                    }
                    file = new File(file2, "wallpaper.png");
                    // Files.newOutputStream needs API 26; older versions write through
                    // FileOutputStream. try-with-resources closes the stream even if compress
                    // throws.
                    try (OutputStream newOutputStream = Build.VERSION.SDK_INT >= 26
                            ? Files.newOutputStream(file.toPath()) : new FileOutputStream(file)) {
                        bitmap3.compress(Bitmap.CompressFormat.PNG, 100, newOutputStream);
                    }
                } catch (Exception | OutOfMemoryError th) {
                    message = th.getMessage();
                }
                // A result is posted on every path, failure included. helper must be an Activity
                // for this cast.
                Context context3 = (Context) this.helper;
                ((Activity) context3).runOnUiThread(new UiTask((LoadingDialogFragment) this.target, message, file, context3));
                return;

            default:
                EmojiInitializer emojiInitializer = (EmojiInitializer) this.target;
                EmojiInitCallback emojiInitCallback = (EmojiInitCallback) this.value;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.helper;
                try {
                    // A null config is turned into an exception so that it reaches the same catch
                    // block as any other error.
                    androidx.emoji2.text.EmojiCompat.Config config = EmojiConfigFactory.create(emojiInitializer.context);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    androidx.emoji2.text.EmojiCompat.MetadataRepoLoader metadataLoader = (androidx.emoji2.text.EmojiCompat.MetadataRepoLoader) config.metadataLoader;
                    androidx.emoji2.text.FontRequestMetadataLoader fontLoader = (androidx.emoji2.text.FontRequestMetadataLoader) metadataLoader;
                    // The loader's executor is replaced under the loader's own lock, so the font
                    // fetch runs on the supplied pool.
                    synchronized (fontLoader.lock) {
                        fontLoader.executor = threadPoolExecutor;
                    }
                    ((androidx.emoji2.text.EmojiCompat.MetadataRepoLoader) config.metadataLoader).load(new androidx.emoji2.text.ExecutorShutdownCallback(emojiInitCallback, threadPoolExecutor));
                    break;
                } catch (Throwable failure) {
                    emojiInitCallback.onFailed(failure);
                    threadPoolExecutor.shutdown();
                    break;
                }
        }
    }
}
