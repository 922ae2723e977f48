package relay54.android.ui.scanner;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/** Passes each received value on to the wrapped function */
final class ErrorLogConsumer implements Consumer {
    private final Function1 function;

    ErrorLogConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p1) {
        // This adapts a Kotlin Function1 to an RxJava Consumer; the Unit it returns is discarded.
        function.invoke(p1);
    }
}
