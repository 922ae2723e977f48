/*
 * Builds the request pieces that the repositories combine into one POST. It makes endpoint URLs
 * from a caller-supplied address, a header map with a JSON Content-Type, and JSON bodies that Gson
 * serializes from small wrapper classes. It also declares the response shapes Retrofit decodes:
 * SendResponseBody for signal calls and TestResponseBody for the connection test. Each body is
 * returned as a finished String, so it reaches the server without being converted again.
 */
package relay54.android.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ApiBodies
{
    /**
     * Single shared instance; the class holds no state, so each method depends only on its
     * arguments.
     */
    public static final ApiBodies INSTANCE = new ApiBodies();

    private ApiBodies() {}

    /**
     * Produces {"apt54": value}; with Gson's default settings a null apt54 is left out and the
     * result is {}.
     */
    public final String toPinRequestJson(Gson gson, String apt54) {
        String json = gson.toJson(new PinRequestBody(apt54));
        return json;
    }

    /**
     * A fresh builder is made on every call, so each caller gets its own map holding only
     * Content-Type: application/json.
     */
    public final Map<String, String> defaultHeaders() {
        HeadersBuilder builder = new HeadersBuilder();
        builder.withJsonContentType();
        return builder.build();
    }

    /**
     * Plain concatenation with no slash handling: address "A" and number 3 give "A/send_signal/3",
     * while "A/" would give "A//send_signal/3".
     */
    public final String buildSendSignalUrl(int number, String address) {
        return address + "/send_signal/" + number;
    }

    /**
     * Same shape as the pin body but under the key "session"; both the signal request and the
     * connection test use it.
     */
    public final String toSessionRequestJson(Gson gson, String session) {
        String json = gson.toJson(new SessionRequestBody(session));
        return json;
    }

    /**
     * Appends the fixed path, so "A" becomes "A/test_connection".
     */
    public final String buildTestConnectionUrl(String address) {
        return address + "/test_connection";
    }

    public static final class PinRequestBody {
        @SerializedName("apt54")
        private final String apt54;

        public PinRequestBody(String apt54) {
            this.apt54 = apt54;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Intrinsics.areEqual is null-safe, so two bodies whose apt54 is null compare
                // equal.
                if ((obj instanceof PinRequestBody) && Intrinsics.areEqual(this.apt54, ((PinRequestBody) obj).apt54)) {
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String apt54 = this.apt54;
            return apt54 != null ? apt54.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "RequestBody(apt54=" + this.apt54 + ")";
        }
    }

    /**
     * Response of the send_signal endpoint; it has no constructor or setter, so its single field
     * is set only by Gson from the key "pin_interrupt".
     */
    public static final class SendResponseBody {
        @SerializedName("pin_interrupt")
        private String pinInterrupt;

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if ((obj instanceof SendResponseBody) && Intrinsics.areEqual(this.pinInterrupt, ((SendResponseBody) obj).pinInterrupt)) {
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String pinInterrupt = this.pinInterrupt;
            return pinInterrupt != null ? pinInterrupt.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "SendResponseBody(interrupt=" + this.pinInterrupt + ")";
        }
    }

    public static final class SessionRequestBody {
        @SerializedName("session")
        private final String session;

        public SessionRequestBody(String session) {
            this.session = session;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if ((obj instanceof SessionRequestBody) && Intrinsics.areEqual(this.session, ((SessionRequestBody) obj).session)) {
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String session = this.session;
            return session != null ? session.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "RequestSessionBody(session=" + this.session + ")";
        }
    }

    public static final class TestResponseBody implements Parcelable {
        public static final Parcelable.Creator<TestResponseBody> CREATOR = new TestResponseBodyCreator();

        private final String success;

        public TestResponseBody(String success) {
            this.success = success;
        }

        public final String getSuccess() {
            return this.success;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if ((obj instanceof TestResponseBody) && Intrinsics.areEqual(this.success, ((TestResponseBody) obj).success)) {
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String success = this.success;
            return success != null ? success.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "TestResponseBody(success=" + this.success + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Writes the single string that createFromParcel reads back; any added field must be
            // written and read in the same order.
            parcel.writeString(this.success);
        }

        public static final class TestResponseBodyCreator implements Creator<TestResponseBody> {
            @Override
            public final TestResponseBody createFromParcel(Parcel parcel) {
                // readString returns null when null was written, so a null success survives the
                // round trip.
                return new TestResponseBody(parcel.readString());
            }

            @Override
            public final TestResponseBody[] newArray(int size) {
                return new TestResponseBody[size];
            }
        }
    }

}
