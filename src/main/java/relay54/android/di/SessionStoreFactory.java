package relay54.android.di;

import relay54.android.api.service.ServiceApi;

/**
 * Stateless factory shared as one instance; each get asks ServiceFactory for a ServiceApi.
 */
public final class SessionStoreFactory implements dagger.internal.Factory<ServiceApi> {

    private static final SessionStoreFactory INSTANCE = new SessionStoreFactory();

    public static SessionStoreFactory create() {
        return INSTANCE;
    }

    public static ServiceApi proxyProvideSessionStore() {
        // Null from ServiceFactory fails here with the given message.
        return dagger.internal.Preconditions.checkNotNull(
                ServiceModule.provideSessionStore(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    @Override
    public ServiceApi get() {
        return proxyProvideSessionStore();
    }
}
