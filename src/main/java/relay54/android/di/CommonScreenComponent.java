package relay54.android.di;

import ecosystem54.android.common.ui.dialog.EditDialog;

/**
 * Component whose injection target is EditDialog.
 */
public interface CommonScreenComponent extends g.a.b<EditDialog> {

    interface Factory extends g.a.b.a<EditDialog> {
    }
}
