/*
 * Binds a layout whose only tracked view is a ConstraintLayout root. There are no variables,
 * observers or id-mapped views, so invalidating only sets a pending flag and a binding pass clears
 * it.
 */
package relay54.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RootLayoutBinding
extends BaseLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts str = null;
    private static final SparseIntArray strArray = null;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public RootLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for a single slot, filled by the tagged root at index 0, with neither includes nor
        // an id map.
        this(bindingComponent, root, RootLayoutBinding.mapBindings(bindingComponent, root, 1, str, strArray));
    }

    private RootLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed.
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending; only hasPendingBindings reads it.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) return false;
        }
        return true;
    }
}
