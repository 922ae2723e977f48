/*
 * Binds a layout holding a tab strip and a ViewPager2 inside a LinearLayout root, and hands the
 * two widgets to the superclass as public fields. With no variables or observed fields, a binding
 * pass only clears the dirty flag.
 */
package relay54.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import relay54.android.R;

public class PagerTabsAltBinding
extends TabPagerBinding {
    private static final ViewDataBinding.IncludedLayouts str = null;
    /**
     * Index map for mapBindings: the tab layout lands at 1 and the pager at 2, leaving 0 for the
     * tagged root.
     */
    private static final SparseIntArray strArray = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        PagerTabsAltBinding.strArray.put(R.id.tab_layout, 1);
        PagerTabsAltBinding.strArray.put(R.id.pager, 2);
    }

    public PagerTabsAltBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, PagerTabsAltBinding.mapBindings(bindingComponent, root, 3, str, strArray));
    }

    private PagerTabsAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is passed first as the pager and index 1 second as the tab layout, matching the
        // superclass parameter order.
        super(bindingComponent, root, 0, (ViewPager2)bindings[2], (TabLayout)bindings[1]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pass as pending; hasPendingBindings does not look at which
            // bit is set.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
