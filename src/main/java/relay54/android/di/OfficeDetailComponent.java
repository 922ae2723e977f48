package relay54.android.di;

import relay54.android.ui.common.dialog.ErrorDialogFragment;

/**
 * Component whose injection target is ErrorDialogFragment.
 */
public interface OfficeDetailComponent extends g.a.b<ErrorDialogFragment> {

    interface Factory extends g.a.b.a<ErrorDialogFragment> {
    }
}
