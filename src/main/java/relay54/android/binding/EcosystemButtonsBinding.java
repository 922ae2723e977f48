/*
 * Ties a scroll container, an image and a button to a NoEcosystem54ViewModel, so that tapping the
 * image or the button calls the model's onLogoutClicked. Two listeners are made up front with
 * source ids 1 and 2. The first executeBindings after invalidateAll sets them on the views, and
 * _internalCallbackOnClick maps a source id back to the model call. The model is kept in the field
 * inherited from EcosystemBinding and is read fresh on every click.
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

public class EcosystemButtonsBinding extends EcosystemBinding implements    relay54.android.view.callback.ClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ScrollView scrollView;
    private final ImageView imageView;
    private final MaterialButton button;
    // listeners
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback11;

    /**
     * Starts with all bits set; invalidateAll in the constructor narrows it to 0x2, the
     * full-rebind bit that executeBindings checks.
     */
    private long mDirtyFlags = -1L;
    public EcosystemButtonsBinding(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EcosystemButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        mCallback10 = new relay54.android.view.callback.ClickListener(this, 1);
        mCallback11 = new relay54.android.view.callback.ClickListener(this, 2);
        // Placed last so that both listener fields are assigned before the rebind that uses them
        // is requested.
        invalidateAll();
    }

    @Override
    public void setModel( NoEcosystem54ViewModel Model) {
        this.model = Model;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Announces the change under variable id 3, the id that setVariable maps to the model.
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
            // Takes a snapshot and resets under the lock, so bits raised in the meantime wait for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags of 0x2 after construction attach the listeners. Flags of 0x1 from a later
        // setModel alone skip this block, since the listeners need no refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(mCallback11);
            this.imageView.setOnClickListener(mCallback10);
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
        boolean modelJavaLangObjectNull = false;
        NoEcosystem54ViewModel model1 = null;
        NoEcosystem54ViewModel model = null;

        switch(sourceId) {
            case 2: {
                model1 = this.model;

                // Skips the call when no model is bound yet or the model was cleared to null.
                modelJavaLangObjectNull = (model1) != (null);
                if (modelJavaLangObjectNull) {
                    model1.onLogoutClicked();
                }
                break;
            }
            case 1: {
                model = this.model;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onLogoutClicked();
                }
                break;
            }
        }
    }
}
