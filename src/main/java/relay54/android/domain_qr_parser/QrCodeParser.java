/*
 * Turns the text of a scanned QR code into a GetConfigResult wrapped in an RxJava Single. parseQr
 * defers the work until subscription. parseNow then decodes the JSON into QrDataRaw with the
 * injected Gson and checks the fields in a fixed order: address, uuid, name, description, pins. It
 * fails with the prebuilt error of the first check that does not pass. The nested validator
 * decides whether nothing at all was filled in, which is reported as a foreign code rather than a
 * missing field.
 */
package relay54.android.domain_qr_parser;

import com.google.gson.Gson;

import io.reactivex.Single;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import relay54.android.domain_qr_parser.model.QrDataRaw;

public final class QrCodeParser {
    private final Gson gson;
    private static final QrDataValidator validator = new QrDataValidator();
    /**
     * Each error is a single shared static Throwable, so every failure of the same kind emits the
     * same object with the same stack trace.
     */
    private static final Throwable notProprietaryError = new Throwable("QR code is not proprietary. Use the QR code shown on the web service.");
    private static final Throwable missingTokenError = new Throwable("Qr token not present. Check QR code and try again.");
    private static final Throwable missingSaltError = new Throwable("Salt not present. Check QR code and try again.");
    private static final Throwable missingAboutError = new Throwable("About info not present. Check QR code and try again.");
    private static final Throwable missingApt54Error = new Throwable("APT54 info not present. Check QR code and try again.");
    private static final Throwable missingAuthError = new Throwable("Authentication info not present. Check QR code and try again.");

    public final Single<GetConfigResult> parseQr(final String rawQr) {
        // defer calls parseNow afresh for each subscriber, and only when it subscribes. Any
        // exception thrown during parsing becomes the Single's error signal.
        return Single.defer(() -> parseNow(rawQr));
    }

    private Single<GetConfigResult> parseNow(String rawQr) {
        Throwable error;
        // rawQr must be JSON that Gson can map onto QrDataRaw; a syntax error thrown here runs
        // inside parseQr's defer, so it comes back as a failed Single.
        QrDataRaw qrData = this.gson.fromJson(rawQr, QrDataRaw.class);
        // When the text is empty or every field is absent the code is treated as a foreign QR
        // code, not just as one with a field missing.
        if (qrData == null || QrDataValidator.isEmpty(validator, qrData)) {
            error = notProprietaryError;
        } else {
            Collection address = qrData.getAddress();
            // Each field has its own message. For example, a code with an empty address list and a
            // blank name reports the token message, because the address is checked first.
            if (address == null || address.isEmpty()) {
                error = missingTokenError;
            } else {
                String biomUuid = qrData.getBiomUuid();
                // isBlank counts a whitespace-only value such as "   " as missing, the same as
                // null.
                if (biomUuid == null || StringsKt.isBlank(biomUuid)) {
                    error = missingSaltError;
                } else {
                    String name = qrData.getName();
                    if (name == null || StringsKt.isBlank(name)) {
                        error = missingAboutError;
                    } else {
                        String description = qrData.getDescription();
                        if (description == null || StringsKt.isBlank(description)) {
                            error = missingApt54Error;
                        } else {
                            Collection pins = qrData.getPins();
                            if (pins == null || pins.isEmpty()) {
                                error = missingAuthError;
                            } else {
                                GetConfigResult.GetConfigData result;
                                if (!qrData.getAddress().isEmpty()) {
                                    // The address is copied into a new mutable list, while pins is
                                    // passed on as the same list. A null standalone value becomes
                                    // false through Boolean.TRUE.equals.
                                    result = new GetConfigResult.GetConfigData(CollectionsKt.toMutableList(qrData.getAddress()), qrData.getBiomUuid(), qrData.getName(), qrData.getDescription(), qrData.getPins(), Boolean.TRUE.equals(qrData.getStandalone()));
                                    return SingleExtensionsKt.justSingle((result));
                                }

                                error = notProprietaryError;
                            }
                        }
                    }
                }
            }
        }

        // Every failing path ends here, with a Single that errors with the chosen Throwable.
        return SingleExtensionsKt.wrapErrorSingle(error);
    }

    public QrCodeParser(Gson gson) {
        super();
        this.gson = gson;
    }

    private static final class QrDataValidator {
        private QrDataValidator() {}

        /**
         * This static helper takes the validator instance explicitly and delegates to it.
         */
        public static final boolean isEmpty(QrCodeParser.QrDataValidator validator, QrDataRaw data) {
            return validator.hasNoFields(data);
        }

        // True only when every field of the QR data is missing or blank.
        private boolean hasNoFields(QrDataRaw data) {
            // Any single present field makes this return false. For example, data with only a name
            // filled in is not empty, so parseNow goes on to report the missing address.
            Collection address = data.getAddress();
            if (address == null || address.isEmpty()) {
                String text = data.getBiomUuid();
                if (text == null || StringsKt.isBlank(text)) {
                    text = data.getName();
                    if (text == null || StringsKt.isBlank(text)) {
                        text = data.getDescription();
                        if (text == null || StringsKt.isBlank(text)) {
                            Collection pins = data.getPins();
                            if (pins == null || pins.isEmpty()) {
                                return true;
                            }

                        }

                    }

                }

            }

            return false;
        }
    }
}
