/*
 * Result type for a configuration read from a QR code. The private base constructor means only the
 * nested classes can extend it. GetConfigData holds the address list, uuid, name, description,
 * pins and standalone flag. It gives value equality and hashing over all six fields and can travel
 * through Android Parcels. writeToParcel writes the fields in a fixed order, and
 * GetConfigDataCreator reads them back in that same order, so the two must always be changed
 * together.
 */
package relay54.android.domain_qr_parser;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import relay54.android.domain_qr_parser.model.Pin;

public abstract class GetConfigResult {

    private GetConfigResult() {}

    public static final class GetConfigData extends GetConfigResult implements Parcelable {

        /**
         * Android looks up this public static field named CREATOR when it rebuilds a GetConfigData
         * from a Parcel.
         */
        public static final Parcelable.Creator<GetConfigData> CREATOR = new GetConfigDataCreator();
        
        private final List<String> address;
        private final String biomUuid;
        private final String name;
        private final String description;
        private final List<Pin> pins;

        private final boolean standalone;

        /**
         * The lists are stored by reference, not copied, so later changes the caller makes to them
         * show through the getters, equals and hashCode.
         */
        public GetConfigData(List<String> address, String biom_uuid, String name, String description, List<Pin> pins, boolean standalone) {
            super();

            this.address = address;
            this.biomUuid = biom_uuid;
            this.name = name;
            this.description = description;
            this.pins = pins;
            this.standalone = standalone;
        }

        public final List<String> getAddress() {
            return this.address;
        }

        public final String getBiomUuid() {
            return this.biomUuid;
        }

        public final String getName() {
            return this.name;
        }

        public final String getDescription() {
            return this.description;
        }

        public final List<Pin> getPins() {
            return this.pins;
        }

        @Override
        public boolean equals(Object other) {
            if(this != other) {
                if(other instanceof GetConfigData) {
                    GetConfigData data = (GetConfigData)other;
                    // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so
                    // null fields compare without throwing.
                    if(Intrinsics.areEqual(this.address, data.address) && Intrinsics.areEqual(this.biomUuid, data.biomUuid) && Intrinsics.areEqual(this.name, data.name) && Intrinsics.areEqual(this.description, data.description) && Intrinsics.areEqual(this.pins, data.pins) && standalone == data.standalone) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public final boolean isStandalone() {
            return standalone;
        }

        @Override
        public int hashCode() {
            List<String> addressList = this.address;
            // A null field counts as 0, and each field is added and then multiplied by 31. For
            // example, with every field null and standalone true, the result is 0 through the pins
            // step and then 0 * 31 + 1 = 1.
            int result = (addressList != null ? addressList.hashCode() : 0) * 31;
            String text = this.biomUuid;
            result = (result + (text != null ? text.hashCode() : 0)) * 31;
            text = this.name;
            result = (result + (text != null ? text.hashCode() : 0)) * 31;
            text = this.description;
            result = (result + (text != null ? text.hashCode() : 0)) * 31;
            List<Pin> pinList = this.pins;
            result = result + (pinList != null ? pinList.hashCode() : 0);

            return result * 31 + (standalone ? 1 : 0);
        }

        @Override
        public String toString() {
            // The uuid is labelled biom_uuid here, unlike its getter name.
            return "GetConfigData(address=" + this.address + ", biom_uuid=" + this.biomUuid + ", name=" + this.name + ", description=" + this.description + ", pins=" + this.pins + ", standalone=" + standalone + ")";
        }

        public static final class GetConfigDataCreator implements Parcelable.Creator<GetConfigData> {
            @Override
            public final GetConfigData createFromParcel(Parcel in) {
                ArrayList<String> address = in.createStringArrayList();
                String biomUuid = in.readString();
                String name = in.readString();
                String description = in.readString();
                // Pins arrive as a count followed by that many Pin records, and the count both
                // sizes the list and drives the loop. A negative count would make the ArrayList
                // constructor throw.
                int pinsSize = in.readInt();
                ArrayList<Pin> pins = new ArrayList<>(pinsSize);
                while(pinsSize != 0) {
                    pins.add(Pin.CREATOR.createFromParcel(in));
                    --pinsSize;
                }

                // The flag is read as an int, with nonzero meaning true, to match the 1 or 0
                // written last by writeToParcel.
                boolean standalone = 0 != in.readInt();
                return new GetConfigData(address, biomUuid, name, description, pins, standalone);
            }

            @Override
            public final GetConfigData[] newArray(int size) {
                return new GetConfigData[size];
            }
        }

        @Override
        public int describeContents() {
            // A value of 0 declares that the parcelled contents hold no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // The write order must match createFromParcel: address list, uuid, name, description,
            // pin count and pins, then the flag.
            parcel.writeStringList(this.address);
            parcel.writeString(this.biomUuid);
            parcel.writeString(this.name);
            parcel.writeString(this.description);
            Collection pinCollection = this.pins;
            // pins must not be null here, because size() would throw a NullPointerException before
            // anything after the strings is written.
            parcel.writeInt(pinCollection.size());
            Iterator pinIterator = pinCollection.iterator();

            while(pinIterator.hasNext()) {
                Object element = pinIterator.next();
                Pin pin = (Pin)element;
                // Each Pin writes itself with flags 0, in the format that Pin.CREATOR reads back.
                pin.writeToParcel(parcel, 0);
            }

            parcel.writeInt(this.standalone ? 1 : 0);
        }
    }
}
