/*
 * Shows one door as a card whose title is the door's description and whose status area follows a
 * boolean LiveData taken from the view model's loading map. Changes reach the views through
 * mDirtyFlags. The two setters, the LiveData observer and invalidateAll each set a bit and request
 * a rebind, and executeBindings takes the bits under the lock, clears them and redraws only the
 * views they cover. While the boolean is false the card is clickable, and a click asks the view
 * model to unlock the bound door.
 */
package relay54.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;

import java.util.Map;

import relay54.android.R;
import relay54.android.view.callback.ClickListener;
import relay54.android.office.model.Door;
import relay54.android.ui.office.DoorsViewModel;

public class DoorCardBinding
        extends DoorItemBinding
        implements ClickListener.Callback
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit meanings: 1 the observed LiveData changed, 2 the view model was set, 4 the door was set,
     * 8 a full refresh. The field starts with every bit set, and the constructor's invalidateAll
     * then narrows it to 8.
     */
    private long mDirtyFlags = -1L;
    private final MaterialCardView cardView;
    private final LinearLayout contentLayout;
    private final TextView titleText;
    private final TextView statusText;
    private final View.OnClickListener clickListener;

    public DoorCardBinding(DataBindingComponent bindingComponent, View view) {
        // Requests four slots, filled from the views that carry binding tags; there is no id map
        // and no included layout.
        this(bindingComponent, view, DoorCardBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private DoorCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 gives this binding a single observable slot, used for the loading LiveData.
        super(bindingComponent, view, 1);
        this.cardView = (MaterialCardView)bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (LinearLayout)bindings[1];
        this.contentLayout.setTag(null);
        this.titleText = (TextView)bindings[2];
        this.titleText.setTag(null);
        this.statusText = (TextView)bindings[3];
        this.statusText.setTag(null);

        this.setRootTag(view);
        // Source id 1 is passed back to _internalCallbackOnClick, which ignores it because there is only one
        // listener.
        this.clickListener = new ClickListener(this, 1);
        // Schedules the first pass, so the card is drawn even before any variable is set.
        this.invalidateAll();
    }

    /**
     * Runs when the LiveData in slot 0 changes. A fieldId of 0 sets bit 1 and returns true so a
     * rebind is scheduled; any other id returns false.
     */
    private boolean onOpenStateChanged(MutableLiveData<Boolean> loadLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDevice(Door device) {
        this.device = device;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(DoorsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Assigns 8 outright and drops any other pending bits. Nothing is lost, because 8 passes both
     * masks (15 and 12) and every view is redrawn.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            this.setDevice((Door) variable);
            return true;
        }
        if (3 == variableId) {
            this.setViewModel((DoorsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onOpenStateChanged((MutableLiveData)object, fieldId);
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        DoorsViewModel doorsViewModel = this.viewModel;
        Door door = this.device;
        boolean hasViewModel = doorsViewModel != null;
        if (hasViewModel) {
            doorsViewModel.unlockDoor(door);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and resetting the flags inside the lock means a bit set later by another
            // thread leads to another pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DoorsViewModel doorsViewModel = this.viewModel;
        Door door = this.device;
        // 0xF equals 15, the four bits 1, 2, 4 and 8, so every kind of change leads here.
        long dirtyMask = dirtyFlags & 0xFL;
        boolean clickable = false;
        String statusValue = null;
        String description;
        int statusColor;
        int backgroundColor;
        if (dirtyMask != 0L) {
            Map<String, MutableLiveData<Boolean>> map = null;
            if (doorsViewModel != null) {
                map = doorsViewModel.getDoorLoading();
            }
            // the door's state is looked up by its description
            description = door != null ? door.getDescription() : null;
            // Null when there is no view model, no map entry for the description, or no door.
            MutableLiveData<Boolean> loadLiveData = map != null ? map.get(description) : null;
            // Points slot 0 at the current door's LiveData, so a previously bound door's entry
            // stops dirtying this card.
            this.updateLiveDataRegistration(0, loadLiveData);
            Boolean value = loadLiveData != null ? (Boolean)loadLiveData.getValue() : null;
            // safeUnbox turns null into false, so a door without a map entry is shown as if its
            // flag were false.
            boolean unboxed = ViewDataBinding.safeUnbox(value);
            if (dirtyMask != 0L) {
                if (unboxed) {
                    dirtyFlags |= 32L;
                    dirtyFlags |= 128L;
                    dirtyFlags |= 512L;
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64L;
                    dirtyFlags |= 256L;
                    dirtyFlags |= 1024L;
                }
            }
            // Example: a true flag gives a card that takes no clicks, a green background, full
            // white status text and the open string. A false flag gives a clickable card on brand
            // blue, with status text in the white_transparency_50 colour and the close string.
            clickable = !unboxed;

            int statusColorRes;
            if (unboxed) {
                statusColorRes = R.color.common_ui_white;
            } else {
                statusColorRes = R.color.common_ui_white_transparency_50;
            }
            statusColor = ViewDataBinding.getColorFromResource(this.statusText, statusColorRes);

            int backgroundColorRes;
            if (unboxed) {
                backgroundColorRes = R.color.common_ui_green;
            } else {
                backgroundColorRes = R.color.common_ui_brand_blue;
            }
            backgroundColor = ViewDataBinding.getColorFromResource(this.contentLayout, backgroundColorRes);

            if (unboxed) {
                statusValue = this.statusText.getResources().getString(R.string.common_ui_action_door_open);
            } else {
                statusValue = this.statusText.getResources().getString(R.string.common_ui_action_door_close);
            }
        } else {
            // These values never reach a view: both write blocks require a bit within 15, and this
            // branch runs only when there is none.
            description = null;
            statusColor = 0;
            backgroundColor = 0;
        }
        // Any bit in 15 redraws the click state, background and status text together.
        if ((dirtyFlags & 15L) != 0L) {
            ViewBindingAdapter.setOnClick(this.cardView, this.clickListener, clickable);
            ViewBindingAdapter.setBackground(this.contentLayout, Converters.convertColorToDrawable(backgroundColor));
            TextViewBindingAdapter.setText(this.statusText, statusValue);
            this.statusText.setTextColor(statusColor);
        }
        // Only a new door (4) or a full refresh (8) rewrites the title. A LiveData change sets bit
        // 1, and 1 & 12 is 0, so the title stays as it is.
        if ((dirtyFlags & 12L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, description);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags mean a pass is still due.
            if (this.mDirtyFlags == 0L) return false;
        }
        return true;
    }
}
