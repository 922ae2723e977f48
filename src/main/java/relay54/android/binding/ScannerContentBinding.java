/*
 * Binds a LinearLayout root holding a toolbar and two frame layouts for the scanner screen. It
 * accepts a ScannerViewModel under variable id 3 but discards it. The only state is therefore the
 * dirty flag, which invalidateAll raises and executeBindings clears without touching any view.
 */
package relay54.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import relay54.android.R;

public class ScannerContentBinding extends ScannerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The toolbar and the two frame layouts are located by id into slots 1 to 3; slot 0 is the
     * root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.content_scanner, 2);
        sViewsWithIds.put(R.id.content_screen, 3);
    }
    // views
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;
    public ScannerContentBinding(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ScannerContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (MaterialToolbar) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared after capture, while the id-mapped children keep theirs.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // the model is not used by this layout
    @Override
    public void setModel( relay54.android.ui.scanner.ScannerViewModel Model) {
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for id 3 even though setModel keeps nothing, so callers see the variable as
        // accepted.
        if (3 == variableId) {
            setModel((relay54.android.ui.scanner.ScannerViewModel) variable);
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // Clearing the flag is all a pass does, which lets hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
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
