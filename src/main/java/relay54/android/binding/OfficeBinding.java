/*
 * Abstract binding base for an office screen. It exposes a RecyclerView and a failure view, and
 * holds a DoorAdapter as its bound model, readable through a public getter.
 */
package relay54.android.binding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import relay54.android.ui.office.doorlist.DoorAdapter;

public abstract class OfficeBinding extends ViewDataBinding {
    /**
     * Set by subclasses in setModel; getModel returns it unchanged, and it is null until set.
     */
    protected DoorAdapter model;
    public final View failedLayout;
    public final RecyclerView recyclerView;

    protected OfficeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, Guideline guideline4, Guideline guideline8,
            View failedLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.failedLayout = failedLayout;
    }

    public abstract void setModel(DoorAdapter model);

    public DoorAdapter getModel() {
        return model;
    }

}
