/*
 * Holds one pin entry that Gson reads from JSON through the annotated keys: an optional number, an
 * optional interrupt and a description. It is Parcelable: writeToParcel puts a presence flag
 * before each nullable Integer, and PinCreator reads the same sequence back. Equality and hashing
 * use all three fields.
 */
package relay54.android.domain_qr_parser.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Pin implements Parcelable
{
    public static final Parcelable.Creator<Pin> CREATOR = new PinCreator();

    /**
     * Boxed, so a key missing from the JSON leaves the field null rather than 0.
     */
    @SerializedName("number")
    private final Integer number;

    @SerializedName("interrupt")
    private final Integer interrupt;

    @SerializedName("description")
    private final String description;

    public Pin(Integer number, Integer interrupt, String description) {
        this.number = number;
        this.interrupt = interrupt;
        this.description = description;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Integer getInterrupt() {
        return this.interrupt;
    }

    public final Integer getNumber() {
        return this.number;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Pin) {
                Pin pin = (Pin) obj;
                if (Intrinsics.areEqual(this.number, pin.number) && Intrinsics.areEqual(this.interrupt, pin.interrupt) && Intrinsics.areEqual(this.description, pin.description)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer number = this.number;
        // Standard 31-multiplier combination with null counted as 0: number 1 with the other two
        // fields null gives (1*31 + 0)*31 + 0 = 961.
        int result = (number != null ? number.hashCode() : 0) * 31;
        Integer interrupt = this.interrupt;
        int result2 = (result + (interrupt != null ? interrupt.hashCode() : 0)) * 31;
        String description = this.description;
        return result2 + (description != null ? description.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Pin(number=" + this.number + ", interrupt=" + this.interrupt + ", description=" + this.description + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each nullable Integer is preceded by a presence flag (1 = present, 0 = null).
        Integer number = this.number;
        if (number != null) {
            parcel.writeInt(1);
            parcel.writeInt(number.intValue());
        } else {
            parcel.writeInt(0);
        }
        Integer interrupt = this.interrupt;
        if (interrupt != null) {
            parcel.writeInt(1);
            parcel.writeInt(interrupt.intValue());
        } else {
            parcel.writeInt(0);
        }
        // The description goes last; readString returns null when null was written.
        parcel.writeString(this.description);
    }

    public static final class PinCreator implements Creator<Pin> {
        @Override
        public final Pin createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the reads follow the write order. Number
            // 5, a null interrupt and "x" are written as 1, 5, 0, "x", and read back as flag 1
            // then 5, flag 0, then the string.
            return new Pin(parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readString());
        }

        @Override
        public final Pin[] newArray(int size) {
            return new Pin[size];
        }
    }
}
