package relay54.android.di;

import relay54.android.ui.list.ListScreenFragment;

/**
 * Component whose injection target is ListScreenFragment.
 */
public interface ListScreenComponent extends g.a.b<ListScreenFragment> {

    interface Factory extends g.a.b.a<ListScreenFragment> {
    }
}
