package relay54.android.f;

import androidx.navigation.NavController;
import androidx.navigation.l_2;
import androidx.navigation.r;

import k.x.c.k_2;

import relay54.android.R;
import relay54.android.ui.MainActivity;

public final class NavigationUtils {
    /**
     * Resets the activity's host graph with the splash screen as start destination, which drops
     * the current back stack; the passed controller itself is not used. Failures are only printed.
     */
    public static final void navigateToSplash(NavController navController, MainActivity mainActivity) {
        k_2.e(navController, "$this$navigateToSplash");
        k_2.e(mainActivity, "mainActivity");
        try {
            NavController hostController = r.a(mainActivity, R.id.activity_nav_host_fragment);
            k_2.d(hostController, "Navigation.findNavContro…v_host_fragment\n        )");
            l_2 appGraph = hostController.i().c(R.navigation.app_nav_graph);
            k_2.d(appGraph, "navController.navInflate…navigation.app_nav_graph)");
            // The start destination must be set before the graph is installed, or the graph's
            // default start is shown.
            appGraph.G(R.id.splashFragment);
            hostController.y(appGraph);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
