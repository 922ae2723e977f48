package relay54.android.di;

import ecosystem54.android.common.ui.dialog.InfoDialog;

/**
 * Component whose injection target is InfoDialog.
 */
public interface CommonDialogComponent extends g.a.b<InfoDialog> {

    interface Factory extends g.a.b.a<InfoDialog> {
    }
}
