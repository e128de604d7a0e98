package wallpaper;

import android.view.View;

import com.WelvaNex.GalaxyA34.binary_cores_activities.ViewPagerFullActivity;

/**
 * Buttons of the offline viewer. Kind 0 goes back, kind 1 hides or shows the save and set
 * buttons, and any other kind sets the page shown as wallpaper.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final ViewPagerFullActivity activity;
    public final int kind;

    public ActionClickListener(ViewPagerFullActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        ViewPagerFullActivity activity = this.activity;
        switch (kind) {
            case 0:
                // Same path as the system back, so the registered back callback decides.
                activity.backDispatcher().onBackPressed();
                break;
            case 1:
                int visibility = activity.saveButton.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
                activity.saveButton.setVisibility(visibility);
                activity.wallpaperButton.setVisibility(visibility);
                break;
            default:
                activity.loadImage(activity, activity.prefix, (String) activity.wallpapers.get(activity.viewPager.getCurrentItem()));
                break;
        }
    }
}
