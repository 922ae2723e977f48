/*
 * Shows the main screen: it inflates fragment_main through data binding, makes its toolbar the
 * activity's action bar, and hands the bottom navigation, three navigation graphs, the child
 * fragment manager, a container id and the activity intent to NavHostBinder. The navigation wiring
 * runs once per view: onViewCreated does it on a fresh start, and onViewStateRestored does it when
 * a saved state exists. The two lifecycle callbacks split these cases between them.
 */
package relay54.android.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import relay54.android.R
import relay54.android.binding.MainNavigationBinding
import relay54.android.f.NavHostBinder
import relay54.android.ui.MainActivity

class MainFragment : DaggerFragment() {
    /**
     * This is resolved lazily through the injected factory, so it must not be read before Dagger
     * injects the fragment in onAttach.
     */
    private val viewModel: MainViewModel by viewModels { viewModelFactory }
    private lateinit var binding: MainNavigationBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private fun setupNavigation() {
        val navigationGraphs = listOf(
            R.xml.office_navigation_graph,
            R.xml.configs_navigation_graph,
            R.xml.help_navigation_graph)
        val bottomNavigation = binding.bottomNavigation
        val fragmentManager = childFragmentManager
        val activity = requireActivity()
        val intent = activity.intent
        val liveNavController = NavHostBinder.bind(
            bottomNavigation,
            navigationGraphs,
            fragmentManager,
            R.id.fragment_nav_host_fragment,
            intent)
        // Observing with the view lifecycle owner ends the subscription when the view is
        // destroyed, and the observer ignores every value it gets.
        liveNavController.observe(viewLifecycleOwner, NavControllerObserver)
    }

    // Sets the navigation hosts up again once a saved view state has been restored
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            setupNavigation()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).setSupportActionBar(binding.toolbar)
        // When a saved state exists, the setup is left to onViewStateRestored, which runs after
        // this callback, so each view binds navigation once.
        if (savedInstanceState == null) {
            setupNavigation()
        }
        (requireActivity() as MainActivity).setSupportActionBar(binding.toolbar)
        val supportActionBar = (requireActivity() as MainActivity).supportActionBar
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false)
        return binding.root
    }
}
