package app.state;

import callbacks.WallpaperAdCallback;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base state that wraps the optional saved state of a parent.
 */
public abstract class CustomSavedState implements Parcelable {

    /**
     * Creator that builds {@link CustomSavedState} instances from a {@link Parcel}.
     */
    public static final Parcelable.Creator<CustomSavedState> CREATOR =
            new WallpaperAdCallback(4);

    /** The wrapped parent state, or {@code null} when there is none */
    public final Parcelable superState;

    /** Marker state standing for "no parent state" */
    public static final EmptyState EMPTY_STATE = new EmptyState();

    /**
     * Creates a state that wraps no parent state.
     */
    public CustomSavedState() {
        this.superState = null;
    }

    /**
     * Null is rejected; pass EMPTY_STATE for "no parent", which is stored as null.
     */
    public CustomSavedState(Parcelable source) {
        if (source == null) throw new IllegalArgumentException("superState must not be null");

        // Nested states never point to EMPTY_STATE; a null reference ends the chain.
        this.superState = source == EMPTY_STATE ? null : source;
    }

    /**
     * Writes the wrapped parent state to the parcel.
     *
     * @param out the destination parcel
     * @param flags additional parcel flags, see {@link Parcelable}
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A null superState is written as a null parcelable, which the parcel constructor reads
        // back as EMPTY_STATE.
        out.writeParcelable(superState, flags);
    }


    @Override
    public final int describeContents() {
        // No file descriptors or other special objects are written; final so subclasses cannot
        // change this.
        return 0;
    }

    /**
     * Constructs an object from the given {@code parcel} and {@code loader} reference.
     * A missing parent state is replaced by {@link #EMPTY_STATE}.
     *
     * @param in the parcel with the object state
     * @param loader the class loader used to read the parent state
     */
    public CustomSavedState(Parcel in, ClassLoader loader) {
        Parcelable readState = in.readParcelable(loader);

        // Unlike the other constructors, this one never leaves superState null.
        this.superState = readState == null ? EMPTY_STATE : readState;
    }
}
