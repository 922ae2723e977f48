package relay54.android.ui.office.doorlist;

import androidx.recyclerview.widget.RecyclerView;

/** Binding adapters that work with a [RecyclerView].
 */
public final class RecyclerViewBindingsKt {
    public static final void bindRecyclerViewAdapter(RecyclerView $this$bindRecyclerViewAdapter, RecyclerView.Adapter<?> adapter) {
        // Adds a new decoration on every call, so binding the same view twice doubles the spacing.
        $this$bindRecyclerViewAdapter.addItemDecoration(new SpacingItemDecoration(50));
        // Fixed size lets the list skip relayout when items change but the size of the view does
        // not.
        $this$bindRecyclerViewAdapter.setHasFixedSize(true);
        $this$bindRecyclerViewAdapter.setAdapter(adapter);
    }
}
