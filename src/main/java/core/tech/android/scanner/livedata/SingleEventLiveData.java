package core.tech.android.scanner.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.t;

import java.util.concurrent.atomic.AtomicBoolean;

import k.x.c.k_2;

/**
 * Delivers each value set through k at most once, to whichever observer claims the pending flag
 * first.
 */
public final class SingleEventLiveData<T> extends t<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    public static final AtomicBoolean getPending(SingleEventLiveData $this) {
        return $this.pending;
    }

    @Override // androidx.lifecycle.LiveData
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        k_2.e(owner, "owner");
        k_2.e(observer, "observer");
        super.observe(owner, new Observer<T>() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(T value) {
                // compareAndSet lets only one wrapped observer consume a value, and suppresses
                // redelivery when a new observer attaches after the value was already consumed.
                if (SingleEventLiveData.getPending(SingleEventLiveData.this).compareAndSet(true, false)) {
                    observer.onChanged(value);
                }
            }
        });
    }

    @Override
    public void k(T t) {
        // The flag must be raised before super.k so the dispatch it triggers sees the value as
        // pending.
        this.pending.set(true);
        super.k(t);
    }

    public final void clearValue() {
        // Clearing also counts as an event, so observers receive null once.
        k(null);
    }
}
