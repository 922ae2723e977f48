/*
 * Yields the ViewModelStore of whatever the wrapped function returns, calling that function anew
 * on each invoke. The fragment's lazy view model uses it to decide where the view model is kept.
 */
package relay54.android.ui.noecosystem54;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 fragmentProvider;

    public ViewModelStoreProvider(Function0 fragmentProvider) {
        super(0);

        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public final ViewModelStore invoke() {
        // Throws ClassCastException if the function returns something that is not a
        // ViewModelStoreOwner.
        ViewModelStore vmo = ((ViewModelStoreOwner) fragmentProvider.invoke()).getViewModelStore();
        return vmo;
    }
}
