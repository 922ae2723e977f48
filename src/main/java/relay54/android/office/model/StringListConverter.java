/*
 * Converts a list of strings to one comma-separated string and splits it back, which is how the
 * DAO stores the address list in a single column.
 */
package relay54.android.office.model;

import android.util.Log;

import java.util.List;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StringListConverter {

    public final String encode(List<String> addresses) {
        Intrinsics.checkNotNullParameter(addresses, "addresses");
        // Each encode call writes the list to the log at error level under the "typeConverter"
        // tag.
        Log.e("typeConverter", addresses.toString());
        // A limit of -1 means the list is never truncated, so "..." is never appended; the list
        // ["a","b"] becomes "a,b".
        return CollectionsKt.joinToString(addresses, ",", "", "", -1, "...", null);
    }

    public final List<String> decode(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Splits at every comma with no limit, so "a,b" becomes ["a","b"]. An element that itself
        // contained a comma comes back as two elements.
        return StringsKt.split(data, new String[]{","}, false, 0);
    }
}
