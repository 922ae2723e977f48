/*
 * Binds a ConstraintLayout holding an image, three buttons, text and guidelines to a
 * NoAccountViewModel, and turns taps on the image and the buttons into model calls. The static id
 * table plus the tagged views fill a 14-slot array, which the constructor splits between the
 * NoAccountBinding fields and the root layout. Four listeners carry source ids 1 to 4.
 * executeBindings attaches them on a full rebind, and _internalCallbackOnClick picks the model
 * method by id, reading the model field at click time.
 */
package relay54.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import relay54.android.R;
import relay54.android.ui.noaccount.NoAccountViewModel;

public class NoAccountActionsBinding extends NoAccountBinding implements    relay54.android.view.callback.ClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views without a binding tag to fixed slots 5 to 13, after the five
     * tagged views in slots 0 to 4.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutA, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.textView2, 7);
        sViewsWithIds.put(R.id.linearLayoutB, 8);
        sViewsWithIds.put(R.id.guideline2, 9);
        sViewsWithIds.put(R.id.guideline3, 10);
        sViewsWithIds.put(R.id.guideline5, 11);
        sViewsWithIds.put(R.id.guideline6, 12);
        sViewsWithIds.put(R.id.guideline7, 13);
    }
    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;

    private long mDirtyFlags = -1L;
    public NoAccountActionsBinding(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NoAccountActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 4 goes to button1, slot 3 to button2 and slot
        // 2 to button3. The guidelines, linear layouts and texts reach the parent constructor only
        // as arguments.
        super(bindingComponent, root, 0
            , (Guideline) bindings[9]
            , (Guideline) bindings[10]
            , (Guideline) bindings[11]
            , (Guideline) bindings[12]
            , (Guideline) bindings[13]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[8]
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // Tags are cleared only on the views in slots 0 to 4; the views found by id are left
        // alone.
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.button3.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new relay54.android.view.callback.ClickListener(this, 3);
        mCallback5 = new relay54.android.view.callback.ClickListener(this, 4);
        mCallback6 = new relay54.android.view.callback.ClickListener(this, 2);
        mCallback7 = new relay54.android.view.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setModel( NoAccountViewModel Model) {
        this.model = Model;
            synchronized(this) {
                // Raises bit 0x1 only; the listeners are not rebound, because executeBindings
                // tests bit 0x2.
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
        // Id 3 is the model variable, matching the id passed to notifyPropertyChanged in setModel.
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
            // The snapshot and reset happen under the lock, so a concurrent setModel is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the flags hold 0x2, so all four listeners are set. A
        // later flags value of 0x1 skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button1.setOnClickListener(mCallback5);
            this.button2.setOnClickListener(mCallback4);
            this.button3.setOnClickListener(mCallback6);
            this.imageView.setOnClickListener(mCallback7);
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

        // An id outside 1 to 4 matches no case, and the tap is ignored.
        switch(sourceId) {
            case 3: {
                model1 = this.model;

                modelJavaLangObjectNull = (model1) != (null);
                // Without a bound model, the tap does nothing.
                if (modelJavaLangObjectNull) {
                    model1.onCancelClicked();
                }
                break;
            }
            case 4: {
                model = this.model;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onButtonClicked();
                }
                break;
            }
            case 2: {
                model = this.model;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onContinueClicked();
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
