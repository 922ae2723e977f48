/*
 * Wraps a layout in which a TabLayout and a ViewPager2 sit inside a LinearLayout root; the
 * superclass keeps the two widgets as public fields. No variables are accepted and nothing is
 * observed, so binding only resets the flag.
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

public class PagerTabsBinding
extends TabPagerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the id-found views their array slots: tab_layout goes to 1 and pager to 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        PagerTabsBinding.sViewsWithIds.put(R.id.tab_layout, 1);
        PagerTabsBinding.sViewsWithIds.put(R.id.pager, 2);
    }

    public PagerTabsBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 must match the number of slots the constructor below reads.
        this(bindingComponent, root, PagerTabsBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PagerTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 views total
        // 0 - LinearLayout
        // 1 - TabLayout
        // 2 - ViewPager2
        super(bindingComponent, root, 0, (ViewPager2)bindings[2], (TabLayout)bindings[1]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Schedules an initial pass, which only clears the flag.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting 2 just makes hasPendingBindings report true until the next pass.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id with false.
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
