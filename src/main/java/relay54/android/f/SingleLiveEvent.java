package relay54.android.f;

import androidx.lifecycle.o;
import androidx.lifecycle.t;
import androidx.lifecycle.u;

import java.util.concurrent.atomic.AtomicBoolean;

import k.x.c.k_2;

// Hands each new value to the observer only once.
public final class SingleLiveEvent<T> extends t<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void f(o owner, final u<? super T> observer) {
        k_2.e(owner, "owner");
        k_2.e(observer, "observer");
        super.f(owner, new u<T>() {

            @Override // androidx.lifecycle.u
            public final void c(T t) {
                // compareAndSet makes the check-and-clear atomic, so a value posted from a
                // background thread is delivered at most once.
                if (SingleLiveEvent.this.pending.compareAndSet(true, false)) {
                    observer.c(t);
                }
            }
        });
    }

    @Override
    public void i(T t) {
        this.pending.set(true);
        super.i(t);
    }

    @Override // androidx.lifecycle.t
    public void k(T t) {
        this.pending.set(true);
        super.k(t);
    }

    /**
     * Emits null as a one-shot event from any thread, for events that carry no payload.
     */
    public final void postNull() {
        k(null);
    }

    public final void setNull() {
        i(null);
    }
}
