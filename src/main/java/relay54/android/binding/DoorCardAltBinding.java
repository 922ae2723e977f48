/*
 * Binds one door card. The door's description goes into the title, and a boolean LiveData found
 * under that description in the view model's loading map picks the card's background colour,
 * status text, status colour and whether the card takes clicks. The setters, the LiveData observer
 * and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the lock and rewrites only the views the bits affect. A click on the
 * card calls unlockDoor on the view model with the current door.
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

public class DoorCardAltBinding
extends DoorItemBinding
implements ClickListener.Callback
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 means the observed LiveData changed, 2 the view model, 4 the door and 8 a full
     * invalidate. Starting with all bits set keeps everything dirty until the constructor's
     * invalidateAll sets exactly 8.
     */
    private long mDirtyFlags = -1L;
    private final MaterialCardView cardView;
    private final LinearLayout contentLayout;
    private final TextView titleText;
    private final TextView statusText;
    private final View.OnClickListener clickListener;

    public DoorCardAltBinding(DataBindingComponent bindingComponent, View view) {
        // Collects the four tagged views (card, content, title, status) into an array by index;
        // with no id map, the views are found by their binding tags alone.
        this(bindingComponent, view, DoorCardAltBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private DoorCardAltBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One local field slot, index 0, is reserved for the loading LiveData observed in
        // executeBindings.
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
        // The source id is handed back to _internalCallbackOnClick, which does not branch on it.
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * Reached through onFieldChange when the LiveData in slot 0 reports a change. Only fieldId 0
     * sets bit 1 and returns true, which leads to a rebind; other ids are ignored.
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
     * Replaces the flags rather than adding to them. Bit 8 lies inside both write masks (8 & 15
     * and 8 & 12 are nonzero), so the next pass rewrites every view.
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
        DoorsViewModel viewModel = this.viewModel;
        Door device = this.device;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            viewModel.unlockDoor(device);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and zeroing the flags under the lock means a bit set by another thread
            // after this point starts a new pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DoorsViewModel doorsViewModel = this.viewModel;
        Door device = this.device;
        // 15 covers bits 1, 2, 4 and 8, so any pending change recomputes the status values.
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
            description = device != null ? device.getDescription() : null;
            // A missing view model, a door with no entry in the map or a null door each give a
            // null LiveData here.
            MutableLiveData<Boolean> loadData = map != null ? map.get(description) : null;
            // Moves the slot 0 observer to the current door's LiveData, so changes to a previous
            // door's entry no longer mark this card dirty.
            this.updateLiveDataRegistration(0, loadData);
            Boolean value = loadData != null ? (Boolean)loadData.getValue() : null;
            // Null counts as false. A door with no loading entry is therefore clickable, with a
            // brand blue background, half transparent white status text and the close string.
            boolean state = ViewDataBinding.safeUnbox(value);
            if (dirtyMask != 0L) {
                if (state) {
                    dirtyFlags |= 32L | 128L | 512L | 2048L;
                } else {
                    dirtyFlags |= 16L | 64L | 256L | 1024L;
                }
            }
            // The card takes clicks only while the flag is false; when the flag is true the card
            // shows the open string in white on green.
            clickable = !state;
            int statusColorRes = R.color.common_ui_white_transparency_50;
            if (state) {
                statusColorRes = R.color.common_ui_white;
            }
            statusColor = ViewDataBinding.getColorFromResource(this.statusText, statusColorRes);
            int backgroundColorRes = R.color.common_ui_brand_blue;
            if (state) {
                backgroundColorRes = R.color.common_ui_green;
            }
            backgroundColor = ViewDataBinding.getColorFromResource(this.contentLayout, backgroundColorRes);
            if (state) {
                statusValue = this.statusText.getResources().getString(R.string.common_ui_action_door_open);
            } else {
                statusValue = this.statusText.getResources().getString(R.string.common_ui_action_door_close);
            }
        } else {
            // These defaults never reach a view: both write blocks below need a bit inside 15, and
            // this branch runs only when none is set.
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
        // 12 is bits 4 and 8, so only a new door or a full invalidate rewrites the title. For
        // example, a LiveData change sets only bit 1, and 1 & 12 is zero, so the title stays.
        if ((dirtyFlags & 12L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, description);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial full invalidate, counts as pending.
            if (this.mDirtyFlags == 0L) return false;
        }
        return true;
    }
}
