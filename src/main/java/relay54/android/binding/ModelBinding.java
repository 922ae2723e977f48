/*
 * Abstract binding base for layouts driven by an ItemViewModel; subclasses keep it in the
 * protected model field and schedule a rebind from setModel.
 */
package relay54.android.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import relay54.android.ui.base.ItemViewModel;

public abstract class ModelBinding extends ViewDataBinding {
    protected ItemViewModel model;

    protected ModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(ItemViewModel model);

}
