/*
 * Each test shapes what the app finds at start (whether the ecosystem app is installed, which
 * offices are stored, a database that cannot be opened, or a refused request), then launches
 * MainActivity and checks which screen it lands on.
 */
package relay54.android.ui.splash;

import static org.junit.Assert.assertEquals;
import static relay54.android.AppTestSupport.destination;
import static relay54.android.AppTestSupport.installEcosystem;
import static relay54.android.AppTestSupport.launch;
import static relay54.android.AppTestSupport.office;
import static relay54.android.AppTestSupport.refuse;
import static relay54.android.AppTestSupport.save;
import static relay54.android.AppTestSupport.startAs;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import relay54.android.R;
import relay54.android.ui.MainActivity;

/** SplashFragment picks the first screen from what the ecosystem app answers. */
@RunWith(RobolectricTestRunner.class)
public class StartRoutesTest {

    @Test
    public void withoutTheEcosystemAppTheNoEcosystemScreenShows() {
        // installEcosystem is not called here, unlike the refusal test, so the app finds nothing
        // to answer its request.
        MainActivity activity = launch().get();
        assertEquals(R.id.noEcosystem54Fragment, destination(activity));
    }

    @Test
    public void aStoredOfficeNameOpensTheMainScreen() {
        save(office(1, "Office A", false, Collections.singletonList("http://127.0.0.1:1")));
        startAs("Office A", R.id.mainFragment);
    }

    @Test
    public void anUnknownNameOpensTheNoAccountScreen() {
        save(office(1, "Office A", false, Collections.singletonList("http://127.0.0.1:1")));
        // The saved office is named "Office A", so a different name matches no stored office.
        startAs("Office B", R.id.noAccountFragment);
    }

    @Test
    public void officesThatCannotBeLoadedOpenTheNoAccountScreen() {
        // A database left by a newer version of the app, which Room refuses to open.
        File file = RuntimeEnvironment.getApplication().getDatabasePath("local_database");
        // The databases directory may not exist yet; without it the database file cannot be
        // created.
        file.getParentFile().mkdirs();
        SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(file, null);
        database.setVersion(2);
        // Closing leaves the version in the file for the app to find when it opens the database.
        database.close();
        startAs("Office A", R.id.noAccountFragment);
    }

    @Test
    public void aRefusalShowsItsMessageThenTheNoEcosystemScreen() {
        installEcosystem();
        MainActivity activity = launch().get();
        // The refusal text must reach the toast unchanged before the no-ecosystem screen is
        // checked.
        refuse(activity, "Signed out");
        assertEquals("Signed out", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.noEcosystem54Fragment, destination(activity));
    }
}
