package ecosystem54.android.common.ui.base;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import dagger.android.support.DaggerFragment;

// A Dagger fragment whose view model factory is set by ScannerInjector.
public abstract class BaseFragment extends DaggerFragment {

    /**
     * Public field, so ScannerInjector can assign it directly.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public ViewModelProvider.Factory getViewModelFactory() {
        return viewModelFactory;
    }
}
