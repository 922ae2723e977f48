/*
 * Helpers that wrap a value or a Throwable into an RxJava Single that succeeds or fails at once.
 */
package relay54.android.domain_qr_parser;

import io.reactivex.Single;

public final class SingleExtensionsKt {
    public static final <T> Single<T> justSingle(T item) {
        return Single.just(item);
    }

    public static final <T> Single<T> wrapErrorSingle(Throwable throwable) {
        return Single.error(throwable);
    }
}
