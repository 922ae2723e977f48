/*
 * Its nested Factory creates the Dagger Android injector that fills a ViewDialogFragment's
 * injected members.
 */
package relay54.android.di;

import relay54.android.ui.common.dialog.ViewDialogFragment;

/**
 * Component whose injection target is ViewDialogFragment.
 */
public interface ViewDialogFragmentComponent extends dagger.android.AndroidInjector<ViewDialogFragment> {

    interface Factory extends dagger.android.AndroidInjector.Factory<ViewDialogFragment> {
    }
}
