/*
 * Pairs one Office with its list of doors as a Parcelable value with field-by-field equality.
 * writeToParcel writes the office, then the door count, then each door. ConfigurationCreator reads
 * them back in that same order, so the two must change together.
 */
package relay54.android.office.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Configuration implements Parcelable {
    public static final Parcelable.Creator<Configuration> CREATOR = new ConfigurationCreator();
    private final List<Door> doors;
    private final Office office;

    public Configuration(Office office, List<Door> doors) {
        // Throws when either argument is null, so every instance holds a non-null office and door
        // list.
        Intrinsics.checkNotNullParameter(office, "office");
        Intrinsics.checkNotNullParameter(doors, "doors");
        this.office = office;
        this.doors = doors;
    }

    public final List<Door> getDoors() {
        return this.doors;
    }

    public final Office getOffice() {
        return this.office;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Configuration) {
                Configuration configuration = (Configuration) obj;
                // Two configurations are equal only when their offices are equal and their door
                // lists hold equal doors in the same order.
                if (Intrinsics.areEqual(this.office, configuration.office) && Intrinsics.areEqual(this.doors, configuration.doors)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i = 0;
        Office office = this.office;
        // Combines as 31 times the office hash plus the list hash, so equal configurations hash
        // alike.
        int hashCode = (office != null ? office.hashCode() : 0) * 31;
        List<Door> list = this.doors;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return "Configuration(office=" + this.office + ", doors=" + this.doors + ")";
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.office.writeToParcel(parcel, 0);
        Collection<Door> collection = this.doors;
        // The count written here tells createFromParcel how many doors follow.
        parcel.writeInt(collection.size());
        for (Door door : collection) {
            door.writeToParcel(parcel, 0);
        }
    }

    public static final class ConfigurationCreator implements Parcelable.Creator<Configuration> {
        public final Configuration createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            Office office = Office.CREATOR.createFromParcel(parcel);
            // Reads exactly the written count of doors; a count of 0 skips the loop and gives an
            // empty list.
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            while (readInt != 0) {
                arrayList.add(Door.CREATOR.createFromParcel(parcel));
                readInt--;
            }
            return new Configuration(office, arrayList);
        }

        public final Configuration[] newArray(int i) {
            return new Configuration[i];
        }
    }
}
