package relay54.android.di;

import relay54.android.ui.common.dialog.ItemDetailDialogFragment;

/**
 * Component whose injection target is ItemDetailDialogFragment.
 */
public interface ItemDetailComponent extends g.a.b<ItemDetailDialogFragment> {

    interface Factory extends g.a.b.a<ItemDetailDialogFragment> {
    }
}
