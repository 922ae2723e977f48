/*
 * Shows the user's favorite offices as tabs of a view pager fed by OfficeViewModel, plus a menu
 * entry for changing account. onCreate starts loading the collections, onActivityCreated builds
 * the pager adapter and tab mediator, and onViewCreated begins observing favoritesLiveData. Each
 * emission either hands the list to DoorsPagerAdapter or, when the list is null or empty,
 * navigates to the splash screen. onResume rebuilds the pager if it has no adapter and reloads
 * when no favorites are held. Public helpers show a red failure snackbar and a titled message
 * dialog.
 */
package relay54.android.ui.office

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import relay54.android.R
import relay54.android.binding.TabPagerBinding
import relay54.android.f.FragmentUtils
import relay54.android.f.NavigationUtils
import relay54.android.ui.MainActivity
import relay54.android.ui.common.dialog.ErrorDialogFragment
import relay54.android.ui.office.doorpager.DoorsPagerAdapter

class OfficesFragment: dagger.android.support.DaggerFragment() {
    private lateinit var binding: TabPagerBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Resolved lazily through the injected factory, so it must not be read before Dagger has
     * injected viewModelFactory.
     */
    val viewModel: OfficeViewModel by viewModels { viewModelFactory }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.office_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_office,
            container,
            false
        )
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            R.id.change_account -> {
                // When the host is an AppCompatActivity, it is passed to h.a.a.a.a.a.a.b and then
                // finished. Otherwise the block is skipped but true is still returned. Any
                // exception is printed and yields false, so the item counts as unhandled.
                try {
                    (activity as? AppCompatActivity)?.run {
                        h.a.a.a.a.a.a.b(this)
                        finish()
                    }
                    true
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun observeOffices() {
        viewModel.favoritesLiveData.observe(viewLifecycleOwner) {
            // A null or empty list routes to splash. Any other list replaces the adapter's
            // configs, which assumes setupPager has already installed a DoorsPagerAdapter.
            when {
                it.isNullOrEmpty() -> {
                    val navController = findNavController()
                    NavigationUtils.navigateToSplash(navController, requireActivity() as MainActivity)
                }
                else -> {
                    (binding.pager.adapter as DoorsPagerAdapter).setConfigs(it)
                }
            }
        }
    }

    private fun setupPager() {
        binding.pager.apply {
            adapter = DoorsPagerAdapter(this@OfficesFragment)
        }
        // Each tab title is the office name at the same position in the current favorites value. A
        // null value gives a null title.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            val officeViewConfig = viewModel.favoritesLiveData.value?.get(position)
            tab.text = officeViewConfig?.office?.name
        }.attach()
    }

    override fun onResume() {
        super.onResume()

        if (binding.pager.adapter == null)
            setupPager()

        // A plain let, not ?.let, so a null value also reaches isNullOrEmpty and triggers a
        // reload.
        viewModel.favoritesLiveData.value.let {
            if (it.isNullOrEmpty())
                viewModel.loadAllCollections()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeOffices()
    }

    fun showRequestFailedSnackbar() {
        (activity as? MainActivity)?.binding?.container?.let { view ->
            Snackbar.make(view, getString(R.string.common_ui_request_failed), Snackbar.LENGTH_LONG).apply {
                // Anchoring above the bottom navigation keeps the snackbar from covering it.
                setAnchorView(R.id.bottom_nav_view)
                val snackView = this.view
                snackView.setBackgroundColor(ContextCompat.getColor(context, R.color.common_ui_red_dark))
                show()
            }
        }
    }

    fun showMessageDialog(title: String, message: String) {
        val dialog = ErrorDialogFragment.newInstance(title, message)
        // The dialog is only shown when a parent FragmentManager is available. It is tagged with
        // the dialog's class name.
        FragmentUtils.getParentFragmentManagerOrNull(this)?.let {
            dialog.show(it, ErrorDialogFragment::class.java.name)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
        setupPager()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Loading starts before the view exists. The observer added in onViewCreated still
        // receives the latest value once it is attached.
        viewModel.loadAllCollections()
    }
}
