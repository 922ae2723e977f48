/*
 * Dagger Android injector for MainActivity; its Factory creates an injector per activity.
 */
package relay54.android.di;

import relay54.android.ui.MainActivity;

public interface MainActivityComponent extends dagger.android.AndroidInjector<MainActivity> {

    interface Factory extends dagger.android.AndroidInjector.Factory<MainActivity> {
    }
}
