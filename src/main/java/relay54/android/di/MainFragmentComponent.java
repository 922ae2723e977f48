package relay54.android.di;

import relay54.android.ui.main.MainFragment;

/**
 * Component whose injection target is MainFragment.
 */
public interface MainFragmentComponent extends g.a.b<MainFragment> {

    interface Factory extends g.a.b.a<MainFragment> {
    }
}
