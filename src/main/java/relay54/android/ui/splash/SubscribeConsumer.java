/*
 * Shared consumer called when the office query is subscribed to; it ignores the disposable it
 * receives.
 */
package relay54.android.ui.splash;

final class SubscribeConsumer<T> implements io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> {

    public static final SubscribeConsumer INSTANCE = new SubscribeConsumer<>();

    @Override
    public final void accept(io.reactivex.disposables.Disposable disposable) {
    }
}
