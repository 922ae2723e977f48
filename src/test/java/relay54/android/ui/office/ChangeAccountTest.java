/*
 * Starts on the main screen for a stored office and waits until the toolbar carries the offices
 * menu. Then it clicks change account and checks that a switch-account intent was started and the
 * activity is finishing.
 */
package relay54.android.ui.office;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static relay54.android.AppTestSupport.idle;
import static relay54.android.AppTestSupport.office;
import static relay54.android.AppTestSupport.save;
import static relay54.android.AppTestSupport.startAs;
import static relay54.android.AppTestSupport.waitUntil;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import relay54.android.R;
import relay54.android.ui.MainActivity;

/** The offices tab's menu hands over to the ecosystem app to change account. */
@RunWith(RobolectricTestRunner.class)
public class ChangeAccountTest {

    @Test
    public void changeAccountSwitchesAccountAndCloses() {
        save(office(1, "Office A", false, Collections.singletonList("http://127.0.0.1:1")));
        MainActivity activity = startAs("Office A", R.id.mainFragment);
        // Polled because the toolbar or its menu item may not exist yet when startAs returns.
        waitUntil("offices menu in the toolbar", () -> {
            Toolbar toolbar = activity.findViewById(R.id.toolbar);
            return toolbar != null && toolbar.getMenu().findItem(R.id.change_account) != null;
        });

        assertTrue(shadowOf(activity).clickMenuItem(R.id.change_account));
        idle();
        List<String> started = new ArrayList<>();
        // Drains every started intent, since others may come before the switch request. If the
        // switch request is missing, the list's text becomes the failure message.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            started.add(intent.getAction());
        }
        assertTrue(started.toString(), started.contains("ecosystem54.account.action.SWITCH_ACCOUNT"));
        assertTrue(activity.isFinishing());
    }
}
