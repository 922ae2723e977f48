/*
 * Reports whether the device's active network is connected. It answers false when the connectivity
 * service cannot be obtained or when no network is active.
 */
package relay54.android.f;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkUtils {
    public static final boolean hasInternet(Context context) {
        Intrinsics.checkNotNullParameter(context, "$this$hasInternet");
        Object systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service, or one of another type, becomes null here rather than causing a
        // ClassCastException.
        ConnectivityManager cm = (ConnectivityManager) (systemService instanceof ConnectivityManager
                ? systemService : null);
        if (cm != null) {
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null) {
                return info.isConnected();
            }
        }
        return false;
    }
}
