/*
 * View saved state that carries one expanded flag. writeToParcel appends it as a single byte, 1 or
 * 0, after the parent's state; CREATOR rebuilds instances from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class PanelSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<PanelSavedState> CREATOR = new PanelSavedStateCreator(1);
    public boolean expanded;

    @Override // android.view.AbsSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeByte(this.expanded ? (byte) 1 : (byte) 0);
    }

    public PanelSavedState(Parcel parcel) {
        super(parcel);
    }

    public PanelSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
