/*
 * Door list adapter that inflates item_door for every row and hands each binding its Door plus one
 * shared DoorsViewModel. Diffing uses plain equality both to match items and to compare contents,
 * so a door whose fields change is treated as one removed item and one inserted item rather than
 * an updated row.
 */
package relay54.android.ui.office.doorlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import relay54.android.R;
import relay54.android.binding.DoorItemBinding;
import relay54.android.office.model.Door;
import relay54.android.ui.office.DoorsViewModel;

public final class DoorAdapter extends BindingAdapter<Door> {
    /**
     * Shared by every row, so actions in item layouts all reach the same view model instance.
     */
    private final DoorsViewModel viewModel;

    public DoorAdapter(DoorsViewModel viewModel) {
        super(new DiffUtil.ItemCallback<Door>() {
            @Override
            public boolean areContentsTheSame(Door oldItem, Door newItem) {
                // Intrinsics.areEqual is a null-safe equals, so two null entries count as equal.
                return Intrinsics.areEqual(oldItem, newItem);
            }
            @Override
            public boolean areItemsTheSame(Door oldItem, Door newItem) {
                return Intrinsics.areEqual(oldItem, newItem);
            }
        });
        this.viewModel = viewModel;
    }

    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_door, parent, false);

        return binding;
    }

    @Override
    protected void bind(ViewDataBinding binding, Door item) {
        // Layouts whose binding is not DoorItemBinding are left unbound.
        if (binding instanceof DoorItemBinding) {
            ((DoorItemBinding)binding).setDevice(item);
            ((DoorItemBinding)binding).setViewModel(viewModel);
        }
    }
}
