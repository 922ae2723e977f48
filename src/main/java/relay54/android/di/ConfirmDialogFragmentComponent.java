/*
 * Dagger Android subcomponent, built through its Factory, that injects members into a
 * ConfirmDialogFragment.
 */
package relay54.android.di;

import relay54.android.ui.common.dialog.ConfirmDialogFragment;

public interface ConfirmDialogFragmentComponent extends dagger.android.AndroidInjector<ConfirmDialogFragment> {

    interface Factory extends dagger.android.AndroidInjector.Factory<ConfirmDialogFragment> {
    }
}
