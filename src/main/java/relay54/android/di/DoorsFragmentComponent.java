package relay54.android.di;

import relay54.android.ui.office.DoorsFragment;

/**
 * Component whose injection target is DoorsFragment.
 */
public interface DoorsFragmentComponent extends g.a.b<DoorsFragment> {

    interface Factory extends g.a.b.a<DoorsFragment> {
    }
}
