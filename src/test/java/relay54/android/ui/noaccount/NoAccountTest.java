package relay54.android.ui.noaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static relay54.android.AppTestSupport.destination;
import static relay54.android.AppTestSupport.idle;
import static relay54.android.AppTestSupport.office;
import static relay54.android.AppTestSupport.save;
import static relay54.android.AppTestSupport.startAs;

import android.content.Intent;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import relay54.android.R;
import relay54.android.ui.MainActivity;

/** The no-account screen: scan a configuration or hand over to the ecosystem app (cancel opens the help: HelpTest). */
@RunWith(RobolectricTestRunner.class)
public class NoAccountTest {

    /** The screen shown when the ecosystem app answers a biome no stored office has. */
    private static MainActivity noAccountScreen() {
        save(office(1, "Office A", false, Collections.singletonList("http://127.0.0.1:1")));
        // Office B is not stored, which is what leads to the no-account screen.
        return startAs("Office B", R.id.noAccountFragment);
    }

    /** Clicks the view and returns the activity the app started last. */
    private static Intent click(MainActivity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        idle();
        // getNextStartedActivity removes the intent it returns, so each click is checked against
        // its own; null if none was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void continueOpensTheScanner() {
        MainActivity activity = noAccountScreen();
        // Continue navigates inside the app and starts no activity, so the returned intent goes
        // unused.
        click(activity, R.id.button3);
        assertEquals(R.id.scannerFragment, destination(activity));
    }

    @Test
    public void theImageAndSignOutSwitchAccountAndClose() {
        MainActivity activity = noAccountScreen();
        assertEquals("ecosystem54.account.action.SWITCH_ACCOUNT", click(activity, R.id.imageView).getAction());
        assertTrue(activity.isFinishing());
        // The activity is already finishing, yet the button still sends its intent.
        assertEquals("ecosystem54.account.action.SWITCH_ACCOUNT", click(activity, R.id.button1).getAction());
    }
}
