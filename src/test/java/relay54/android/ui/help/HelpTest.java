/*
 * Drives the help screen through the UI. It saves one office and starts as a different name, so
 * the app lands on the no-account screen, then clicks through to help. It checks that each header
 * hides and then shows its section, and that the logo starts the ecosystem app's open action and
 * finishes the activity.
 */
package relay54.android.ui.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static relay54.android.AppTestSupport.destination;
import static relay54.android.AppTestSupport.idle;
import static relay54.android.AppTestSupport.office;
import static relay54.android.AppTestSupport.save;
import static relay54.android.AppTestSupport.startAs;

import android.view.View;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import relay54.android.R;
import relay54.android.ui.MainActivity;

/** The help screen, opened by the no-account screen's cancel: sections fold, the logo opens the ecosystem app. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    /**
     * Clicks the header twice. The section must start visible, go GONE on the first click and come
     * back on the second, so the screen is left as it was found.
     */
    private static void toggles(MainActivity activity, int headerId, int sectionId) {
        View section = activity.findViewById(sectionId);
        activity.findViewById(headerId).performClick();
        assertEquals(View.GONE, section.getVisibility());
        activity.findViewById(headerId).performClick();
        assertEquals(View.VISIBLE, section.getVisibility());
    }

    @Test
    public void headersFoldTheirSectionsAndTheLogoOpensTheEcosystemApp() {
        // Only Office A is stored, so starting as Office B ends on the no-account screen.
        save(office(1, "Office A", false, Collections.singletonList("http://127.0.0.1:1")));
        MainActivity activity = startAs("Office B", R.id.noAccountFragment);
        activity.findViewById(R.id.button2).performClick();
        idle();
        assertEquals(R.id.helpFragment, destination(activity));

        toggles(activity, R.id.lets_text_view, R.id.lets_layout);
        toggles(activity, R.id.sections_text_view, R.id.sections_layout);
        activity.findViewById(R.id.ecosystemLogo).performClick();
        idle();
        assertEquals("ecosystem54.account.action.OPEN", shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(activity.isFinishing());
    }
}
