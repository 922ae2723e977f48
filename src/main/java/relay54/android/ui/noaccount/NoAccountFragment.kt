/*
 * Shows the no-account screen and binds frag_no_account to NoAccountViewModel. Three view-model
 * events drive the screen: continueEvent opens the scanner and cancelEvent opens help, both
 * through the activity-level nav host, while signOutEvent calls h.a.a.a.a.a.a.b on the activity
 * and then finishes it. onCreateView creates the binding, and only later does onActivityCreated
 * attach the model, the lifecycle owner and the observers, so the view must exist before these
 * subscriptions.
 */
package relay54.android.ui.noaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import relay54.android.R
import relay54.android.binding.NoAccountBinding
import relay54.android.ui.MainActivity

class NoAccountFragment : DaggerFragment() {

    private val viewModel: NoAccountViewModel by viewModels { viewModelFactory }
    private lateinit var binding: NoAccountBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private fun observeScannerNavigation() {
        // The controller is looked up from the activity's nav host, not this fragment's, so
        // scannerFragment must be a destination in the activity-level graph.
        viewModel.continueEvent.observe(viewLifecycleOwner) {
            Navigation.findNavController(
                    activity as MainActivity,
                    R.id.activity_nav_host_fragment)
                    .navigate(R.id.scannerFragment)
        }
    }

    private fun observeFinishActivity() {
        viewModel.signOutEvent.observe(viewLifecycleOwner) {
            (activity as? AppCompatActivity)?.run {
                h.a.a.a.a.a.a.b(this)
                finish()
            }
        }
    }

    private fun observeHelpNavigation() {
        viewModel.cancelEvent.observe(viewLifecycleOwner) {
            Navigation.findNavController(
                    activity as MainActivity,
                    R.id.activity_nav_host_fragment)
                    .navigate(R.id.helpFragment)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.apply {
            setModel(viewModel)
            // Without a lifecycle owner, LiveData read by the layout's binding expressions would
            // not update the views.
            lifecycleOwner = viewLifecycleOwner
        }
        observeFinishActivity()
        observeScannerNavigation()
        observeHelpNavigation()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_no_account, container, false)
        return binding.root
    }
}
