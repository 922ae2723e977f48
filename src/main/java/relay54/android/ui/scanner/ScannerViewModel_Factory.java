/*
 * Dagger factory that builds a new ScannerViewModel on each get call. It pulls a value from each
 * stored provider at that moment rather than when the factory is constructed.
 */
package relay54.android.ui.scanner;

import dagger.internal.Factory;

import javax.inject.Provider;

import relay54.android.domain_qr_parser.QrCodeParser;
import relay54.android.office.usecase.LocalRepositoryUseCase;

public final class ScannerViewModel_Factory implements Factory<ScannerViewModel> {
    private final Provider<LocalRepositoryUseCase> configUseCaseProvider;
    private final Provider<QrCodeParser> qrParserProvider;

    public ScannerViewModel_Factory(Provider<QrCodeParser> qrParserProvider,
                                    Provider<LocalRepositoryUseCase> configUseCaseProvider) {
        this.qrParserProvider = qrParserProvider;
        this.configUseCaseProvider = configUseCaseProvider;
    }

    @Override
    public ScannerViewModel get() {
        // Argument order matters: the parser provider feeds the first constructor parameter and
        // the use case provider the second.
        return new ScannerViewModel(this.qrParserProvider.get(), this.configUseCaseProvider.get());
    }

    /**
     * Static creator equivalent to the constructor, taking its parameters in the same order.
     */
    public static ScannerViewModel_Factory create(Provider<QrCodeParser> qrParserProvider,
                                                  Provider<LocalRepositoryUseCase> configUseCaseProvider) {
        return new ScannerViewModel_Factory(qrParserProvider, configUseCaseProvider);
    }
}
