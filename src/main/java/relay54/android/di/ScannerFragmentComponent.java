package relay54.android.di;

import relay54.android.ui.scanner.ScannerFragment;

/**
 * Component whose injection target is ScannerFragment.
 */
public interface ScannerFragmentComponent extends g.a.b<ScannerFragment> {

    interface Factory extends g.a.b.a<ScannerFragment> {
    }
}
