/*
 * Launches without the ecosystem app, so the start screen is the no-ecosystem screen. Checks that
 * its button and its image each start the ecosystem app's open action, and that the button also
 * finishes the activity.
 */
package relay54.android.ui.noecosystem54;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static relay54.android.AppTestSupport.idle;
import static relay54.android.AppTestSupport.launch;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import relay54.android.R;
import relay54.android.ui.MainActivity;

/** The no-ecosystem screen hands over to the ecosystem app. */
@RunWith(RobolectricTestRunner.class)
public class NoEcosystem54Test {

    /**
     * Searches depth-first, parent before children, and returns the first view of the type,
     * including the root itself, or null when none matches.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theButtonAndTheImageOpenTheEcosystemAppAndClose() {
        MainActivity activity = launch().get();
        View screen = activity.findViewById(R.id.activity_nav_host_fragment);
        // The first MaterialButton in the nav host's view tree is taken as the screen's button.
        find(screen, MaterialButton.class).performClick();
        idle();
        assertEquals("ecosystem54.account.action.OPEN", shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(activity.isFinishing());
        // getNextStartedActivity consumed the first intent, so the next assertion sees a new
        // intent started by the image.
        find(screen, ImageView.class).performClick();
        idle();
        assertEquals("ecosystem54.account.action.OPEN", shadowOf(activity).getNextStartedActivity().getAction());
    }
}
