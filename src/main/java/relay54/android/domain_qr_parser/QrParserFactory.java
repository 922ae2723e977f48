/*
 * Dagger factory that builds a new QrCodeParser on each get call, taking the Gson from the
 * injected provider at that moment.
 */
package relay54.android.domain_qr_parser;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrParserFactory implements Factory<QrCodeParser> {
    private final Provider<Gson> gsonProvider;

    public QrParserFactory(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static QrParserFactory create(Provider<Gson> gsonProvider) {
        return new QrParserFactory(gsonProvider);
    }

    @Override
    public QrCodeParser get() {
        return new QrCodeParser(gsonProvider.get());
    }
}
