/*
 * Abstract binding base for layouts driven by a NoEcosystem54ViewModel; subclasses keep the model
 * in the shared protected field and implement setModel to schedule a rebind.
 */
package relay54.android.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import relay54.android.ui.noecosystem54.NoEcosystem54ViewModel;

public abstract class EcosystemBinding extends ViewDataBinding {
    protected NoEcosystem54ViewModel model;

    protected EcosystemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(NoEcosystem54ViewModel model);

}
