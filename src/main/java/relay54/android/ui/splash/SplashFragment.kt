/*
 * Decides which screen the app opens on. When the activity is created, it runs an ecosystem check.
 * If the check passes, the lazily built flow is started with this fragment; otherwise navigation
 * goes to the no-ecosystem graph. Suitability from the view model and the biome step's toast
 * callback also post navigation commands, and one observer turns each command into the nav graph's
 * start destination. Activity results are forwarded to the flow.
 */
package relay54.android.ui.splash

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import relay54.android.R
import relay54.android.ui.MainActivity

class SplashFragment : DaggerFragment() {

  @Inject
  internal lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * The view model is created through the injected factory, so it must not be touched before
   * DaggerFragment injects in onAttach.
   */
  private val viewModel by viewModels<SplashViewModel> { viewModelFactory }

  // Ecosystem flow: started in checkEcosystem, continued with activity results in onActivityResult
  private val flow by lazy {
    // Built on first access, so the lambdas below capture the fragment and only call
    // requireContext or viewModel when invoked.
    val idleStepZero = h.a.a.a.b.a.b(0, NoOpStringCallback, NoOpStringCallback)
    // The first lambda hands its string to viewModel.checkBiome; the second shows the string as a
    // long toast and sends navigation to the no-ecosystem graph.
    val biomeStep = h.a.a.a.b.a.b(1, { currentBiome: String -> viewModel.checkBiome(currentBiome) }) {
      Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
      viewModel.mutableNavigation.postValue(SplashNavigation.NAVIGATE_TO_NO_ECO)
    }
    val idleStepTwo = h.a.a.a.b.a.b(2, NoOpStringCallback, NoOpStringCallback)
    h.a.a.a.b.b(biomeStep, idleStepZero, idleStepTwo, h.a.a.a.b.a.c(3, NoOpTokenDomainsAction, NoOpStringCallback))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setHasOptionsMenu(true)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Posting from here is fine even though observers are attached afterwards, because postValue
    // delivers on the main thread later and LiveData keeps the latest value.
    checkEcosystem()
    observeSuitability()
    viewModel.navigation.observe(viewLifecycleOwner, Observer {
      requireActivity().findNavController(R.id.activity_nav_host_fragment)
        .also { navController ->
          val navGraph = navController.navInflater.inflate(R.xml.app_nav_graph)
          // A null command throws; otherwise the when covers all three entries, e.g.
          // NAVIGATE_TO_AUTH selects start_navigation_graph.
          val id = when (it ?: throw IllegalArgumentException("Illegal splash navigation command")) {
            SplashNavigation.NAVIGATE_TO_MAIN -> R.id.mainFragment
            SplashNavigation.NAVIGATE_TO_AUTH -> R.id.start_navigation_graph
            SplashNavigation.NAVIGATE_TO_NO_ECO -> R.id.no_ecosystem_navigation_graph
          }
          // The start destination is set before the graph is assigned, so assigning it opens the
          // chosen screen as the root.
          navGraph.setStartDestination(id)
          navController.graph = navGraph
        }
    })
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Every result goes to the flow whatever its request code, and this access builds the flow if
    // it was not yet built.
    flow.e(requestCode, resultCode, data)
  }

  private fun checkEcosystem() {
    // A host activity that is not MainActivity makes this cast throw.
    if (h.a.a.a.a.a.a(activity as MainActivity)) {
      flow.b(this)
    } else {
      viewModel.mutableNavigation.postValue(SplashNavigation.NAVIGATE_TO_NO_ECO)
    }
  }

  private fun observeSuitability() {
    viewModel.suitability.observe(viewLifecycleOwner, Observer {
      when (it) {
        // Only SUITABLE leads to main; every other value, including null, leads to auth.
        SplashViewModel.Suitability.SUITABLE ->
          viewModel.mutableNavigation.postValue(SplashNavigation.NAVIGATE_TO_MAIN)
        else ->
          viewModel.mutableNavigation.postValue(SplashNavigation.NAVIGATE_TO_AUTH)
      }
    })
  }

  /**
   * The view is inflated without attaching it to the container, which the fragment manager handles
   * itself.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
    inflater.inflate(
      R.layout.fragment_splash,
      container,
      false
    )
}
