/*
 * A plain stand-in for the SDK of the ecosystem account app (minified h.a.a.a.*), which cannot be
 * had: the request flow. Each start asks the ecosystem app, from the fragment, for a result with
 * startActivityForResult(intent, requestCode), where the intent has the action
 * "ecosystem54.account.action.REQUEST" and the String extra "ecosystem54.account.extra.STEP":
 *   a(fragment)          request code 0, step "APARTMENT" (the apt54 id);
 *   b(fragment)          request code 1, step "CURRENT_BIOME" (the current biome name);
 *   f(fragment, address) request code 2, step "SESSION" (a session for the String extra
 *                        "ecosystem54.account.extra.ADDRESS");
 *   g(fragment)          request code 3, step "TOKENS" (tokens and domains).
 * e(requestCode, resultCode, data) hands the answer to the step given for that request code
 * (h.a.a.a.b.a says how the answer is read); other request codes are ignored.
 */
package h.a.a.a.b;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

public final class b {

    public static final String ACTION_REQUEST = "ecosystem54.account.action.REQUEST";

    private final Map<Integer, a> steps = new HashMap<>();

    public b(a first, a second, a third, a fourth) {
        for (a step : new a[]{first, second, third, fourth}) {
            steps.put(step.requestCode, step);
        }
    }

    public void a(Fragment fragment) {
        fragment.startActivityForResult(request("APARTMENT"), 0);
    }

    public void b(Fragment fragment) {
        fragment.startActivityForResult(request("CURRENT_BIOME"), 1);
    }

    public void f(Fragment fragment, String address) {
        fragment.startActivityForResult(request("SESSION").putExtra("ecosystem54.account.extra.ADDRESS", address), 2);
    }

    public void g(Fragment fragment) {
        fragment.startActivityForResult(request("TOKENS"), 3);
    }

    public void e(int requestCode, int resultCode, Intent data) {
        a step = steps.get(requestCode);
        if (step != null) {
            step.deliver(resultCode, data);
        }
    }

    private static Intent request(String step) {
        return new Intent(ACTION_REQUEST).putExtra("ecosystem54.account.extra.STEP", step);
    }
}
