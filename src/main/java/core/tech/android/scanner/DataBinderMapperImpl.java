/*
 * Maps the scanner fragment layout to its generated binding class, so the data binding framework
 * can build a binding from an inflated view. collectDependencies returns two further mappers as
 * dependencies. getDataBinder checks the layout id against layoutIds and then the root view's tag
 * before constructing ScannerFragmentBinding. convertBrIdToString turns the ids in BindingIds back
 * into variable names.
 */
package core.tech.android.scanner;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import core.tech.android.scanner.databinding.ScannerFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to an internal index; get returns 0 for any layout not put here,
     * which the lookups treat as unknown.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.frag_core_tech_android_scanner, 1);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ecosystem54.android.common.ui.DataBinderMapperImpl());
        return result;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int tag = layoutIds.get(layoutId);
        // A non-positive index means this mapper does not know the layout, so it returns null.
        if (tag <= 0) {
            return null;
        }
        Object tag2 = view.getTag();
        // The layout is known but the root is untagged; the tag identifies the layout variant, so
        // it is required.
        if (tag2 == null) {
            throw new RuntimeException("view must have a tag");
        } else if (tag != 1) {
            return null;
        } else {
            // Only the tag ending in _0 is accepted; any other tag for this layout throws rather
            // than returning null.
            if ("layout/frag_core_tech_android_scanner_0".equals(tag2)) {
                return new ScannerFragmentBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for frag_core_tech_android_scanner is invalid. Received: " + tag2);
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No multi-root layout is mapped here, so this always returns null, after enforcing the
        // same tag rule on the first view.
        if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        // Inverse of the tag check in getDataBinder: any other tag gives 0.
        return "layout/frag_core_tech_android_scanner_0".equals(tag) ? R.layout.frag_core_tech_android_scanner : 0;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // Ids not listed in BindingIds give null.
        switch (localId) {
            case BindingIds.idDefault:
                return "_all";
            case BindingIds.idViewModel:
                return "viewModel";
        }
        return null;
    }

}
