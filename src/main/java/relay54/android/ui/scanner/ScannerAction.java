/*
 * Parcelable enum of scanner operations, written to a parcel as its constant name and read back
 * through valueOf. A name this enum does not know, or a null string, makes createFromParcel throw,
 * so renaming a constant breaks parcels already written with the old name.
 */
package relay54.android.ui.scanner;

import android.os.Parcel;
import android.os.Parcelable;

public enum ScannerAction implements Parcelable {

    //region Scanner operations
    GET_CONFIG;
    //endregion

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name());
    }

    public static final class ScannerActionCreator implements Parcelable.Creator<ScannerAction> {
        @Override
        public final ScannerAction createFromParcel(Parcel in) {
            return ScannerAction.valueOf(in.readString());
        }
        @Override
        public final ScannerAction[] newArray(int size) {
            return new ScannerAction[size];
        }
    }

    public static final Parcelable.Creator<ScannerAction> CREATOR = new ScannerActionCreator();
}
