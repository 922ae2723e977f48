/*
 * Wraps one fragment as a zero-argument Kotlin function whose invoke always returns that same
 * fragment. ViewModelStoreProvider calls it each time it needs the fragment's store.
 */
package relay54.android.ui.noecosystem54;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return fragment;
    }
}
