/*
 * Subclasses register their Rx subscriptions with addDisposable. logError writes a throwable to
 * logcat under the subclass's simple name.
 */
package ecosystem54.android.common.ui.viewmodel;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

// Holds the view model's subscriptions and disposes them when the view model is cleared.
public abstract class BaseViewModel extends ViewModel {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void logError(Throwable throwable) {
        Log.e(getClass().getSimpleName(), throwable.getMessage(), throwable);
    }

    @Override
    protected void onCleared() {
        // Once a CompositeDisposable is disposed, any disposable added to it later is disposed
        // immediately.
        disposables.dispose();
        super.onCleared();
    }
}
