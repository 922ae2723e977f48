package relay54.android.office.model;

import android.util.Log;

import java.util.List;

import k.c0.g_2;
import k.s.j_2;
import k.x.c.k_2;

/**
 * Room type converter that stores a list of strings in one text column.
 */
public final class StringListConverter {

    public final String encode(List<String> addresses) {
        k_2.e(addresses, "addresses");
        // Logs the full address list at error level on every encode.
        Log.e("typeConverter", addresses.toString());
        return j_2.x(addresses, ",", null, null, 0, null, null, 62, null);
    }

    public final List<String> decode(String data) {
        k_2.e(data, "data");
        // Splits on "," only. An empty string decodes to a single empty element, not to an empty
        // list.
        return g_2.h0(data, new String[]{","}, false, 0, 6, null);
    }
}
