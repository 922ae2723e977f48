package app.base.fragment;

import dagger.android.support.DaggerDialogFragment;

// Base of the injectable dialog fragments (BaseResultFragment and its dialogs).
public abstract class BaseFragment extends DaggerDialogFragment {
}
