/*
 * Supplies the ServiceApi from ServiceFactory.INSTANCE, and builds a new Gson with default
 * settings on every call.
 */
package relay54.android.di;

import relay54.android.api.service.ServiceApi;
import relay54.android.api.service.ServiceFactory;

public final class ServiceModule {

    public static final ServiceApi provideServiceApi() {
        return ServiceFactory.INSTANCE.createServiceApi();
    }

    public static final com.google.gson.Gson provideSerializer() {
        return new com.google.gson.Gson();
    }
}
