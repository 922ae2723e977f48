package relay54.android.di;

import relay54.android.ui.noaccount.NoAccountFragment;

/**
 * Component whose injection target is NoAccountFragment.
 */
public interface NoAccountFragmentComponent extends g.a.b<NoAccountFragment> {
    interface Factory extends g.a.b.a<NoAccountFragment> {
    }
}
