/*
 * Narrows a GetConfigResult to GetConfigData through the shared INSTANCE, which relies on an
 * earlier filter having kept only GetConfigData values.
 */
package relay54.android.ui.scanner;

import io.reactivex.functions.Function;

import relay54.android.domain_qr_parser.GetConfigResult;
import relay54.android.domain_qr_parser.GetConfigResult.GetConfigData;

final class ScanResultCaster<T, R> implements Function<GetConfigResult, GetConfigData> {
    public static final ScanResultCaster INSTANCE = new ScanResultCaster<>();

    @Override
    public final GetConfigData apply(GetConfigResult it) {
        // Any other subtype reaching this cast throws ClassCastException.
        return (GetConfigData) it;
    }
}
