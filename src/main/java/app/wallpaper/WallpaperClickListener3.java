/*
 * Handles clicks on the fullscreen screen's controls. Mode 0 fades and goes back. Mode 1 checks
 * storage permissions, then calls onPermissionsGranted. Any other mode checks them, then applies
 * the wallpaper at the pager's current position. On API 29 and below a missing permission triggers
 * a request instead, and the action does not run on that click.
 */
package app.wallpaper;

import android.os.Build;
import android.view.View;

import compat.PermissionHelper;

import com.WelvaNex.GalaxyA34.binary_cores_activities.FullscreenActivityOnline;

public final class WallpaperClickListener3 implements View.OnClickListener {
    public final int mode;
    public final FullscreenActivityOnline activity;

    public WallpaperClickListener3(FullscreenActivityOnline activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String[] permissions;
        int count;
        int index;
        switch (this.mode) {
            case 0: {
                FullscreenActivityOnline activity = this.activity;
                com.bumptech.glide.ActivityTransitions.fade(activity);
                activity.backDispatcher().onBackPressed();
                return;
            }
            case 1: {
                FullscreenActivityOnline activity = this.activity;
                // Storage permissions are only checked up to API 29.
                if (Build.VERSION.SDK_INT <= 29) {
                    permissions = activity.storagePermissions;
                    // A null array skips the scan and proceeds as if every permission were
                    // granted; an empty array does the same.
                    if (permissions != null) {
                        count = permissions.length;

                        // Stops at the first permission not granted and requests the whole array with
                        // this screen's request code. onPermissionsGranted then
                        // does not run for this click.
                        for (index = 0; index < count; ++index) {
                            // Any nonzero result counts as not granted.
                            if (PermissionHelper.checkSelfPermission(activity, permissions[index]) != 0) {
                                PermissionHelper.requestPermissions(activity, permissions, FullscreenActivityOnline.code);
                                return;
                            }
                        }
                    }

                    activity.onPermissionsGranted();
                    return;
                } else {
                    // Above API 29 no check runs and the action proceeds directly.
                    activity.onPermissionsGranted();
                }
                return;
            }
            default: {
                FullscreenActivityOnline activity = this.activity;
                if (Build.VERSION.SDK_INT <= 29) {
                    permissions = activity.storagePermissions;
                    if (permissions != null) {
                        count = permissions.length;

                        // As in mode 1: a missing permission is requested, and the wallpaper is
                        // applied only when all are granted.
                        for (index = 0; index < count; ++index) {
                            if (PermissionHelper.checkSelfPermission(activity, permissions[index]) != 0) {
                                PermissionHelper.requestPermissions(activity, permissions, FullscreenActivityOnline.code);
                                return;
                            }
                        }
                    }

                    // Uses the pager's current position as an index into wallpapers and casts that
                    // entry to String; the list must hold an entry for every page the pager can
                    // show.
                    activity.handleWallpaper(activity, (String) activity.wallpapers.get(activity.viewPager.getCurrentItem()));
                    return;
                } else {
                    // Same lookup as on older versions, without any permission check.
                    activity.handleWallpaper(activity, (String) activity.wallpapers.get(activity.viewPager.getCurrentItem()));
                }
            }
        }
    }
}
