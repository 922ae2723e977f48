/*
 * Shows the stored configurations as a list and passes user actions to ConfigurationViewModel.
 * onCreate starts the load, and onViewCreated observes configs and rebuilds the list on each
 * emission. Tapping the button runs two slide animations and then asks the view model to add an
 * office, whose scannerEvent leads to the scanner screen. A row delete opens a confirm dialog with
 * request code 101. onActivityResult turns that result into confirmationEvent, and the observer
 * registered in deleteConfig acts on it. Both deleting and choosing a default end with navigation
 * to the splash screen.
 */
package relay54.android.ui.configs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import relay54.android.R
import relay54.android.ui.MainActivity
import relay54.android.ui.common.dialog.ConfirmDialogFragment
import relay54.android.ui.configs.list.ConfigAdapter
import relay54.android.ui.office.doorlist.SpacingItemDecoration
import relay54.android.f.FragmentUtils

class ConfigurationFragment : DaggerFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The lazy delegate first runs in onCreate, after DaggerFragment has injected viewModelFactory
     * in onAttach.
     */
    val viewModel: ConfigurationViewModel by viewModels { viewModelFactory }
    private lateinit var navController: NavController

    private lateinit var navHostFragment: NavHostFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val fab = view.findViewById<View>(R.id.floatingActionButton) as ExtendedFloatingActionButton
        val activity = activity as MainActivity
        // The host activity must be a MainActivity holding the activity_nav_host_fragment
        // NavHostFragment, or these casts throw.
        navHostFragment = activity.supportFragmentManager.findFragmentById(R.id.activity_nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed. It
        // reads configs.value rather than its argument, and skips a null list.
        viewModel.configs.observe(
            viewLifecycleOwner,
            object : Observer<List<ConfigModel>> {
                override fun onChanged(models: List<ConfigModel>?) {
                    if (viewModel.configs.value != null)
                        showConfigs(
                            viewModel.configs.value!!
                        )
                }
            })

        // The button slides right by twice its width and the list slides left by its own height,
        // each over 200 ms. addOffice runs only after the list animation ends.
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

    /**
     * This is called from onActivityCreated, which runs after onViewCreated, so navController is
     * already set when an event arrives.
     */
    private fun observeScannerEvent() {
        viewModel.scannerEvent.observe(viewLifecycleOwner, object : Observer<Void> {
            override fun onChanged(raw: Void?) {
                navController.navigate(R.id.scannerFragment)
            }
        })
    }

    /**
     * A new adapter is attached on every emission; the spacing decoration is added only once per
     * list view.
     */
    private fun showConfigs(models: List<ConfigModel>) {
        val context = requireContext()
        val view = view
        // The only caller is the configs observer tied to viewLifecycleOwner, so the view exists
        // here.
        val recyclerView = view?.findViewById<View>(R.id.list) as RecyclerView
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Each addItemDecoration call adds another decoration, so without this check the spacing
        // would grow with every emission.
        if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(SpacingItemDecoration(28))
        val configAdapter = ConfigAdapter(models)
        // Row delete and default actions call back into this fragment through method references.
        configAdapter.setOnDeleteListener(::deleteConfig)
        configAdapter.setOnSelectDefaultListener(::selectFavoriteConfig)
        recyclerView.adapter = configAdapter
    }

    fun selectFavoriteConfig(configModel: ConfigModel) {
        // Navigation happens right away. It does not wait for the favorite to be stored.
        viewModel.addToFavorite(configModel.config.getOffice().getId())
        navController.navigate(R.id.splashFragment)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeScannerEvent()
    }

    fun deleteConfig(configModel: ConfigModel) {
        // The dialog's answer comes later, through onActivityResult posting to confirmationEvent.
        showDeleteDialog()
        // Earlier observers are removed first, so only the one bound to this model gets the
        // answer.
        viewModel.confirmationEvent.removeObservers(viewLifecycleOwner)
        viewModel.confirmationEvent.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(aBoolean: Boolean?) {
                // A null answer is ignored, and false leaves the configuration in place.
                if (aBoolean != null) {
                    if (aBoolean) {
                        viewModel.deleteConfig(configModel)
                        navController.navigate(R.id.splashFragment)
                    } else {
                        aBoolean?.let { }
                    }
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 101 is the request code given to the dialog in showDeleteDialog. Other request codes and
        // result codes post nothing.
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.confirmationEvent.postValue(true)
            } else if (resultCode == Activity.RESULT_CANCELED) {
                viewModel.confirmationEvent.postValue(false)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun showDeleteDialog() {
        val title = getString(R.string.common_ui_delete_office_dialog_title)
        val message = getString(R.string.common_ui_delete_office_dialog_message)
        // If FragmentUtils finds no parent fragment manager, no dialog is shown and no answer is
        // posted.
        ConfirmDialogFragment.newInstance(title, message, this, 101).apply {
            FragmentUtils.getParentFragmentManagerOrNull(this@ConfigurationFragment)
                ?.let { show(it, ConfirmDialogFragment::class.java.name) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Loading starts once per fragment instance, before any view exists. The LiveData keeps
        // the result, so the observer added in onViewCreated still receives it.
        viewModel.loadConfigs()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_configurations, container, false)
    }
}
