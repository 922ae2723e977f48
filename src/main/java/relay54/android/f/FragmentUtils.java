/*
 * Static helpers for fragments: a tag taken from a fragment's runtime class name, and a lookup of
 * the parent fragment manager that returns null when the lookup throws.
 */
package relay54.android.f;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentUtils {
    public static final String getMainTag(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "$this$mainTag");
        // The tag is the fully qualified runtime class name, so two instances of the same fragment
        // class get the same tag.
        return getClassTag(fragment.getClass());
    }

    public static final String getClassTag(Class<? extends Fragment> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "fragmentClass");
        String name = clazz.getName();
        Intrinsics.checkNotNullExpressionValue(name, "fragmentClass.name");
        return name;
    }

    public static final FragmentManager getParentFragmentManagerOrNull(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "$this$parentFragmentManagerOrNull");
        try {
            return fragment.getParentFragmentManager();
        } catch (Exception e) {
            // Any exception, for example from a fragment that is not attached, becomes null, so
            // callers must check the result.
            return null;
        }
    }
}
