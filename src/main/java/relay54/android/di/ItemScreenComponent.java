package relay54.android.di;

import relay54.android.ui.common.dialog.ConfirmDialogFragment;

/**
 * Component whose injection target is ConfirmDialogFragment.
 */
public interface ItemScreenComponent extends g.a.b<ConfirmDialogFragment> {

    interface Factory extends g.a.b.a<ConfirmDialogFragment> {
    }
}
