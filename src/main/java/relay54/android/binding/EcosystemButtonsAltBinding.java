/*
 * Binds a layout of a scroll container, an image and a button to a NoEcosystem54ViewModel, and
 * forwards clicks on the image and the button to it. The constructor captures the three views,
 * builds listeners with source ids 1 and 2, and requests a full rebind. executeBindings attaches
 * the listeners once that full-rebind bit is pending. Each click reads the model field at that
 * moment, and either id calls onLogoutClicked.
 */
package relay54.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import relay54.android.ui.noecosystem54.NoEcosystem54ViewModel;

public class EcosystemButtonsAltBinding extends EcosystemBinding implements    relay54.android.view.callback.ClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ScrollView scrollView;
    private final ImageView imageView;
    private final MaterialButton button;
    // listeners
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback13;

    /**
     * Bit 0x1 marks a model change and bit 0x2 a full rebind. The initial -1 sets every bit until
     * the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    public EcosystemButtonsAltBinding(
            DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots from the tagged views, which the private constructor reads
        // as 0 ScrollView, 1 ImageView and 2 MaterialButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EcosystemButtonsAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        mCallback12 = new relay54.android.view.callback.ClickListener(this, 1);
        mCallback13 = new relay54.android.view.callback.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setModel( NoEcosystem54ViewModel Model) {
        this.model = Model;
            synchronized(this) {
                // Only bit 0x1 is raised here, and executeBindings does not test it, so swapping
                // models leaves the listeners as they are. Clicks simply read the new model when
                // they happen.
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
            setModel((NoEcosystem54ViewModel) variable);
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setModel that races with this pass
            // raises its bit again for the next pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(mCallback13);
            this.imageView.setOnClickListener(mCallback12);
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
        NoEcosystem54ViewModel model = null;
        boolean modelJavaLangObjectNull = false;
        NoEcosystem54ViewModel model1 = null;

        switch(sourceId) {
            case 1: {
                model = this.model;

                // A click before setModel, or with a null model, does nothing.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onLogoutClicked();
                }
                break;
            }
            case 2: {
                model1 = this.model;

                modelJavaLangObjectNull = (model1) != (null);
                if (modelJavaLangObjectNull) {
                    model1.onLogoutClicked();
                }
                break;
            }
        }
    }
}
