/*
 * Provides a dependency-injected base dialog fragment, plus parcelable value types and Bundle
 * helpers for passing dialog content and results. The Message subclasses carry a title or an int
 * image value with a message text, ButtonConfig carries button text and a background color, and
 * CallbackResult pairs a request code with a Bundle. Each parcelable writes its fields in a fixed
 * order that its Creator reads back in the same order, and each constructor rejects null object
 * fields. ArgumentBundles, reached through the static Companion, stores and reads an input string
 * in a Bundle and wraps a Bundle in an Intent.
 */
package ecosystem54.android.common.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

import dagger.android.support.DaggerDialogFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseResultFragment extends DaggerDialogFragment {
    /**
     * Shared helper instance; the null argument selects the marker constructor, which delegates to
     * the private one.
     */
    public static final ArgumentBundles Companion = new ArgumentBundles(null);
    private HashMap viewCache;

    /**
     * Tolerates a null cache, so it is a no-op until a map has been assigned.
     */
    public void clearFindViewByIdCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass has torn down the view, dropping cached views so they are not
        // reused with a later view.
        clearFindViewByIdCache();
    }

    /**
     * The private constructor means only the nested subclasses can extend Message; they reach it
     * through the marker constructor below.
     */
    public abstract static class Message {
        private Message() {
        }

        /**
         * Takes an unused marker argument only so subclasses can call a non-private constructor;
         * callers pass null.
         */
        public /* synthetic */ Message(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Parcel layout is title, then message, both as strings.
         */
        public static final class TitledMessage extends Message implements Parcelable {
            public static final Creator<TitledMessage> CREATOR = new TitledMessageCreator();
            private final String message;
            private final String title;

            public static final class TitledMessageCreator implements Creator<TitledMessage> {
                @Override
                public final TitledMessage createFromParcel(Parcel in) {
                    Intrinsics.checkNotNullParameter(in, "in");
                    // Reads title then message, the same order writeToParcel writes them; a null
                    // string read back makes the constructor throw.
                    return new TitledMessage(in.readString(), in.readString());
                }

                @Override
                public final TitledMessage[] newArray(int size) {
                    return new TitledMessage[size];
                }
            }

            public TitledMessage(String title, String message) {
                // Passes null as the marker to reach Message's private constructor.
                super(null);
                Intrinsics.checkNotNullParameter(title, "title");
                Intrinsics.checkNotNullParameter(message, "message");
                this.title = title;
                this.message = message;
            }

            public final String getMessage() {
                return this.message;
            }

            public final String getTitle() {
                return this.title;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.writeString(this.title);
                parcel.writeString(this.message);
            }

            @Override
            public boolean equals(Object other) {
                // Returns true for the same instance, otherwise requires the same class and equal
                // title and message; Intrinsics.areEqual compares null-safely.
                if (this != other) {
                    if (other instanceof TitledMessage) {
                        TitledMessage message = (TitledMessage) other;
                        if (Intrinsics.areEqual(this.title, message.title) && Intrinsics.areEqual(this.message, message.message)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                // Combines as titleHash * 31 + messageHash, with a null field counting 0. Example:
                // title "a" (97) and message "b" (98) give 97 * 31 + 98 = 3105.
                String title = this.title;
                int messageHash = 0;
                int titleHash;
                if (title != null) {
                    titleHash = title.hashCode();
                } else {
                    titleHash = 0;
                }

                int result = titleHash * 31;
                String message = this.message;
                if (message != null) {
                    messageHash = message.hashCode();
                }

                return result + messageHash;
            }

            @Override
            public String toString() {
                return "Titled(title=" + this.title + ", message=" + this.message + ")";
            }
        }

        /**
         * Parcel layout is the image int, then the message string.
         */
        public static final class ImagedMessage extends Message implements Parcelable {
            public static final Creator<ImagedMessage> CREATOR = new ImagedMessageCreator();
            private final int image;
            private final String message;

            public static final class ImagedMessageCreator implements Creator<ImagedMessage> {
                @Override
                public final ImagedMessage createFromParcel(Parcel in) {
                    Intrinsics.checkNotNullParameter(in, "in");
                    // Reads the int before the string, matching writeToParcel; swapping either
                    // side would misread every field.
                    return new ImagedMessage(in.readInt(), in.readString());
                }

                @Override
                public final ImagedMessage[] newArray(int size) {
                    return new ImagedMessage[size];
                }
            }

            public ImagedMessage(int image, String message) {
                super(null);
                Intrinsics.checkNotNullParameter(message, "message");
                this.image = image;
                this.message = message;
            }

            public final int getImage() {
                return this.image;
            }

            public final String getMessage() {
                return this.message;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.writeInt(this.image);
                parcel.writeString(this.message);
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof ImagedMessage) {
                        ImagedMessage message = (ImagedMessage) other;
                        // Requires the same image value and an equal message; identity
                        // short-circuits to true first.
                        if (this.image == message.image && Intrinsics.areEqual(this.message, message.message)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                String message = this.message;
                int messageHash;
                if (message != null) {
                    messageHash = message.hashCode();
                } else {
                    messageHash = 0;
                }

                // Example: image 2 and message "b" (98) give 2 * 31 + 98 = 160.
                return this.image * 31 + messageHash;
            }

            @Override
            public String toString() {
                return "Imaged(image=" + this.image + ", message=" + this.message + ")";
            }
        }
    }

    /**
     * Parcel layout is the text string, then the background color int; the constructor takes them
     * in that same order.
     */
    public static final class ButtonConfig implements Parcelable {
        public static final Creator<ButtonConfig> CREATOR = new ButtonConfigCreator();
        private final int backgroundColor;
        private final String text;

        public static final class ButtonConfigCreator implements Creator<ButtonConfig> {
            @Override
            public final BaseResultFragment.ButtonConfig createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                // Reads the string before the int, matching writeToParcel.
                return new BaseResultFragment.ButtonConfig(in.readString(), in.readInt());
            }

            @Override
            public final BaseResultFragment.ButtonConfig[] newArray(int size) {
                return new BaseResultFragment.ButtonConfig[size];
            }
        }

        public ButtonConfig(String text, int backgroundColor) {
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
            this.backgroundColor = backgroundColor;
        }

        public final int getBackgroundColor() {
            return this.backgroundColor;
        }

        public final String getText() {
            return this.text;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.writeString(this.text);
            parcel.writeInt(this.backgroundColor);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ButtonConfig) {
                    ButtonConfig config = (ButtonConfig) other;
                    // Equal only when the text is equal and the background color int matches.
                    if (Intrinsics.areEqual(this.text, config.text) && this.backgroundColor == config.backgroundColor) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            String text = this.text;
            // Example: text "a" (97) and color 1 give 97 * 31 + 1 = 3008.
            return (text != null ? text.hashCode() : 0) * 31 + this.backgroundColor;
        }

        @Override
        public String toString() {
            return "Button(text=" + this.text + ", backgroundColor=" + this.backgroundColor + ")";
        }
    }

    /**
     * Parcel layout is the request code int, then the Bundle.
     */
    public static final class CallbackResult implements Parcelable {
        public static final Creator<CallbackResult> CREATOR = new CallbackResultCreator();
        private final Bundle data;
        private final int requestCode;

        public static final class CallbackResultCreator implements Creator<CallbackResult> {
            @Override
            public final CallbackResult createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                // Reads the int then the Bundle, matching writeToParcel; a null Bundle read back
                // makes the constructor throw.
                return new CallbackResult(in.readInt(), in.readBundle());
            }

            @Override
            public final CallbackResult[] newArray(int size) {
                return new CallbackResult[size];
            }
        }

        public CallbackResult(int requestCode, Bundle data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.requestCode = requestCode;
            this.data = data;
        }

        public final Bundle getData() {
            return this.data;
        }

        public final int getRequestCode() {
            return this.requestCode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.writeInt(this.requestCode);
            parcel.writeBundle(this.data);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof CallbackResult) {
                    CallbackResult result = (CallbackResult) other;
                    // Bundle does not override equals, so two results compare equal only when they
                    // hold the same Bundle instance and request code.
                    if (this.requestCode == result.requestCode && Intrinsics.areEqual(this.data, result.data)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Example: request code 3 gives 93 plus the Bundle's hash, which is identity-based
            // because Bundle does not override hashCode.
            int result = this.requestCode * 31;
            Bundle data = this.data;
            int dataHash;
            if (data != null) {
                dataHash = data.hashCode();
            } else {
                dataHash = 0;
            }

            return result + dataHash;
        }

        @Override
        public String toString() {
            return "Callback(requestCode=" + this.requestCode + ", data=" + this.data + ")";
        }
    }

    /**
     * Stateless helpers keyed by fixed extra names; putInputString and getInputString must use the
     * same key to round-trip.
     */
    public static final class ArgumentBundles {
        private ArgumentBundles() {
        }

        public /* synthetic */ ArgumentBundles(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns a new Intent carrying the whole Bundle under "EXTRA_DATA"; the Bundle itself is
         * not changed.
         */
        public final Intent toIntent(Bundle data) {
            Intrinsics.checkNotNullParameter(data, "data");
            Intent intent = new Intent();
            intent.putExtra("EXTRA_DATA", data);
            return intent;
        }

        public final String getInputString(Bundle data) {
            Intrinsics.checkNotNullParameter(data, "data");
            // Bundle.getString with a default returns "" when the key is absent or mapped to null,
            // so the result is never null and the check below passes.
            String inputString = data.getString("EXTRA_INPUT_STRING", "");
            Intrinsics.checkNotNullExpressionValue(inputString, "data.getString(EXTRA_DATA_STRING, \"\")");
            return inputString;
        }

        /**
         * Writes into the caller's Bundle and returns that same Bundle, so calls can be chained;
         * an existing value under the key is replaced.
         */
        public final Bundle putInputString(Bundle data, String inputString) {
            Intrinsics.checkNotNullParameter(data, "data");
            Intrinsics.checkNotNullParameter(inputString, "inputString");
            data.putString("EXTRA_INPUT_STRING", inputString);
            return data;
        }
    }
}
