/*
 * Stateless singleton factory for ServiceApi. Its create method always returns the same factory,
 * while each get asks ServiceFactory.INSTANCE, through ServiceModule, for a service API and
 * rejects null.
 */
package relay54.android.di;

import relay54.android.api.service.ServiceApi;

public final class ServiceApiFactory implements dagger.internal.Factory<ServiceApi> {

    private static final ServiceApiFactory INSTANCE = new ServiceApiFactory();

    public static ServiceApiFactory create() {
        return INSTANCE;
    }

    public static ServiceApi proxyProvideServiceApi() {
        return dagger.internal.Preconditions.checkNotNull(
                ServiceModule.provideServiceApi(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    @Override
    public ServiceApi get() {
        return proxyProvideServiceApi();
    }
}
