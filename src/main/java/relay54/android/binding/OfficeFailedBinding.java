/*
 * Binds a ConstraintLayout holding a RecyclerView, a failure view and two guidelines to a
 * DoorAdapter, handing the adapter to the RecyclerView through bindRecyclerViewAdapter. setModel
 * and invalidateAll raise dirty bits and request a rebind. executeBindings then passes the current
 * adapter, possibly null, to that helper whenever either bit is set.
 */
package relay54.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import relay54.android.R;
import relay54.android.ui.office.doorlist.DoorAdapter;

public class OfficeFailedBinding extends OfficeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by layout id take slots 2 to 4, after the ConstraintLayout root at 0 and the
     * RecyclerView at 1.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_failed, 2);
        sViewsWithIds.put(R.id.guideline4, 3);
        sViewsWithIds.put(R.id.guideline8, 4);
    }
    // views
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;
    public OfficeFailedBinding(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OfficeFailedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (Guideline) bindings[3]
            , (Guideline) bindings[4]
            , (View) bindings[2]
            );
        this.recyclerView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel( DoorAdapter Model) {
        this.model = Model;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Uses id 1, the same id that setVariable accepts for the adapter.
            notifyPropertyChanged(1);
            super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 marks a full rebind and bit 0x1 a new adapter; executeBindings tests both
            // through the mask 0x5.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setModel((DoorAdapter) variable);
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The adapter is read once per pass, and null is passed through as is when no adapter was
        // set.
        DoorAdapter model = this.model;
        // rebind when the model changed or on a full refresh
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: 0x1 & 0x5 = 0x1 and 0x4 & 0x5 = 0x4, both nonzero, so either a new adapter
            // or a full rebind triggers the call.
            relay54.android.ui.office.doorlist.RecyclerViewBindingsKt.bindRecyclerViewAdapter(this.recyclerView, model);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
