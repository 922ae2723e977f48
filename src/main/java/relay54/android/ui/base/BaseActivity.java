package relay54.android.ui.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.support.DaggerFragment;

/**
 * Despite its name a DaggerFragment: DaggerAppComponent injects it with an Android injector and a
 * view model factory. Nothing creates or shows it.
 */
public class BaseActivity extends DaggerFragment {
    /**
     * Null until BaseActivityInjector has set it.
     */
    public ViewModelProvider.Factory viewModelFactory;
}
