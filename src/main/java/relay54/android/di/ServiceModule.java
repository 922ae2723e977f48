package relay54.android.di;

import relay54.android.api.service.ServiceApi;
import relay54.android.api.service.ServiceFactory;

/**
 * Static providers for the service API and the serializer.
 */
public final class ServiceModule {

    public static final ServiceApi provideSessionStore() {
        return ServiceFactory.INSTANCE.createServiceApi();
    }

    public static final f.a.c.e_2 provideSerializer() {
        // A new serializer instance each time this is called.
        return new f.a.c.e_2();
    }
}
