package relay54.android.ui.configs;

import k.x.b.l_2;
import k.x.c.k_2;

// Forwards every accepted value to the supplied function and checks that the result is not null.

final class FunctionConsumer implements i.a.p.c {
    private final l_2 function;

    FunctionConsumer(l_2 function) {
        this.function = function;
    }

    @Override
    public final void a(Object value) {
        // The function's result is only checked, then dropped; nothing reaches the caller.
        k_2.d(this.function.m(value), "invoke(...)");
    }
}
