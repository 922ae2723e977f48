/*
 * A plain stand-in for the SDK of the ecosystem account app (minified h.a.a.a.*), which cannot be
 * had: one request step of the flow h.a.a.a.b.b, with the callbacks for its result.
 * The ecosystem app answers a request (see h.a.a.a.b.b) with RESULT_OK and
 *   - "ecosystem54.account.extra.VALUE" (String) for a step made by b(...), or
 *   - "ecosystem54.account.extra.TOKENS" and "ecosystem54.account.extra.DOMAINS"
 *     (String ArrayLists) for a step made by c(...);
 * any other answer (another result code, or a missing value) goes to the failure callback with
 * "ecosystem54.account.extra.ERROR" (String) when the answer has it, else a default message.
 */
package h.a.a.a.b;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class a {

    final int requestCode;
    private final Function1<String, Unit> onValue;
    private final Function2<List<String>, List<String>, Unit> onLists;
    private final Function1<String, Unit> onError;

    private a(int requestCode, Function1<String, Unit> onValue,
            Function2<List<String>, List<String>, Unit> onLists, Function1<String, Unit> onError) {
        this.requestCode = requestCode;
        this.onValue = onValue;
        this.onLists = onLists;
        this.onError = onError;
    }

    public static a b(int requestCode, Function1<String, Unit> onSuccess, Function1<String, Unit> onError) {
        return new a(requestCode, onSuccess, null, onError);
    }

    public static a c(int requestCode, Function2<List<String>, List<String>, Unit> onSuccess,
            Function1<String, Unit> onError) {
        return new a(requestCode, null, onSuccess, onError);
    }

    void deliver(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            String value = data.getStringExtra("ecosystem54.account.extra.VALUE");
            ArrayList<String> tokens = data.getStringArrayListExtra("ecosystem54.account.extra.TOKENS");
            ArrayList<String> domains = data.getStringArrayListExtra("ecosystem54.account.extra.DOMAINS");
            if (onValue != null && value != null) {
                onValue.invoke(value);
                return;
            }
            if (onLists != null && tokens != null && domains != null) {
                onLists.invoke(tokens, domains);
                return;
            }
        }
        String error = data == null ? null : data.getStringExtra("ecosystem54.account.extra.ERROR");
        onError.invoke(error != null ? error : "The ecosystem app did not answer the request");
    }
}
