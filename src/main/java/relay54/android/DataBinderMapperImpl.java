/*
 * Data binding mapper for this module that turns a layout resource id and the root view's tag into
 * a binding class. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small
 * local constant. The root's tag must then equal the expected "layout/<name>_0" string, or the
 * call throws. getLayoutId goes the other way, from tag to resource id, and convertBrIdToString
 * names binding property ids. collectDependencies lists the library modules' mappers so that their
 * layouts are resolved too.
 */
package relay54.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import relay54.android.binding.DoorCardBinding;
import relay54.android.binding.EcosystemButtonsBinding;
import relay54.android.binding.FragmentContainerScreenBinding;
import relay54.android.binding.MainFragmentBinding;
import relay54.android.binding.NoAccountActionsBinding;
import relay54.android.binding.OfficeFailedBinding;
import relay54.android.binding.PagerTabsBinding;
import relay54.android.binding.ScannerContentBinding;

/**
 * Maps each bound layout of the app (one version each) and its root tag to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
     * means a layout this module does not know.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;
    private static final int LAYOUT_FRAGNOACCOUNT = 2;
    private static final int LAYOUT_FRAGNOECOSYSTEM54 = 3;
    private static final int LAYOUT_FRAGSCANNER = 4;
    private static final int LAYOUT_FRAGMENTDOORS = 5;
    private static final int LAYOUT_FRAGMENTMAIN = 6;
    private static final int LAYOUT_FRAGMENTOFFICE = 7;
    private static final int LAYOUT_ITEMDOOR = 8;

    /**
     * Keys are R.layout ids and values are the local constants above; the capacity matches the
     * eight layouts.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_no_account, LAYOUT_FRAGNOACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_no_ecosystem54, LAYOUT_FRAGNOECOSYSTEM54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_scanner, LAYOUT_FRAGSCANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doors, LAYOUT_FRAGMENTDOORS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_office, LAYOUT_FRAGMENTOFFICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_door, LAYOUT_ITEMDOOR);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id maps to 0 and falls through to the null return, which leaves it to
        // another mapper.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A layout this module knows but whose root has no tag cannot be matched, so it throws
            // instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case LAYOUT_ACTIVITYMAIN: {
                    // Each layout here has only version 0, so any other tag, such as one from a
                    // different layout, throws below.
                    if ("layout/activity_main_0".equals(tag)) {
                        return new FragmentContainerScreenBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGNOACCOUNT: {
                    if ("layout/frag_no_account_0".equals(tag)) {
                        return new NoAccountActionsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_no_account is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGNOECOSYSTEM54: {
                    if ("layout/frag_no_ecosystem54_0".equals(tag)) {
                        return new EcosystemButtonsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_no_ecosystem54 is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGSCANNER: {
                    if ("layout/frag_scanner_0".equals(tag)) {
                        return new ScannerContentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_scanner is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTDOORS: {
                    if ("layout/fragment_doors_0".equals(tag)) {
                        return new OfficeFailedBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_doors is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMAIN: {
                    if ("layout/fragment_main_0".equals(tag)) {
                        return new MainFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTOFFICE: {
                    if ("layout/fragment_office_0".equals(tag)) {
                        return new PagerTabsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_office is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDOOR: {
                    if ("layout/item_door_0".equals(tag)) {
                        return new DoorCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_door is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids outside this module.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of this module has more than one root view.
        if(views == null || views.length == 0) {
            return null;
        }
        // For a known layout only the tag's presence is checked and no binding is built, so this
        // method returns null whenever it does not throw.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // For example, "layout/frag_scanner_0" gives R.layout.frag_scanner, and a tag not in the
        // map, such as one with a version other than _0, gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than 0 to 3.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity matches the four dependency mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new core.tech.android.scanner.DataBinderMapperImpl());
        result.add(new ecosystem54.android.common.ui.DataBinderMapperImpl());
        result.add(new relay54.android.domain_qr_parser.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        // The ids the binding classes pass to notifyPropertyChanged; `model` also uses 3
        // (NoAccount*, Ecosystem*, ScrollButtons*), only one name fits each key.
        static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            // Id 0, "_all", is the data binding id that means every property changed.
            sKeys.put(0, "_all");
            sKeys.put(1, "model");
            sKeys.put(2, "device");
            sKeys.put(3, "viewModel");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Inverse of the tag checks in getDataBinder: the same eight tags mapped back to their
         * resource ids.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

        static {
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/frag_no_account_0", R.layout.frag_no_account);
            sKeys.put("layout/frag_no_ecosystem54_0", R.layout.frag_no_ecosystem54);
            sKeys.put("layout/frag_scanner_0", R.layout.frag_scanner);
            sKeys.put("layout/fragment_doors_0", R.layout.fragment_doors);
            sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
            sKeys.put("layout/fragment_office_0", R.layout.fragment_office);
            sKeys.put("layout/item_door_0", R.layout.item_door);
        }
    }
}
