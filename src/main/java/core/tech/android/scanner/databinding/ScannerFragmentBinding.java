/*
 * Binds the scanner fragment layout to a ScannerViewModel: the byte value of the view model's
 * scanState LiveData decides which of the scanner view, progress bar, action button and image view
 * are visible, and a click on the image view calls onScanClick. Changes are recorded as bits in
 * dirtyFlags. setViewModel, invalidateAll and the LiveData callback set them under the object
 * lock, and executeBindings takes and clears them, then recomputes the visibilities and applies
 * them. onFieldChange routes the notification from the LiveData observed as local field 0 to
 * onLiveDataChanged.
 */
package core.tech.android.scanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;

import core.tech.android.scanner.BindingIds;
import core.tech.android.scanner.generated.callback.ClickListener;
import core.tech.android.scanner.ui.ScannerView;
import core.tech.android.scanner.ui.ScannerViewModel;

public class ScannerFragmentBinding extends ScannerBinding implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final MaterialButton actionButton;
    private final View.OnClickListener clickCallback;
    private final ConstraintLayout constraintLayout;
    /**
     * Starts as all ones so a binding is pending; the constructor's invalidateAll replaces it with
     * 4.
     */
    private long dirtyFlags = -1;
    private final ImageView imageView;
    private final ContentLoadingProgressBar progressBar;

    public ScannerFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Five views are mapped; the private constructor reads them by index: 0 the root
        // ConstraintLayout, 1 the ScannerView, 2 the progress bar, 3 the button, 4 the image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ScannerFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is only the scanState LiveData at
        // slot 0.
        super(bindingComponent, root, 1, (ScannerView) bindings[1]);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        // Each bound view's mapping tag is cleared; setRootTag then tags the root with this
        // binding.
        this.constraintLayout.setTag(null);
        this.progressBar = (ContentLoadingProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.actionButton = (MaterialButton) bindings[3];
        this.actionButton.setTag(null);
        this.imageView = (ImageView) bindings[4];
        this.imageView.setTag(null);
        this.scannerView.setTag(null);
        setRootTag(root);
        // One click listener with source id 1 reports back through handleClick; executeBindings
        // attaches it only on a full rebind.
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    private boolean onLiveDataChanged(MutableLiveData<Byte> liveData, int fieldId) {
        // Only the all-properties id marks the state dirty; other property ids are ignored and
        // report no change.
        if (fieldId != BindingIds.idDefault) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // core.tech.android.scanner.databinding.ScannerBinding
    public void setViewModel(ScannerViewModel viewModel) {
        // Bit 2 marks the view model as changed, so the next executeBindings re-reads its
        // scanState and re-registers the observer.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingIds.idViewModel);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs bit 4, the full-rebind bit that also attaches the click
            // listener.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted; any other id returns false, so the caller can tell
        // that nothing was set.
        if (BindingIds.idViewModel == variableId) {
            setViewModel((ScannerViewModel) variable);
            return true;
        }
        return false;
    }

    @Override // core.tech.android.scanner.generated.callback.ClickListener.ClickHandler
    public final void handleClick(int sourceId, View callbackArg_0) {
        // Reads the field once so the null check and the call see the same object; a click before
        // a view model is set does nothing.
        ScannerViewModel viewmodel = this.viewModel;
        if (viewmodel != null) {
            viewmodel.onScanClick();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Snapshot and reset under the lock, so changes made while binding raise fresh bits
            // for the next pass.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ScannerViewModel viewmodel = this.viewModel;
        // Nonzero when any of the three change bits is set: LiveData 1, view model 2, full rebind
        // 4.
        long notDirtyFlags = dirtyFlags2 & 7;
        boolean okOrProcessing = true;
        int actionButtonViewVisibility = View.VISIBLE;
        boolean viewmodelScanStateIsScanProcessing;
        boolean viewmodelScanStateIsScanOk;
        int scannerViewViewVisibility;
        int imageViewViewVisibility;
        int progressBarViewVisibility;
        if (notDirtyFlags != 0) {
            LiveData viewmodelScanState;
            if (viewmodel != null) {
                viewmodelScanState = viewmodel.getScanState();
            } else {
                viewmodelScanState = null;
            }
            // Slot 0 now observes the current view model's LiveData, or nothing when there is no
            // view model, replacing any earlier registration.
            updateLiveDataRegistration(0, viewmodelScanState);
            // A missing view model or a null value unboxes to 0, the idle state, in which all four
            // views end up GONE.
            byte scanState = safeUnbox(viewmodelScanState != null ? (Byte) viewmodelScanState.getValue() : null);
            boolean viewmodelScanStateNotIdle = scanState != 0;
            boolean viewmodelScanStateIsScanPending = scanState == 3;
            viewmodelScanStateIsScanProcessing = scanState == 2;
            viewmodelScanStateIsScanOk = scanState == 1;
            if (notDirtyFlags != 0) {
                // Bits 8 through 4096 record which branch each condition took; the rest of this
                // method tests only the masks 7 and 4.
                dirtyFlags2 |= viewmodelScanStateNotIdle ? 64 : 32;
            }
            if ((dirtyFlags2 & 7) != 0) {
                dirtyFlags2 |= viewmodelScanStateIsScanPending ? 4096 : 2048;
            }
            if ((dirtyFlags2 & 7) != 0) {
                dirtyFlags2 |= viewmodelScanStateIsScanProcessing ? 16 : 8;
            }
            if ((dirtyFlags2 & 7) != 0) {
                dirtyFlags2 |= viewmodelScanStateIsScanOk ? 1024 : 512;
            }
            // For example, state 2 shows the scanner view and progress bar and hides the image view.
            scannerViewViewVisibility = viewmodelScanStateNotIdle ? View.VISIBLE : View.GONE;
            imageViewViewVisibility = viewmodelScanStateIsScanPending ? View.VISIBLE : View.GONE;
            progressBarViewVisibility = viewmodelScanStateIsScanProcessing ? View.VISIBLE : View.GONE;
        } else {
            // With no change bit set nothing is applied, so these defaults never reach the views.
            viewmodelScanStateIsScanOk = false;
            scannerViewViewVisibility = View.VISIBLE;
            imageViewViewVisibility = View.VISIBLE;
            progressBarViewVisibility = View.VISIBLE;
            viewmodelScanStateIsScanProcessing = false;
        }
        long carryFlags = dirtyFlags2 & 7;
        if (carryFlags != 0) {
            // The button shows for states 1 and 2: okOrProcessing stays true for state 1 and
            // otherwise takes the processing result, so state 3 shows the image view but hides the
            // button.
            if (!viewmodelScanStateIsScanOk) {
                okOrProcessing = viewmodelScanStateIsScanProcessing;
            }
            if (carryFlags != 0) {
                dirtyFlags2 |= okOrProcessing ? 256 : 128;
            }
            actionButtonViewVisibility = okOrProcessing ? View.VISIBLE : View.GONE;
        }
        // All four visibilities are written together whenever anything changed.
        if ((dirtyFlags2 & 7) != 0) {
            this.progressBar.setVisibility(progressBarViewVisibility);
            this.actionButton.setVisibility(actionButtonViewVisibility);
            this.imageView.setVisibility(imageViewViewVisibility);
            this.scannerView.setVisibility(scannerViewViewVisibility);
        }
        // Only a full rebind attaches the listener, as happens on the pass triggered by the
        // constructor's invalidateAll.
        if ((dirtyFlags2 & 4) != 0) {
            this.imageView.setOnClickListener(this.clickCallback);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial full-rebind bit, means executeBindings still has
            // work to do.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the scanState LiveData, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onLiveDataChanged((MutableLiveData) object, fieldId);
    }
}
