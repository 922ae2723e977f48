/*
 * Dagger Android injector for ConfirmDialog instances; its Factory creates one injector per
 * dialog.
 */
package relay54.android.di;

import ecosystem54.android.common.ui.dialog.ConfirmDialog;

public interface CommonUiComponent extends dagger.android.AndroidInjector<ConfirmDialog> {

    interface Factory extends dagger.android.AndroidInjector.Factory<ConfirmDialog> {
    }
}
