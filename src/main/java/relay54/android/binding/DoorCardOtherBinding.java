/*
 * Turns a door and the view model into a card. The title shows the door's description, and a
 * boolean LiveData found under that description in the view model's loading map decides the
 * background colour, the status wording and colour, and whether taps are accepted. Each input
 * change sets its own bit in mDirtyFlags and requests a rebind. executeBindings claims and clears
 * those bits under the lock, then updates only the views the bits reach. Tapping an accepted card
 * calls unlockDoor on the view model for the bound door.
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

public class DoorCardOtherBinding
extends DoorItemBinding
implements ClickListener.Callback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * 1 marks a LiveData change, 2 a new view model, 4 a new door and 8 a full refresh. Starting
     * at -1 keeps all bits set until invalidateAll in the constructor sets just 8.
     */
    private long mDirtyFlags = -1L;
    private final MaterialCardView cardView;
    private final LinearLayout contentLayout;
    private final TextView titleText;
    private final TextView statusText;
    private final View.OnClickListener clickListener;

    public DoorCardOtherBinding(DataBindingComponent bindingComponent, View view) {
        // Four views are gathered by their binding tags into slots 0 to 3; no id map or includes
        // are used.
        this(bindingComponent, view, DoorCardOtherBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private DoorCardOtherBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observable slot, reserved for the loading LiveData.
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
        // The id 1 is the source id passed back on click; the callback does not check it.
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * Invoked through onFieldChange for slot 0. A fieldId of 0 sets bit 1 and returns true to
     * trigger a rebind; other ids leave the flags unchanged.
     */
    private boolean onOpenStateChanged(MutableLiveData<Boolean> loadData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDevice(Door device) {
        this.device = device;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(DoorsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Overwrites the pending bits with 8, which falls in both the 15 and 12 masks, so the next
     * pass redraws every view.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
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
            // Taking and zeroing the flags in one locked step means bits set afterwards trigger a
            // later pass instead of being dropped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DoorsViewModel doorsViewModel = this.viewModel;
        Door door = this.device;
        long dirtyMask = dirtyFlags & 15L;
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
            description = door != null ? door.getDescription() : null;
            // A null view model, a null door or a description absent from the map each leave this
            // null.
            MutableLiveData<Boolean> loadData = map != null ? map.get(description) : null;
            // Moves the slot 0 observer to this door's LiveData, so the old door's entry no longer
            // dirties the card.
            this.updateLiveDataRegistration(0, loadData);
            Boolean value = loadData != null ? (Boolean)loadData.getValue() : null;
            // Null unboxes to false, which gives the default look.
            boolean state = ViewDataBinding.safeUnbox(value);
            if (dirtyMask != 0L) {
                if (state) {
                    dirtyFlags = dirtyFlags | 32 | 128 | 512 | 2048;
                } else {
                    dirtyFlags = dirtyFlags | 16 | 64 | 256 | 1024;
                }
            }
            // With the flag false: clickable, common_ui_brand_blue background,
            // common_ui_white_transparency_50 text and the close string. With the flag true: not
            // clickable, common_ui_green, common_ui_white and the open string.
            clickable = !state;
            statusColor = ViewDataBinding.getColorFromResource(this.statusText,
                    state ? R.color.common_ui_white : R.color.common_ui_white_transparency_50);
            backgroundColor = ViewDataBinding.getColorFromResource(this.contentLayout,
                    state ? R.color.common_ui_green : R.color.common_ui_brand_blue);
            statusValue = this.statusText.getResources().getString(
                    state ? R.string.common_ui_action_door_open : R.string.common_ui_action_door_close);
        } else {
            // These values never reach a view: both write blocks below need a bit inside 15, and
            // this branch means none is set.
            description = null;
            statusColor = 0;
            backgroundColor = 0;
        }
        if ((dirtyFlags & 15L) != 0L) {
            ViewBindingAdapter.setOnClick(this.cardView, this.clickListener, clickable);
            ViewBindingAdapter.setBackground(this.contentLayout, Converters.convertColorToDrawable(backgroundColor));
            TextViewBindingAdapter.setText(this.statusText, statusValue);
            this.statusText.setTextColor(statusColor);
        }
        // 12 is bits 4 and 8, so a LiveData change alone (bit 1, and 1 & 12 = 0) leaves the title
        // as it was.
        if ((dirtyFlags & 12L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, description);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means a pass is still due.
            if (this.mDirtyFlags == 0L) return false;
        }
        return true;
    }
}
