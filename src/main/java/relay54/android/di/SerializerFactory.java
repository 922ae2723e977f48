/*
 * Stateless singleton factory for Gson. Its create method always returns the same factory, but
 * each get builds a fresh Gson through ServiceModule.provideSerializer and rejects a null result.
 */
package relay54.android.di;

public final class SerializerFactory implements dagger.internal.Factory<com.google.gson.Gson> {

    private static final SerializerFactory INSTANCE = new SerializerFactory();

    public static SerializerFactory create() {
        return INSTANCE;
    }

    public static com.google.gson.Gson proxyProvideSerializer() {
        return dagger.internal.Preconditions.checkNotNull(
                ServiceModule.provideSerializer(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    @Override
    public com.google.gson.Gson get() {
        return proxyProvideSerializer();
    }
}
