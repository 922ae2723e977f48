/*
 * Helpers for the scanning flow. One wraps a throwable as an errored Maybe. The other turns parsed
 * QR configuration data into an Office plus one Door per pin and hands the pair to the repository
 * use case to save.
 */
package relay54.android.ui.scanner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import kotlin.jvm.internal.Intrinsics;

import relay54.android.domain_qr_parser.GetConfigResult.GetConfigData;
import relay54.android.domain_qr_parser.model.Pin;
import relay54.android.office.model.Configuration;
import relay54.android.office.model.Door;
import relay54.android.office.model.Office;
import relay54.android.office.usecase.LocalRepositoryUseCase;

public final class ScannerQrKt {
    /**
     * Builds an errored Maybe, which the view model uses as the switchIfEmpty fallback when
     * filtering leaves no config data.
     */
    public static final <T> Maybe<T> wrapErrorMaybe(Throwable receiver) {
        Maybe<T> maybe = Maybe.error(receiver);
        return maybe;
    }

    /** Add the configuration and doors read from the QR data */
    public static final Completable addQrData(LocalRepositoryUseCase receiver, GetConfigData qrData) {
        List<Door> doors = new ArrayList<>();
        List<String> addresses = qrData.getAddress();
        String biomUuid = qrData.getBiomUuid();
        String description = qrData.getDescription();
        String name = qrData.getName();
        boolean standalone = qrData.isStandalone();
        Office office = new Office(addresses, biomUuid, name, description, 0, standalone, 16, null);
        for (Pin it : qrData.getPins()) {
            Integer number = it.getNumber();
            // A pin with no number, interrupt or description throws here, before saveConfig is
            // ever called.
            Intrinsics.checkNotNull(number);
            int number2 = number.intValue();
            Integer interrupt = it.getInterrupt();
            Intrinsics.checkNotNull(interrupt);
            int interrupt2 = interrupt.intValue();
            String description2 = it.getDescription();
            Intrinsics.checkNotNull(description2);
            // The door key is the decimal hash of the number joined with the description. For
            // example, pin 3 with description "Main" hashes the string "3Main". Equal pairs give
            // equal keys, while distinct pairs may collide.
            String valueOf = String.valueOf((it.getNumber() + it.getDescription()).hashCode());
            doors.add(new Door(number2, interrupt2, description2, valueOf, office.getId()));
        }
        // Returns the use case's Completable for saving the office and all its doors as one
        // Configuration.
        return receiver.saveConfig(new Configuration(office, doors));
    }
}
