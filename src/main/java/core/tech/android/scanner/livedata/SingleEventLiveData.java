package core.tech.android.scanner.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

/**
 * Delivers each value set through setValue at most once, to whichever observer claims the pending flag
 * first.
 */
public final class SingleEventLiveData<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    public static final AtomicBoolean getPending(SingleEventLiveData $this) {
        return $this.pending;
    }

    @Override // androidx.lifecycle.LiveData
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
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
    public void setValue(T t) {
        // The flag must be raised before super.setValue so the dispatch it triggers sees the value as
        // pending.
        this.pending.set(true);
        super.setValue(t);
    }

    public final void clearValue() {
        // Clearing also counts as an event, so observers receive null once.
        setValue(null);
    }
}
