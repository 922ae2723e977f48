package relay54.android.di;

import relay54.android.ui.base.BaseActivity;

/**
 * Component whose injection target is BaseActivity.
 */
public interface BaseActivityComponent extends dagger.android.AndroidInjector<BaseActivity> {

    /**
     * Dagger builds this factory to create the injector for each BaseActivity.
     */
    interface Factory extends dagger.android.AndroidInjector.Factory<BaseActivity> {
    }
}
