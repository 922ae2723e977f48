package relay54.android.di;

import ecosystem54.android.common.ui.dialog.ConfirmDialog;

/**
 * Component whose injection target is ConfirmDialog from the common UI package.
 */
public interface CommonUiComponent extends g.a.b<ConfirmDialog> {

    interface Factory extends g.a.b.a<ConfirmDialog> {
    }
}
