package relay54.android.di;

import relay54.android.ui.office.OfficesFragment;

/**
 * Component whose injection target is OfficesFragment.
 */
public interface OfficesFragmentComponent extends g.a.b<OfficesFragment> {

    interface Factory extends g.a.b.a<OfficesFragment> {
    }
}
