package relay54.android.di;

import relay54.android.ui.common.dialog.OfficeEditDialogFragment;

/**
 * Component whose injection target is OfficeEditDialogFragment.
 */
public interface OfficeEditComponent extends g.a.b<OfficeEditDialogFragment> {

    interface Factory extends g.a.b.a<OfficeEditDialogFragment> {
    }
}
