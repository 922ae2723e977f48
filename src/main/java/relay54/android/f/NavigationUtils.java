/*
 * Resets the app's navigation so that it starts at the splash screen. The controller of the
 * activity's nav host is looked up, the app graph is inflated from resources, the splash fragment
 * is made its start destination, and the graph is installed on that controller.
 */
package relay54.android.f;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;

import kotlin.jvm.internal.Intrinsics;

import relay54.android.R;
import relay54.android.ui.MainActivity;

public final class NavigationUtils {
    public static final void navigateToSplash(NavController navController, MainActivity mainActivity) {
        Intrinsics.checkNotNullParameter(navController, "$this$navigateToSplash");
        Intrinsics.checkNotNullParameter(mainActivity, "mainActivity");
        try {
            NavController hostController = Navigation.findNavController(mainActivity, R.id.activity_nav_host_fragment);
            Intrinsics.checkNotNullExpressionValue(hostController, "Navigation.findNavContro…v_host_fragment\n        )");
            NavGraph appGraph = hostController.getNavInflater().inflate(R.xml.app_nav_graph);
            Intrinsics.checkNotNullExpressionValue(appGraph, "navController.navInflate…navigation.app_nav_graph)");
            // The start destination must be set before setGraph, because setGraph navigates to the
            // graph's start destination.
            appGraph.setStartDestination(R.id.splashFragment);
            hostController.setGraph(appGraph);
        } catch (Exception e) {
            // A failure, such as no nav host with that id, only prints a stack trace, and the
            // caller gets no signal.
            e.printStackTrace();
        }
    }
}
