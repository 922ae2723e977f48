/*
 * Dagger Android injector for MainFragment; its Factory creates an injector per fragment.
 */
package relay54.android.di;

import relay54.android.ui.main.MainFragment;

public interface MainFragmentComponent extends dagger.android.AndroidInjector<MainFragment> {

    interface Factory extends dagger.android.AndroidInjector.Factory<MainFragment> {
    }
}
