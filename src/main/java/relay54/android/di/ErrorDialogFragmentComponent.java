/*
 * Dagger Android subcomponent, built through its Factory, that injects members into an
 * ErrorDialogFragment.
 */
package relay54.android.di;

import relay54.android.ui.common.dialog.ErrorDialogFragment;

public interface ErrorDialogFragmentComponent extends dagger.android.AndroidInjector<ErrorDialogFragment> {

    interface Factory extends dagger.android.AndroidInjector.Factory<ErrorDialogFragment> {
    }
}
