/*
 * A LiveData that delivers each set or posted value to only one observer callback. Every setValue
 * or postValue raises a shared pending flag, and each wrapped observer clears it atomically before
 * forwarding. A re-delivery, such as after a lifecycle restart, therefore finds the flag already
 * cleared and is dropped.
 */
package relay54.android.f;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

// Hands each new value to the observer only once.
public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    /**
     * Shared by all observers registered through observe: true from a set or post until one
     * wrapped observer consumes it.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        super.observe(owner, new Observer<T>() {

            @Override // androidx.lifecycle.Observer
            public final void onChanged(T t) {
                // Atomic test-and-clear: with two observers registered, only the first one
                // notified receives the value.
                if (SingleLiveEvent.this.pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    public void postValue(T t) {
        // The flag is raised before posting, so it is already set when the value reaches observers
        // on the main thread.
        this.pending.set(true);
        super.postValue(t);
    }

    @Override // androidx.lifecycle.MutableLiveData
    public void setValue(T t) {
        this.pending.set(true);
        super.setValue(t);
    }

    /**
     * Null goes through the same pending path, so observers receive null once.
     */
    public final void setNull() {
        setValue(null);
    }

    public final void postNull() {
        postValue(null);
    }
}
