/*
 * Drives the configurations tab end to end. Each test stores office A (id 1) and office B (id 2)
 * with B as the favourite. It then starts the app answering the ecosystem biome request with
 * "Office A", waits for mainFragment, switches the bottom navigation to the configurations graph
 * and waits for two rows. Rows are read straight from the list's children, and a row is found by
 * its name text. Dialog buttons are pressed on the latest alert dialog, and stored names come back
 * through the repository. Checks that depend on the app's database work poll with waitUntil,
 * because that work runs on worker threads.
 */
package relay54.android.ui.configs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static relay54.android.AppTestSupport.clearFavourite;
import static relay54.android.AppTestSupport.destination;
import static relay54.android.AppTestSupport.favouriteId;
import static relay54.android.AppTestSupport.idle;
import static relay54.android.AppTestSupport.office;
import static relay54.android.AppTestSupport.repository;
import static relay54.android.AppTestSupport.save;
import static relay54.android.AppTestSupport.startAs;
import static relay54.android.AppTestSupport.waitUntil;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import relay54.android.R;
import relay54.android.local.repository.ConfigRepository;
import relay54.android.office.model.Configuration;
import relay54.android.office.model.FavoriteId;
import relay54.android.ui.MainActivity;

/** The configurations tab of the main screen: list, set default, delete with confirmation, add. */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationFragmentTest {

    private MainActivity activity;
    private ConfigRepository repository;

    /** Offices A (id 1) and B (id 2), B the favourite. */
    @Before
    public void storeOffices() {
        // save closes its own database handle; the repository below opens another one for the
        // test's reads and writes.
        save(office(1, "Office A", false, Collections.singletonList("http://127.0.0.1:1")),
                office(2, "Office B", false, Collections.singletonList("http://127.0.0.1:2")));
        repository = repository();
        // Set after both saves, so B is the favourite whichever office the saves left as
        // favourite.
        repository.setFavorite(new FavoriteId(2)).blockingAwait();
    }

    /** The main screen shows the configurations tab. */
    private void openConfigurationsTab() {
        // The biome answer routes to mainFragment, and startAs waits for that destination before
        // the tab is switched.
        activity = startAs("Office A", R.id.mainFragment);
        ((BottomNavigationView) activity.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.configs_navigation_graph);
        // Rows are bound asynchronously; waiting for both avoids reading a half-filled list.
        waitUntil("both configurations listed", () -> rows().size() == 2);
    }

    @Test
    public void listsTheFavouriteFirstWithItsBadge() {
        openConfigurationsTab();
        // The favourite B comes first, and only its row shows the default icon.
        assertEquals(Arrays.asList("Office B", "Office A"), names());
        assertEquals(View.VISIBLE, rows().get(0).findViewById(R.id.default_account_icon).getVisibility());
        assertEquals(View.GONE, rows().get(1).findViewById(R.id.default_account_icon).getVisibility());
    }

    @Test
    public void setDefaultStoresTheFavouriteAndGoesBackToSplash() {
        openConfigurationsTab();
        // The select-default click stores favourite 1 off the main thread, hence the poll, and
        // then leads back to the splash screen.
        row("Office A").findViewById(R.id.selectDefaultLayout).performClick();
        waitUntil("Office A is the favourite", () -> favouriteId(repository) == 1);
        assertEquals(R.id.splashFragment, destination(activity));
    }

    @Test
    public void cancellingOneDeleteThenConfirmingTheFavouritesDeletesOnlyItAndPromotesTheNext() {
        openConfigurationsTab();
        // The first delete is cancelled, so Office A must survive it.
        row("Office A").findViewById(R.id.deleteDashboardLayout).performClick();
        pressDialogButton(DialogInterface.BUTTON_NEGATIVE);
        row("Office B").findViewById(R.id.deleteDashboardLayout).performClick();
        // Confirming deletes B, the favourite, leaving A as the next in the list to take its
        // place.
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitUntil("only Office A stored", () -> storedNames().equals(Collections.singletonList("Office A")));
        waitUntil("Office A, next in the list, is the favourite", () -> favouriteId(repository) == 1);
        assertEquals(R.id.splashFragment, destination(activity));
    }

    @Test
    public void addButtonOpensTheScanner() {
        openConfigurationsTab();
        // Polled, because the navigation to the scanner may be posted rather than immediate.
        activity.findViewById(R.id.floatingActionButton).performClick();
        waitUntil("scanner", () -> destination(activity) == R.id.scannerFragment);
    }

    @Test
    public void withNoFavouriteStoredTheListShowsInStoredOrderAndTheFirstBecomesTheFavourite() {
        // Emptying the favourite table before launch means the fragment finds no favourite.
        clearFavourite();
        openConfigurationsTab();
        // Without a favourite the rows keep stored order, A then B, and the app then stores the
        // first one as the favourite.
        assertEquals(Arrays.asList("Office A", "Office B"), names());
        waitUntil("Office A is the favourite", () -> favouriteId(repository) == 1);
    }

    private List<View> rows() {
        ViewGroup list = activity.findViewById(R.id.list);
        List<View> rows = new ArrayList<>();
        // list is null until the tab's layout exists. The null check then yields no rows instead
        // of throwing, so waitUntil can keep polling.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (View row : rows()) {
            names.add(((TextView) row.findViewById(R.id.config_name_text)).getText().toString());
        }
        return names;
    }

    private View row(String name) {
        // indexOf gives -1 for a missing name, and get(-1) then throws, which fails the test.
        return rows().get(names().indexOf(name));
    }

    private List<String> storedNames() {
        List<String> names = new ArrayList<>();
        // Reads the stored state rather than the screen, so the check does not depend on the list
        // refreshing.
        for (Configuration configuration : repository.getOffices().blockingGet()) {
            names.add(configuration.getOffice().getName());
        }
        return names;
    }

    private void pressDialogButton(int which) {
        // Idling first lets the dialog opened by the click appear; getLatestDialog returns the
        // most recently created one.
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // which is a DialogInterface.BUTTON_ constant, which getButton maps to that button's view.
        dialog.getButton(which).performClick();
        idle();
    }
}
