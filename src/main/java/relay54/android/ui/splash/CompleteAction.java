/*
 * Shared action run when the office check completes; it only writes a debug log line.
 */
package relay54.android.ui.splash;

import android.util.Log;

final class CompleteAction implements io.reactivex.functions.Action {

     public static final CompleteAction INSTANCE = new CompleteAction();

     @Override
     public final void run() {
          Log.d("SplashViewModel", "Complete check");
     }
}
