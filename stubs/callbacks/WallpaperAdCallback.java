// Stand-in for the parcel creator of the abstract CustomSavedState (kind 4, the only one used):
// only a parcel with no parent state can be read back, as EMPTY_STATE; any other is refused.
package callbacks;

import android.os.Parcel;
import android.os.Parcelable;

import app.state.CustomSavedState;

public final class WallpaperAdCallback implements Parcelable.ClassLoaderCreator<CustomSavedState> {
    public final int kind;

    public WallpaperAdCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public CustomSavedState createFromParcel(Parcel in, ClassLoader loader) {
        // The class is abstract, so a parent state cannot be wrapped here.
        if (in.readParcelable(loader) != null) {
            throw new IllegalStateException("superState must be null");
        }
        return CustomSavedState.EMPTY_STATE;
    }

    @Override
    public CustomSavedState createFromParcel(Parcel in) {
        return createFromParcel(in, null);
    }

    @Override
    public CustomSavedState[] newArray(int size) {
        return new CustomSavedState[size];
    }
}
