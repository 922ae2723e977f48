/*
 * Dagger Android injector for EditDialog instances; its Factory creates one injector per dialog.
 */
package relay54.android.di;

import ecosystem54.android.common.ui.dialog.EditDialog;

public interface CommonScreenComponent extends dagger.android.AndroidInjector<EditDialog> {

    interface Factory extends dagger.android.AndroidInjector.Factory<EditDialog> {
    }
}
