/*
 * Describes an office by its address lines, biomUUID, name, description, integer id and standalone
 * flag. Equality and hashing cover all six fields. writeToParcel writes them in constructor order,
 * and OfficeCreator reads them back in the same order. The second constructor can derive the id
 * from the office's text fields instead of taking it as given.
 */
package relay54.android.office.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Office implements Parcelable {
    public static final Parcelable.Creator<Office> CREATOR = new OfficeCreator();
    private final List<String> address;
    private final String biomUUID;
    private final String description;
    private final int id;
    private final String name;
    private final boolean standalone;

    public Office(List<String> address, String biomUUID, String name, String description, int id, boolean standalone) {
        // Throws when any of the four reference fields is null; id and standalone are primitives
        // and cannot be null.
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(biomUUID, "biomUUID");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        this.address = address;
        this.biomUUID = biomUUID;
        this.name = name;
        this.description = description;
        this.id = id;
        this.standalone = standalone;
    }

    // Default-argument constructor: when bit 16 of the mask is set, the id is derived from biomUUID, name and description.
    public Office(List address, String biomUUID, String name, String description, int id, boolean standalone, int mask, DefaultConstructorMarker marker) {
        // With bit 16 set, biomUUID "a", name "b" and description "c" give the id "abc".hashCode()
        // = 96354, and the passed id is ignored. Texts that concatenate to the same string, such
        // as "ab","c","d" and "a","bc","d", get the same id. Other mask bits do not change
        // anything here.
        this(address, biomUUID, name, description, (mask & 16) != 0 ? (biomUUID + name + description).hashCode() : id, standalone);
    }

    public final List<String> getAddress() {
        return this.address;
    }

    public final String getBiomUUID() {
        return this.biomUUID;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getId() {
        return this.id;
    }

    public int describeContents() {
        return 0;
    }

    public final String getName() {
        return this.name;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Office) {
                Office office = (Office) obj;
                // Two offices are equal only when all six fields match, including the order of the
                // address lines.
                if (!Intrinsics.areEqual(this.address, office.address) || !Intrinsics.areEqual(this.biomUUID, office.biomUUID) || !Intrinsics.areEqual(this.name, office.name) || !Intrinsics.areEqual(this.description, office.description) || this.id != office.id || this.standalone != office.standalone) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final boolean getStandalone() {
        return this.standalone;
    }

    public int hashCode() {
        List<String> list = this.address;
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        String biomUUID = this.biomUUID;
        int hashCode2 = (hashCode + (biomUUID != null ? biomUUID.hashCode() : 0)) * 31;
        String name = this.name;
        int hashCode3 = (hashCode2 + (name != null ? name.hashCode() : 0)) * 31;
        String description = this.description;
        // The hash uses the same 31-multiplier chain as Door and covers all six fields, with
        // standalone contributing 1 or 0.
        int hashCode4 = (((hashCode3 + (description != null ? description.hashCode() : 0)) * 31) + this.id) * 31;
        return hashCode4 + (this.standalone ? 1 : 0);
    }

    public String toString() {
        return "Office(address=" + this.address + ", biomUUID=" + this.biomUUID + ", name=" + this.name + ", description=" + this.description + ", id=" + this.id + ", standalone=" + this.standalone + ")";
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Written as a string list so that createStringArrayList can read it back as an ArrayList.
        parcel.writeStringList(this.address);
        parcel.writeString(this.biomUUID);
        parcel.writeString(this.name);
        parcel.writeString(this.description);
        parcel.writeInt(this.id);
        // The boolean goes into the parcel as 1 or 0, and the creator treats any nonzero value as
        // true.
        parcel.writeInt(this.standalone ? 1 : 0);
    }

    public static final class OfficeCreator implements Parcelable.Creator<Office> {
        public final Office createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Arguments are evaluated left to right, so the reads follow the write order: address,
            // biomUUID, name, description, id, standalone.
            return new Office(parcel.createStringArrayList(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt() != 0);
        }

        public final Office[] newArray(int i) {
            return new Office[i];
        }
    }
}
