/*
 * Dagger Android injector for ScannerFragment; its Factory creates an injector for each fragment.
 */
package relay54.android.di;

import relay54.android.ui.scanner.ScannerFragment;

public interface ScannerFragmentComponent extends dagger.android.AndroidInjector<ScannerFragment> {

    interface Factory extends dagger.android.AndroidInjector.Factory<ScannerFragment> {
    }
}
