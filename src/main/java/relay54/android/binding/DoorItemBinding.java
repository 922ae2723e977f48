/*
 * Base for the door card bindings. It holds the view model and door that subclasses read when
 * binding, and leaves the two setters abstract for subclasses to implement.
 */
package relay54.android.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import relay54.android.office.model.Door;
import relay54.android.ui.office.DoorsViewModel;

public abstract class DoorItemBinding
extends ViewDataBinding {
    protected DoorsViewModel viewModel;
    protected Door device;

    protected DoorItemBinding(Object object, View view, int localFieldCount) {
        super(object, view, localFieldCount);
    }

    public abstract void setDevice(Door device);

    public abstract void setViewModel(DoorsViewModel viewModel);
}
