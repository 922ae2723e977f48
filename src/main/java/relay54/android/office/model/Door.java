/*
 * Holds one door of an office: its number, interrupt, description, uuid and owning office id.
 * Equality and hashing cover all five fields. writeToParcel writes the fields in constructor
 * order, and DoorCreator reads them back in the same order.
 */
package relay54.android.office.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Door implements Parcelable {
    public static final Parcelable.Creator<Door> CREATOR = new DoorCreator();
    private final String description;
    private final int interrupt;
    private final int number;
    private final int officeId;
    private final String uuid;

    public Door(int number, int interrupt, String description, String uuid, int officeId) {
        // Throws when description or uuid is null, so a Door read from a parcel that held a null
        // string fails here.
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.number = number;
        this.interrupt = interrupt;
        this.description = description;
        this.uuid = uuid;
        this.officeId = officeId;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getInterrupt() {
        return this.interrupt;
    }

    public final int getNumber() {
        return this.number;
    }

    public final int getOfficeId() {
        return this.officeId;
    }

    public int describeContents() {
        return 0;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Door) {
                Door door = (Door) obj;
                // Two doors are equal only when all five fields match.
                if (this.number != door.number || this.interrupt != door.interrupt || !Intrinsics.areEqual(this.description, door.description) || !Intrinsics.areEqual(this.uuid, door.uuid) || this.officeId != door.officeId) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For number 1 and interrupt 2 this starts at (31 + 2) * 31 = 1023. The description hash
        // is then added and the sum multiplied by 31, then the uuid hash is added and multiplied
        // by 31, and officeId is added last.
        int i = ((this.number * 31) + this.interrupt) * 31;
        String description = this.description;
        int uuidHash = 0;
        int hashCode = (i + (description != null ? description.hashCode() : 0)) * 31;
        String uuid = this.uuid;
        if (uuid != null) {
            uuidHash = uuid.hashCode();
        }
        return ((hashCode + uuidHash) * 31) + this.officeId;
    }

    public String toString() {
        return "Door(number=" + this.number + ", interrupt=" + this.interrupt + ", description=" + this.description + ", uuid=" + this.uuid + ", officeId=" + this.officeId + ")";
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // This write order is the parcel format and must match the reads in createFromParcel.
        parcel.writeInt(this.number);
        parcel.writeInt(this.interrupt);
        parcel.writeString(this.description);
        parcel.writeString(this.uuid);
        parcel.writeInt(this.officeId);
    }

    public static final class DoorCreator implements Parcelable.Creator<Door> {
        public final Door createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Java evaluates arguments left to right, so the five reads happen in the order
            // number, interrupt, description, uuid, officeId, matching writeToParcel.
            return new Door(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt());
        }

        public final Door[] newArray(int i) {
            return new Door[i];
        }
    }
}
