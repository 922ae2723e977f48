/*
 * Holds the views of a layout with a toolbar, a fragment container and a bottom navigation view
 * under a ConstraintLayout root. It has no variables and no observed fields, so a binding pass
 * only clears the dirty flag.
 */
package relay54.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import relay54.android.R;

public class MainFragmentBinding
extends MainNavigationBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the array mapBindings returns: toolbar 1, navigation host
     * 2, bottom navigation 3. Index 0 is the tagged root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        MainFragmentBinding.sViewsWithIds.put(R.id.toolbar, 1);
        MainFragmentBinding.sViewsWithIds.put(R.id.fragment_nav_host_fragment, 2);
        MainFragmentBinding.sViewsWithIds.put(R.id.bottom_nav_view, 3);
    }

    public MainFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the tagged root plus the three views found by id.
        this(bindingComponent, root, MainFragmentBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MainFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed. The array entries are cast to their widget
        // types before being passed up, so a layout whose views have other types fails here with
        // ClassCastException.
        super(bindingComponent, root, 0, (BottomNavigationView)bindings[3], (ConstraintLayout)bindings[0], (FragmentContainerView)bindings[2], (MaterialToolbar)bindings[1]);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 only marks that a first pass is pending; hasPendingBindings checks just for
            // nonzero.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so every call returns false.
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
