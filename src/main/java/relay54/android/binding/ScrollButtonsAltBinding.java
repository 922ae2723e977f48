/*
 * Connects a scroll container, an image and a button to an ItemViewModel, so a tap on either calls
 * the model's onButtonClicked. The constructor captures the views, creates listeners with source
 * ids 2 and 1, and requests a full rebind. executeBindings sets the listeners while that bit is
 * pending. The model lives in the ModelBinding field and is read only when a click arrives, so it
 * can be swapped at any time.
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

public class ScrollButtonsAltBinding extends ModelBinding implements    relay54.android.view.callback.ClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ScrollView scrollView;
    private final ImageView imageView;
    private final MaterialButton button;
    // listeners
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback2;

    /**
     * Every bit starts set; invalidateAll at the end of the constructor replaces this with 0x2,
     * the bit that attaches the listeners.
     */
    private long mDirtyFlags = -1L;
    public ScrollButtonsAltBinding(
            DataBindingComponent bindingComponent, View root) {
        // Three slots, filled from the tagged views: the ScrollView, the ImageView and the
        // MaterialButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ScrollButtonsAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        mCallback3 = new relay54.android.view.callback.ClickListener(this, 2);
        mCallback2 = new relay54.android.view.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setModel( ItemViewModel Model) {
        this.model = Model;
            synchronized(this) {
                // A model change raises only bit 0x1, which executeBindings ignores, so no view is
                // touched when the model is replaced.
                mDirtyFlags |= 0x1L;
            }
            // Id 3 matches the variable id that setVariable routes to setModel.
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
            // Swapping to zero under the lock keeps any bits raised by a concurrent setModel for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(mCallback2);
            this.button.setOnClickListener(mCallback3);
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

                // Both cases skip the call while no model is bound.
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
