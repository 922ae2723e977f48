/*
 * Logger for the HTTP logging interceptor; it receives each log line and discards it.
 */
package relay54.android.api.service;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLogger implements HttpLoggingInterceptor.Logger {
    HttpLogger() {
    }

    @Override
    public void log(String message) {
        // Messages are discarded.
    }
}
