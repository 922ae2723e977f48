package relay54.android.f;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.l_2;

import k.x.c.k_2;

public final class FragmentUtils {
    /**
     * The tag is the fully qualified class name, so every instance of the same fragment class
     * shares one tag.
     */
    public static final String getMainTag(Fragment fragment) {
        k_2.e(fragment, "$this$mainTag");
        return getClassTag(fragment.getClass());
    }

    public static final String getClassTag(Class<? extends Fragment> clazz) {
        k_2.e(clazz, "fragmentClass");
        String name = clazz.getName();
        k_2.d(name, "fragmentClass.name");
        return name;
    }

    /**
     * Returns null instead of throwing when the fragment is not attached and has no parent
     * manager.
     */
    public static final l_2 getParentFragmentManagerOrNull(Fragment fragment) {
        k_2.e(fragment, "$this$parentFragmentManagerOrNull");
        try {
            return fragment.G();
        } catch (Exception e) {
            return null;
        }
    }
}
