package relay54.android.di;

/**
 * Stateless, so one shared instance serves every create call.
 */
public final class SerializerFactory implements g.b.c<f.a.c.e_2> {

    private static final SerializerFactory INSTANCE = new SerializerFactory();

    public static SerializerFactory create() {
        return INSTANCE;
    }

    public static f.a.c.e_2 proxyProvideSerializer() {
        // Each get still returns a new serializer from the module.
        return g.b.f_2.b(
                ServiceModule.provideSerializer(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    @Override
    public f.a.c.e_2 get() {
        return proxyProvideSerializer();
    }
}
