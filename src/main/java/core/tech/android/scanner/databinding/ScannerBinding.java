/*
 * Abstract base for the scanner layout's binding: it holds the scanner view passed in by the
 * subclass and the current view model, which a subclass sets through setViewModel and reads when
 * binding.
 */
package core.tech.android.scanner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import core.tech.android.scanner.ui.ScannerView;
import core.tech.android.scanner.ui.ScannerViewModel;

public abstract class ScannerBinding extends ViewDataBinding {
    public final ScannerView scannerView;
    protected ScannerViewModel viewModel;

    public abstract void setViewModel(ScannerViewModel scannerViewModel);

    protected ScannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ScannerView scannerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scannerView = scannerView;
    }
}
