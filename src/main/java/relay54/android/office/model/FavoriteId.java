/*
 * Wraps a single int id as a Parcelable value. Equality compares the id, the hash code is the id
 * itself, and the parcel form is that one int.
 */
package relay54.android.office.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteId implements Parcelable {
    public static final Parcelable.Creator<FavoriteId> CREATOR = new FavoriteIdCreator();
    private final int id;

    public FavoriteId(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FavoriteId) {
                if (this.id != ((FavoriteId) obj).id) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Returning the id keeps the hash consistent with equals: equal ids give equal hashes.
        return this.id;
    }

    public String toString() {
        return "FavoriteId(id=" + this.id + ")";
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.id);
    }

    public static final class FavoriteIdCreator implements Parcelable.Creator<FavoriteId> {
        public final FavoriteId createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Reads back the single int that writeToParcel wrote.
            return new FavoriteId(parcel.readInt());
        }

        public final FavoriteId[] newArray(int i) {
            return new FavoriteId[i];
        }
    }
}
