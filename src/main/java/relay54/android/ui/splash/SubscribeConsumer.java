package relay54.android.ui.splash;

/**
 * Does nothing on subscribe; it exists only to fill that slot in the chain.
 */
final class SubscribeConsumer<T> implements i.a.p.c<i.a.n.b> {

    public static final SubscribeConsumer INSTANCE = new SubscribeConsumer<>();

    @Override
    public final void a(i.a.n.b disposable) {
    }
}
