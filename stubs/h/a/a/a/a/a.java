/*
 * A plain stand-in for the SDK of the ecosystem account app (minified h.a.a.a.*), which cannot be
 * had. It holds only the members the app calls, and speaks to the ecosystem app through intents:
 *   - "ecosystem54.account.action.REQUEST": the request activity (see h.a.a.a.b.b); a(activity)
 *     is true when an activity on the device answers it;
 *   - "ecosystem54.account.action.SWITCH_ACCOUNT": started by b(activity), to change account;
 *   - "ecosystem54.account.action.OPEN": started by c(activity), to open the ecosystem app.
 */
package h.a.a.a.a;

import android.app.Activity;
import android.content.Intent;

public final class a {

    public static final a a = new a();

    private a() {
    }

    public static boolean a(Activity activity) {
        Intent request = new Intent(h.a.a.a.b.b.ACTION_REQUEST);
        return activity.getPackageManager().resolveActivity(request, 0) != null;
    }

    public void b(Activity activity) {
        activity.startActivity(new Intent("ecosystem54.account.action.SWITCH_ACCOUNT"));
    }

    public void c(Activity activity) {
        activity.startActivity(new Intent("ecosystem54.account.action.OPEN"));
    }
}
