/*
 * Its Factory builds a fresh injector for each ListItemDialogFragment instance that Dagger Android
 * is asked to inject.
 */
package relay54.android.di;

import relay54.android.ui.common.dialog.ListItemDialogFragment;

/**
 * Component whose injection target is ListItemDialogFragment.
 */
public interface ListItemDialogFragmentComponent extends dagger.android.AndroidInjector<ListItemDialogFragment> {

    interface Factory extends dagger.android.AndroidInjector.Factory<ListItemDialogFragment> {
    }
}
