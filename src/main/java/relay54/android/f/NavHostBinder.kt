package relay54.android.f

import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Gives every bottom navigation graph its own NavHostFragment, and so its own back stack, in one
 * container, and shows the host of the selected item. The menu item ids are the graphs' own ids
 * (android:id in each graph), not the resource ids passed in.
 */
object NavHostBinder {
    fun bind(
        bottomNavigationView: BottomNavigationView,
        navGraphIds: List<Int>,
        fragmentManager: FragmentManager,
        containerId: Int,
        intent: Intent
    ): LiveData<NavController> {
        val selectedNavController = MutableLiveData<NavController>()
        var deepLinkGraphId: Int? = null
        // The hosts are tagged by index, so a later call on the same manager reuses them.
        val hosts = navGraphIds.mapIndexed { index, graphId ->
            val tag = "navHostBinder#$index"
            val host = fragmentManager.findFragmentByTag(tag) as NavHostFragment?
                ?: NavHostFragment.create(graphId).also {
                    // commitNow, not commit, so the new host has its navController before
                    // handleDeepLink is called on it.
                    fragmentManager.beginTransaction().add(containerId, it, tag).commitNow()
                    // Only a new host takes the intent's deep link, so a later call does not repeat it.
                    if (deepLinkGraphId == null && it.navController.handleDeepLink(intent)) deepLinkGraphId = it.navController.graph.id
                }
            host.navController.graph.id to host
        }.toMap()

        // One transaction detaches every other host and attaches the chosen one, so only its views
        // fill the container; detached hosts keep their back stacks.
        fun select(itemId: Int) {
            // getValue throws when the item id is no graph's id, so every menu item needs a
            // matching graph id.
            val selected = hosts.getValue(itemId)
            val transaction = fragmentManager.beginTransaction()
            hosts.values.filter { it != selected }.forEach { transaction.detach(it) }
            // As primary navigation fragment the selected host gets the system back press first.
            transaction.attach(selected).setPrimaryNavigationFragment(selected).commitNow()
            selectedNavController.value = selected.navController
        }

        // A deep link selects the tab whose graph took it.
        deepLinkGraphId?.let { bottomNavigationView.selectedItemId = it }
        // Runs once before the listener is set, so the starting tab is shown without a click.
        select(bottomNavigationView.selectedItemId)
        bottomNavigationView.setOnNavigationItemSelectedListener { item ->
            select(item.itemId)
            // Returning true lets the view mark the item as selected.
            true
        }
        return selectedNavController
    }
}
