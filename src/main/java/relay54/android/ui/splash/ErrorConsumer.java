/*
 * Shared error consumer that does nothing with the throwable it receives.
 */
package relay54.android.ui.splash;

final class ErrorConsumer<T> implements io.reactivex.functions.Consumer<Throwable> {

    public static final ErrorConsumer INSTANCE = new ErrorConsumer<>();

    @Override
    public final void accept(Throwable throwable) {
    }
}
