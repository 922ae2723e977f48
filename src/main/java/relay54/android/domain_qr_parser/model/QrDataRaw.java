/*
 * Raw shape of the decoded QR payload, filled by Gson from the keys address, biom_uuid, name,
 * description, pins and standalone. The fields are not final and there is no constructor. A key
 * absent from the input therefore leaves its field null, and every getter can return null.
 * Equality and hashing cover all six fields. The lists are compared element by element, which for
 * pins relies on Pin.equals.
 */
package relay54.android.domain_qr_parser.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class QrDataRaw
{
    @SerializedName("address")
    private List<String> address;

    @SerializedName("biom_uuid")
    private String biomUuid;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("pins")
    private List<Pin> pins;

    @SerializedName("standalone")
    private Boolean standalone;

    public final List<String> getAddress() {
        return this.address;
    }

    public final String getBiomUuid() {
        return this.biomUuid;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getName() {
        return this.name;
    }

    public final List<Pin> getPins() {
        return this.pins;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof QrDataRaw) {
                QrDataRaw qrDataRaw = (QrDataRaw) obj;
                // Each comparison is null-safe, so two instances with every field null are equal.
                if (Intrinsics.areEqual(this.address, qrDataRaw.address) && Intrinsics.areEqual(this.biomUuid, qrDataRaw.biomUuid) && Intrinsics.areEqual(this.name, qrDataRaw.name) && Intrinsics.areEqual(this.description, qrDataRaw.description) && Intrinsics.areEqual(this.pins, qrDataRaw.pins) && Intrinsics.areEqual(this.standalone, qrDataRaw.standalone)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final Boolean getStandalone() {
        return this.standalone;
    }

    @Override
    public int hashCode() {
        List<String> address = this.address;
        int result = (address != null ? address.hashCode() : 0) * 31;
        String biomUuid = this.biomUuid;
        int result2 = (result + (biomUuid != null ? biomUuid.hashCode() : 0)) * 31;
        String name = this.name;
        int result3 = (result2 + (name != null ? name.hashCode() : 0)) * 31;
        String description = this.description;
        int result4 = (result3 + (description != null ? description.hashCode() : 0)) * 31;
        List<Pin> pins = this.pins;
        int result5 = (result4 + (pins != null ? pins.hashCode() : 0)) * 31;
        Boolean standalone = this.standalone;
        // With every field null the hash is 0. With only standalone true it is
        // Boolean.TRUE.hashCode(), 1231, because every earlier term is 0 before the
        // multiplications.
        return result5 + (standalone != null ? standalone.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The biom_uuid label uses the JSON key rather than the field name.
        return "QrDataRaw(address=" + this.address + ", biom_uuid=" + this.biomUuid + ", name=" + this.name + ", description=" + this.description + ", pins=" + this.pins + ", standalone=" + this.standalone + ")";
    }
}
