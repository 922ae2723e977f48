/*
 * Adapts a one-argument Kotlin function to an RxJava Consumer, discarding the value the function
 * returns.
 */
package relay54.android.ui.office;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class FunctionConsumer implements Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p0) {
        function.invoke(p0);
    }
}
