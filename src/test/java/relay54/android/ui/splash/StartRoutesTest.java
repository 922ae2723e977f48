package relay54.android.ui.splash;

import static org.junit.Assert.assertEquals;
import static relay54.android.AppTestSupport.answerValue;
import static relay54.android.AppTestSupport.installEcosystem;
import static relay54.android.AppTestSupport.launch;
import static relay54.android.AppTestSupport.office;
import static relay54.android.AppTestSupport.refuse;
import static relay54.android.AppTestSupport.save;
import static relay54.android.AppTestSupport.waitUntil;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import relay54.android.R;
import relay54.android.ui.MainActivity;

/** SplashFragment picks the first screen from what the ecosystem app answers. */
@RunWith(RobolectricTestRunner.class)
public class StartRoutesTest {

    private static int destination(MainActivity activity) {
        NavController controller = Navigation.findNavController(activity, R.id.activity_nav_host_fragment);
        return controller.getCurrentDestination().getId();
    }

    @Test
    public void withoutTheEcosystemAppTheNoEcosystemScreenShows() {
        MainActivity activity = launch().get();
        assertEquals(R.id.noEcosystem54Fragment, destination(activity));
    }

    @Test
    public void aStoredOfficeNameOpensTheMainScreen() {
        save(office(1, "Office A", false, Collections.singletonList("http://127.0.0.1:1")));
        installEcosystem();
        MainActivity activity = launch().get();
        answerValue(activity, "Office A");
        waitUntil("main screen", () -> destination(activity) == R.id.mainFragment);
    }

    @Test
    public void anUnknownNameOpensTheNoAccountScreen() {
        save(office(1, "Office A", false, Collections.singletonList("http://127.0.0.1:1")));
        installEcosystem();
        MainActivity activity = launch().get();
        answerValue(activity, "Office B");
        waitUntil("no-account screen", () -> destination(activity) == R.id.noAccountFragment);
    }

    @Test
    public void aRefusalShowsItsMessageThenTheNoEcosystemScreen() {
        installEcosystem();
        MainActivity activity = launch().get();
        refuse(activity, "Signed out");
        assertEquals("Signed out", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.noEcosystem54Fragment, destination(activity));
    }
}
