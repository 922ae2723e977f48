/*
 * Checks how the main screen hosts its tabs, through Robolectric. A helper saves an office,
 * installs the ecosystem app and launches. It records the graph of every NavHostFragment created
 * directly under MainFragment, answers the ecosystem request and waits for the offices tab.
 * shown() walks from the activity's host to MainFragment, then to the selected tab's host, then to
 * the fragment that host shows, so both tests read the current screen the same way. One test
 * switches tabs and checks that the offices fragment survives; the other recreates the activity
 * and checks that the tabs still bind.
 */
package relay54.android.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static relay54.android.AppTestSupport.answerValue;
import static relay54.android.AppTestSupport.destination;
import static relay54.android.AppTestSupport.idle;
import static relay54.android.AppTestSupport.installEcosystem;
import static relay54.android.AppTestSupport.launch;
import static relay54.android.AppTestSupport.office;
import static relay54.android.AppTestSupport.save;
import static relay54.android.AppTestSupport.waitUntil;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import relay54.android.R;
import relay54.android.ui.MainActivity;
import relay54.android.ui.configs.ConfigurationFragment;
import relay54.android.ui.help.HelpFragment;
import relay54.android.ui.office.OfficesFragment;

/** The main screen: its toolbar is the action bar, and three bottom tabs each keep their own host. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** The fragment shown in the selected tab of the main screen (null before the main screen). */
    private static Fragment shown(MainActivity activity) {
        // Returns null until the activity's navigation reaches the main screen, so waitUntil can
        // poll this before MainFragment exists.
        if (destination(activity) != R.id.mainFragment) {
            return null;
        }
        Fragment main = activity.getSupportFragmentManager().findFragmentById(R.id.activity_nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        Fragment host = main.getChildFragmentManager().getPrimaryNavigationFragment();
        // A missing primary host means no tab is bound yet, which also yields null instead of
        // throwing.
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void select(BottomNavigationView tabs, int graphId) {
        tabs.setSelectedItemId(graphId);
        // Idles the main looper so the tab switch and its fragment transactions finish before the
        // caller inspects them.
        idle();
    }

    /** Opens the main screen, noting the graph of each tab host MainFragment creates. */
    private static ActivityController<MainActivity> mainScreen(List<Integer> hostGraphs) {
        save(office(1, "Office A", false, Collections.singletonList("http://127.0.0.1:1")));
        installEcosystem();
        ActivityController<MainActivity> controller = launch();
        // Registered after launch but before the answer, and recursively (true), so it sees the
        // tab hosts that are created as nested children when the main screen opens.
        controller.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager manager, Fragment fragment, Bundle state) {
                if (fragment instanceof NavHostFragment && fragment.getParentFragment() instanceof MainFragment) {
                    hostGraphs.add(((NavHostFragment) fragment).getNavController().getGraph().getId());
                }
            }
        }, true);
        // Answers the pending ecosystem request with "Office A", the name of the office saved
        // above; the offices tab is then awaited.
        answerValue(controller.get(), "Office A");
        waitUntil("offices tab", () -> shown(controller.get()) instanceof OfficesFragment);
        return controller;
    }

    @Test
    public void theTabsShowTheirScreensAndKeepOneHostEach() {
        List<Integer> hostGraphs = new ArrayList<>();
        MainActivity activity = mainScreen(hostGraphs).get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        waitUntil("offices menu in the toolbar", () -> toolbar.getMenu().findItem(R.id.change_account) != null);
        // All three hosts are created up front, in menu order, and each only once.
        assertEquals(Arrays.asList(R.id.office_navigation_graph, R.id.configs_navigation_graph, R.id.help_navigation_graph),
                hostGraphs);

        Fragment offices = shown(activity);
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_nav_view);
        assertEquals(3, tabs.getMenu().size());
        select(tabs, R.id.configs_navigation_graph);
        assertTrue(shown(activity) instanceof ConfigurationFragment && shown(activity).isVisible());
        select(tabs, R.id.help_navigation_graph);
        assertTrue(shown(activity) instanceof HelpFragment && shown(activity).isVisible());
        select(tabs, R.id.office_navigation_graph);
        // Getting back the same instance, not a new one, shows the offices host kept its fragment
        // while it was hidden.
        assertSame(offices, shown(activity));
        assertTrue(offices.isVisible());
    }

    /** With a saved state MainFragment binds the tabs in onViewStateRestored, to the hosts the state brought back. */
    @Test
    public void aRecreatedMainScreenKeepsItsTabAndRebindsItsHosts() {
        ActivityController<MainActivity> controller = mainScreen(new ArrayList<>());
        select(controller.get().findViewById(R.id.bottom_nav_view), R.id.configs_navigation_graph);
        controller.recreate();
        idle();
        MainActivity activity = controller.get();
        waitUntil("configurations tab", () -> shown(activity) instanceof ConfigurationFragment);
        // Two steps up from the shown fragment: first its tab host, then MainFragment.
        Fragment main = shown(activity).getParentFragment().getParentFragment();
        // After recreation MainFragment has exactly one child, so rebinding added no hosts beside
        // the restored one.
        assertEquals(1, main.getChildFragmentManager().getFragments().size());
        select(activity.findViewById(R.id.bottom_nav_view), R.id.help_navigation_graph);
        assertTrue(shown(activity) instanceof HelpFragment && shown(activity).isVisible());
    }
}
