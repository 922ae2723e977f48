package relay54.android.ui.office.doorlist;

import androidx.recyclerview.widget.RecyclerView;

/** Binding adapters that work with a [RecyclerView].
 */
public final class RecyclerViewBindingsKt {
    public static final void bindRecyclerViewAdapter(RecyclerView $this$bindRecyclerViewAdapter, RecyclerView.Adapter<?> adapter) {
        // The decoration is added once per view, so binding the same view again keeps the spacing.
        if ($this$bindRecyclerViewAdapter.getItemDecorationCount() == 0) {
            $this$bindRecyclerViewAdapter.addItemDecoration(new SpacingItemDecoration(50));
        }
        // Fixed size lets the list skip relayout when items change but the size of the view does
        // not.
        $this$bindRecyclerViewAdapter.setHasFixedSize(true);
        $this$bindRecyclerViewAdapter.setAdapter(adapter);
    }
}
