/*
 * Abstract binding base for a scanner screen built from a toolbar and two frame layouts. The
 * constructor accepts those views without storing them, and subclasses decide what setModel does
 * with a ScannerViewModel.
 */
package relay54.android.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ScannerBinding extends ViewDataBinding {
    protected ScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout contentScanner, FrameLayout contentScreen, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(relay54.android.ui.scanner.ScannerViewModel model);

}
