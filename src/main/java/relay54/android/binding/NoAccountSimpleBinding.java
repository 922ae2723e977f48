/*
 * Binds a scroll container, an image and a button to a NoAccountViewModel, so a tap on either view
 * calls the model's onButtonClicked. It reuses the NoAccountBinding base but passes null for every
 * inherited view, keeping its own private fields for the three views it has. Listeners with source
 * ids 1 and 2 are built in the constructor, attached by executeBindings on a full rebind, and
 * resolved to the model at click time.
 */
package relay54.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import relay54.android.ui.noaccount.NoAccountViewModel;

public class NoAccountSimpleBinding extends NoAccountBinding implements    relay54.android.view.callback.ClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ScrollView scrollView;
    private final ImageView imageView2;
    private final MaterialButton button;
    // listeners
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback9;

    /**
     * All bits start set; the constructor's invalidateAll narrows them to 0x2, so the first
     * executeBindings attaches the listeners.
     */
    private long mDirtyFlags = -1L;
    public NoAccountSimpleBinding(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NoAccountSimpleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All thirteen view arguments are null, so the inherited button1, button2, button3 and
        // imageView fields stay null here. The views live in the private fields below.
        super(bindingComponent, root, 0
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Kept separate from the inherited imageView, which stays null in this layout.
        this.imageView2 = (ImageView) bindings[1];
        this.imageView2.setTag(null);
        this.button = (MaterialButton) bindings[2];
        this.button.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new relay54.android.view.callback.ClickListener(this, 1);
        // The image gets id 1 and the button id 2; both ids lead to onButtonClicked.
        mCallback9 = new relay54.android.view.callback.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setModel( NoAccountViewModel Model) {
        this.model = Model;
            // Only bit 0x1 is raised, and executeBindings tests 0x2, so a new model does not
            // reattach the listeners. They read the model on each click anyway.
            synchronized(this) {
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
        if (3 == variableId) {
            setModel((NoAccountViewModel) variable);
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set during the pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(mCallback9);
            this.imageView2.setOnClickListener(mCallback8);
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
        NoAccountViewModel model = null;
        boolean modelJavaLangObjectNull = false;
        NoAccountViewModel model1 = null;

        switch(sourceId) {
            case 1: {
                model = this.model;

                // No call is made while the model is still null.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onButtonClicked();
                }
                break;
            }
            case 2: {
                model1 = this.model;

                modelJavaLangObjectNull = (model1) != (null);
                if (modelJavaLangObjectNull) {
                    model1.onButtonClicked();
                }
                break;
            }
        }
    }
}
