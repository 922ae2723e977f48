package relay54.android.ui.configs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.d0
import androidx.lifecycle.u
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import g.a.i.g_2
import javax.inject.Inject
import relay54.android.R
import relay54.android.ui.MainActivity
import relay54.android.ui.common.dialog.ConfirmDialogFragment
import relay54.android.ui.configs.list.ConfigActionListener
import relay54.android.ui.configs.list.ConfigAdapter
import relay54.android.ui.office.doorlist.SpacingItemDecoration
import relay54.android.f.FragmentUtils

class ConfigurationFragment : g_2(), ConfigActionListener {
    @Inject
    lateinit var viewModelFactory: d0.b

    val viewModel: ConfigurationViewModel by viewModels { viewModelFactory }
    private lateinit var navController: NavController

    private lateinit var navHostFragment: NavHostFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val fab = view.findViewById<View>(R.id.floatingActionButton) as ExtendedFloatingActionButton
        val activity = o() as MainActivity
        navHostFragment = activity.r().X(R.id.activity_nav_host_fragment) as NavHostFragment
        navController = navHostFragment.L1()
        // The observer reads the current value back from the LiveData instead of using its
        // argument, and draws nothing while that value is null.
        viewModel.configs.f(
            S(),
            object : u<List<ConfigModel>> {
                override fun c(models: List<ConfigModel>?) {
                    if (viewModel.configs.e() != null)
                        showConfigs(
                            viewModel.configs.e()!!
                        )
                }
            })

        // Both views slide off screen over 200 ms; the scanner is requested only once the list
        // animation ends, and the views are not moved back here.
        fab.setOnClickListener {
            fab.animate()
                .translationX(fab.width.toFloat() * 2)
                .withEndAction {
                    fab.clearAnimation()
                }.setDuration(200L)

            view.findViewById<RecyclerView>(R.id.list)
                .animate()
                .translationX((-view.findViewById<RecyclerView>(R.id.list).height).toFloat())
                .withEndAction {
                    view.findViewById<RecyclerView>(R.id.list).clearAnimation()
                    viewModel.addOffice()
                }.setDuration(200L)
        }
    }

    private fun observeScannerEvent() {
        viewModel.scannerEvent.f(S(), object : u<Void> {
            override fun c(raw: Void?) {
                navController.l(R.id.scannerFragment)
            }
        })
    }

    /**
     * A new adapter and a new spacing decoration are attached on every emission, so each refresh
     * adds one more decoration to the same list.
     */
    private fun showConfigs(models: List<ConfigModel>) {
        val context = m1()
        val view = R()
        val recyclerView = view?.findViewById<View>(R.id.list) as RecyclerView
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.h(SpacingItemDecoration(28))
        val configAdapter = ConfigAdapter(models)
        configAdapter.setOnDeleteListener(::deleteConfig)
        configAdapter.setOnSelectDefaultListener(::selectFavoriteConfig)
        recyclerView.adapter = configAdapter
    }

    /**
     * The new favorite is stored first, then navigation goes back to the splash screen.
     */
    override fun selectFavoriteConfig(configModel: ConfigModel) {
        viewModel.addToFavorite(configModel.config.getOffice().getId())
        navController.l(R.id.splashFragment)
    }

    /**
     * The scanner observer is registered once per fragment creation, so recreating only the view
     * does not add a second one.
     */
    override fun f0(savedInstanceState: Bundle?) {
        super.f0(savedInstanceState)
        observeScannerEvent()
    }

    /**
     * The dialog is shown first and the observer registered after it; the answer only comes back
     * later through onActivityResult, so this order still sees it.
     */
    override fun deleteConfig(configModel: ConfigModel) {
        showDeleteDialog()
        // Each call adds one more observer on the view lifecycle, so repeated delete taps leave
        // several observers, each bound to the model it was created for.
        viewModel.confirmationEvent.f(S(), object : u<Boolean> {
            override fun c(aBoolean: Boolean?) {
                if (aBoolean != null) {
                    if (aBoolean) {
                        viewModel.deleteConfig(configModel)
                        navController.l(R.id.splashFragment)
                    } else {
                        aBoolean?.let { }
                    }
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 101 is the request code handed to ConfirmDialogFragment in showDeleteDialog; the
        // dialog's answer arrives here and is forwarded to confirmationEvent, which deleteConfig
        // observes.
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.confirmationEvent.i(true)
            } else if (resultCode == Activity.RESULT_CANCELED) {
                viewModel.confirmationEvent.i(false)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun showDeleteDialog() {
        val title = O(R.string.common_ui_delete_office_dialog_title)
        val message = O(R.string.common_ui_delete_office_dialog_message)
        ConfirmDialogFragment.newInstance(title, message, this, 101).apply {
            FragmentUtils.getParentFragmentManagerOrNull(this@ConfigurationFragment)
                ?.let { Q1(it, ConfirmDialogFragment::class.java.name) }
        }
    }

    /**
     * Configurations load once, when the fragment is created; changes made later come through
     * addToFavorite and deleteConfig.
     */
    override fun l0(savedInstanceState: Bundle?) {
        super.l0(savedInstanceState)
        t1(true)
        viewModel.loadConfigs()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_configurations, container, false)
    }
}
