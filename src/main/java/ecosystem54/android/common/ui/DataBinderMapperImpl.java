/*
 * Supplies a data-binding mapper that binds no layouts of its own and hands lookups on to the base
 * adapters mapper through collectDependencies. Its lookup methods return null, 0 or null, so any
 * binding must come from that dependency.
 */
package ecosystem54.android.common.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    // No layouts of this module are bound here, so the lookup stays empty.
    private static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Returns the base adapters mapper as the only dependency, so the data-binding runtime can
        // consult it for layouts this mapper does not know.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, and the table is empty, so this branch
        // is skipped and the method returns null.
        if (layoutIds.get(layoutId) > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }

        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // Checks for a null or empty array before reading view[0], so an empty array cannot cause
        // an index error.
        if (view != null && view.length != 0 && layoutIds.get(layoutId) > 0) {
            Object tag = view[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }

        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Returns 0 for every tag, meaning no layout id is known here.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
