/*
 * Dagger Android injector for InfoDialog instances; its Factory creates one injector per dialog.
 */
package relay54.android.di;

import ecosystem54.android.common.ui.dialog.InfoDialog;

public interface CommonDialogComponent extends dagger.android.AndroidInjector<InfoDialog> {

    interface Factory extends dagger.android.AndroidInjector.Factory<InfoDialog> {
    }
}
