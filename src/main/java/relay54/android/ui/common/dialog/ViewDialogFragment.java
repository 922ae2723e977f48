package relay54.android.ui.common.dialog;

import dagger.android.support.DaggerDialogFragment;

/**
 * Registered with DaggerAppComponent, which only injects it; nothing creates or shows it.
 */
public class ViewDialogFragment extends DaggerDialogFragment {
}
