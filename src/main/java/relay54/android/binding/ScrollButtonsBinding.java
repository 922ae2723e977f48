/*
 * Wires a scroll container, an image and a button to an ItemViewModel; tapping the image or the
 * button calls onButtonClicked on whichever model is bound at that moment. Two listeners are
 * created once in the constructor with source ids 2 and 1. The first executeBindings after
 * invalidateAll sets them on the views, and they route back through _internalCallbackOnClick,
 * which switches on the id.
 */
package relay54.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import relay54.android.ui.base.ItemViewModel;

public class ScrollButtonsBinding extends ModelBinding implements    relay54.android.view.callback.ClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ScrollView scrollView;
    private final ImageView imageView;
    private final MaterialButton button;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    /**
     * -1 sets all bits; the constructor's invalidateAll replaces the value with 0x2, so the first
     * pass binds the listeners.
     */
    private long mDirtyFlags = -1L;
    public ScrollButtonsBinding(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ScrollButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.button = (MaterialButton) bindings[2];
        this.button.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new relay54.android.view.callback.ClickListener(this, 2);
        mCallback1 = new relay54.android.view.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setModel( ItemViewModel Model) {
        this.model = Model;
            synchronized(this) {
                // Bit 0x1 only: executeBindings checks bit 0x2, so a new model leaves the
                // listeners in place.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id but 3 returns false, telling the caller this layout has no such variable.
        if (3 == variableId) {
            setModel((ItemViewModel) variable);
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the lock, so flags raised during the pass are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags of 0x2 from construction attach both listeners, while flags of 0x1 alone,
        // from setModel, make this pass do nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(mCallback1);
            this.button.setOnClickListener(mCallback2);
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

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ItemViewModel model = null;
        boolean modelJavaLangObjectNull = false;
        ItemViewModel model1 = null;

        switch(sourceId) {
            case 2: {
                model1 = this.model;

                // A tap with no model bound, or with a null one, is ignored.
                modelJavaLangObjectNull = (model1) != (null);
                if (modelJavaLangObjectNull) {
                    model1.onButtonClicked();
                }
                break;
            }
            case 1: {
                model = this.model;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onButtonClicked();
                }
                break;
            }
        }
    }
}
