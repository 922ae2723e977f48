/*
 * Base list adapter that builds each row from a data binding supplied by a subclass and gives
 * every row holder its own lifecycle, which becomes the binding's lifecycle owner. Holders start
 * in CREATED, move to STARTED or RESUMED when attached to the window and back to CREATED when
 * detached, and destroyHolders moves every holder ever created to DESTROYED.
 */
package relay54.android.ui.office.doorlist;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/** Base {@link ListAdapter} class that exposes a [ViewDataBinding].
 */
public abstract class BindingAdapter<T> extends ListAdapter<T, BindingViewHolder> {

    /**
     * Every holder this adapter has created, attached or not, so destroyHolders can reach them
     * all.
     */
    private final List<BindingViewHolder> items = new ArrayList<>();

    public BindingAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        super(new AsyncDifferConfig.Builder<T>(diffCallback).build());
    }

    protected abstract ViewDataBinding createBinding(ViewGroup parent, int viewType);

    protected abstract void bind(ViewDataBinding binding, T item);

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // Positions at or past getItemCount are skipped, leaving the holder showing whatever it
        // was last bound to.
        if (position < this.getItemCount()) {
            bind(holder.getBinding(), this.getItem(position));
            // Applies the new values now rather than on the next frame, so the row has its content
            // before it is measured and laid out.
            holder.getBinding().executePendingBindings();
        }

    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = createBinding(parent, viewType);

        BindingViewHolder holder = new BindingViewHolder(binding);
        // LiveData used by the layout is observed against the holder, so the row updates only
        // while its holder is started or resumed.
        binding.setLifecycleOwner(holder);
        holder.createLifecycle();

        items.add(holder);
        return holder;
    }

    @Override
    public void onViewAttachedToWindow(BindingViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.startLifecycle();
    }

    @Override
    public void onViewDetachedFromWindow(BindingViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.pauseLifecycle();
    }

    public final void destroyHolders() {
        for (BindingViewHolder holder : items) {
            holder.destroyLifecycle();
        }
    }
}
