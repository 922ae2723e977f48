/*
 * Keeps only parse results that are GetConfigData, so a stream filtered with the shared INSTANCE
 * passes configuration data on and drops every other GetConfigResult.
 */
package relay54.android.ui.scanner;

import io.reactivex.functions.Predicate;

import relay54.android.domain_qr_parser.GetConfigResult;
import relay54.android.domain_qr_parser.GetConfigResult.GetConfigData;

final class ScanPredicate<T> implements Predicate<GetConfigResult> {
    public static final ScanPredicate INSTANCE = new ScanPredicate<>();

    @Override
    public final boolean test(GetConfigResult it) {
        // A null result fails instanceof, so it is dropped too.
        return it instanceof GetConfigData;
    }
}
