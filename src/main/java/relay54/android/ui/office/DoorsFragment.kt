package relay54.android.ui.office

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar

import dagger.android.support.DaggerFragment

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.inject.Inject

import retrofit2.HttpException

import relay54.android.R
import relay54.android.binding.OfficeBinding
import relay54.android.office.model.Configuration
import relay54.android.ui.MainActivity
import relay54.android.ui.office.doorlist.DoorAdapter
import relay54.android.f.NavigationUtils.navigateToSplash

class DoorsFragment : DaggerFragment() {

    companion object {
        private var TAG: String = "DoorsFragment"

        fun getTag(): String {
            return TAG
        }

        fun setTag(tag: String) {
            TAG = tag
        }

        fun newInstance(config: Configuration): DoorsFragment {
            // The shared companion TAG names the office of the latest call, e.g. "DoorsFragment A".
            setTag("DoorsFragment " + config.office.name)
            val instance = DoorsFragment()
            val args = bundleOf("CONFIG" to config)
            instance.arguments = args
            return instance
        }
    }

    /**Factory for [DoorsViewModel], injected by Dagger.*/
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var binding: OfficeBinding
    /**Keeps the address snackbar from showing on the first load of the [Fragment].*/
    var firstLoad = true

    private val viewModel: DoorsViewModel by viewModels { viewModelFactory }

    /**
     * Requests the apartment id and session tokens; every result is handed on to
     * [DoorsViewModel] and failures are posted to [DoorsViewModel.errors].*/
    private val ecosystemFlow: h.a.a.a.b.b by lazy {
        // The first argument is a request code from 0 to 3, one per request. onActivityResult
        // hands results to ecosystemFlow.e, so these codes must stay distinct.
        val apartmentRequest = h.a.a.a.b.a.b(0, {
            //  Another apartment than the stored one sends the user back to the splash screen
            if (viewModel.apartmentId != "" && viewModel.apartmentId != it) {
                navigateToSplash(findNavController(), requireActivity() as MainActivity)
            }
            viewModel.apartmentId = it
            viewModel.loadingChannel.postValue(true)
        }, {
            (parentFragment as OfficesFragment).showMessageDialog(it, it)
            viewModel.loadingChannel.postValue(false)
            // The "NO_APT" message is matched by the errors observer to pick the failure text.
            viewModel.errors.postValue(Exception("NO_APT"))
        })
        val emptyRequest = h.a.a.a.b.a.b(1, {}, {})
        val sessionRequest = h.a.a.a.b.a.b(2, {
            viewModel.apartmentId = it
            viewModel.loadingChannel.postValue(true)
        }, {
            viewModel.errors.postValue(Exception("NO_SESSION"))
            viewModel.loadingChannel.postValue(false)
        })
        // Only the first token is used, as the apartment id. The second list is ignored.
        val tokensRequest = h.a.a.a.b.a.c(3, { tokens: List<String>, _: List<String> ->
            viewModel.apartmentId = tokens[0]
            viewModel.loadingChannel.postValue(true)
        }, {
            viewModel.loadingChannel.postValue(false)
            viewModel.errors.postValue(Exception("NO_SESSION"))
            (parentFragment as OfficesFragment).showMessageDialog(it, it)
        })
        // The emptyRequest is passed first, ahead of the apartment, session and tokens requests.
        h.a.a.a.b.b(emptyRequest, apartmentRequest, sessionRequest, tokensRequest)
    }

    /**
     * Shows the failed layout with an optional [reason] and hides the list.
     * The refresh button of the failed layout retries the connection.
     */
    private fun showFailure(reason: String = "") {
        binding.failedLayout.visibility = View.VISIBLE
        // An empty reason leaves whatever text the failed layout already shows.
        if (reason != "") {
            val errorView: TextView =
                binding.failedLayout.findViewById(R.id.textView)
            errorView.text = reason
        }
        //  Empty List
        binding.recyclerView.visibility = View.GONE
        //  Retry button is bound to the connection test
        val materialButton = binding.failedLayout.let {
            // The retry button is looked up only while the failed layout is visible. Otherwise no
            // listener is set.
            if (it.visibility == View.VISIBLE) {
                view?.findViewById<MaterialButton>(R.id.refresh_button)
            } else {
                null
            }
        }
        materialButton?.setOnClickListener {
            viewModel.testConnection()
        }
    }

    /**Hides the failed layout and shows the list.*/
    private fun showContent() {
        binding.failedLayout.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    /**Shows the chosen [address] in a Snackbar placed below the action bar.*/
    private fun showChooseAddress(address: String) {
        val snackbar =
            Snackbar.make(requireView(), getString(R.string.common_ui_choos_addres) + address, Snackbar.LENGTH_SHORT)
        val params: FrameLayout.LayoutParams = snackbar.view.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
        val typedValue = TypedValue()
        val actionBarHeight =
            if (requireContext().theme.resolveAttribute(R.attr.actionBarSize, typedValue, true))
                // The top margin is twice the theme's action bar size. For example, 56dp at
                // density 3 is 168 px, so the margin is 336 px. If the attribute does not resolve,
                // the margin is 0.
                TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics) * 2
            else
                0
        params.setMargins(0, actionBarHeight, 0, 0)
        snackbar.view.layoutParams = params
        snackbar.view.setBackgroundColor(ContextCompat.getColor(snackbar.context,
            R.color.common_ui_green_dark))
        snackbar.show()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The apartment id is saved under "token" and read back under the same key in onCreate.
        outState.putString("token", viewModel.apartmentId)
    }

    override fun onStart() {
        super.onStart()
        // Requests run only while no apartment id is known, so a restored or already fetched id
        // skips them. Standalone offices pass the current address string.
        if (viewModel.apartmentId.isEmpty()) {
            if (viewModel.doorsData.value?.office?.standalone == true) {
                ecosystemFlow.f(this, viewModel.addressData.value.toString())
            } else {
                ecosystemFlow.a(this)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /****************
         * OBSERVE
         ***************/
        /**Shows each error posted by [DoorsViewModel] as a failure text or a message dialog.*/
        viewModel.errors.observe(viewLifecycleOwner, Observer {
            // The observer casts parentFragment on every error, so this fragment must live inside
            // an OfficesFragment.
            val officesFragment = parentFragment as OfficesFragment
            when (it) {
                is SocketTimeoutException ->
                    showFailure("Long response")
                is UnknownHostException ->
                    showFailure("Failed to connect")
                is HttpException -> {
                    // The status code from HttpException picks the dialog. Only 401 also swaps to the failed
                    // layout, and codes not listed show a generic failure text.
                    when (it.code()) {
                        400 -> {
                            val title = getString(R.string.common_ui_action_door_error_bad_request_title)
                            val message = getString(R.string.common_ui_action_door_error_bad_request_message)
                            officesFragment.showMessageDialog(
                                title,
                                message
                            )
                        }
                        401 -> {
                            val title = getString(R.string.common_ui_action_door_error_auth_title)
                            val message = getString(R.string.common_ui_action_door_error_auth_message)
                            officesFragment.showMessageDialog(
                                title,
                                message
                            )
                            showFailure()
                        }
                        403 -> {
                            val title = getString(R.string.common_ui_action_door_error_perm_title)
                            val message = getString(R.string.common_ui_action_door_error_perm_message)
                            officesFragment.showMessageDialog(
                                title,
                                message
                            )
                        }
                        422 -> {
                            val title = getString(R.string.common_ui_action_door_error_conf_title)
                            val message = getString(R.string.common_ui_action_door_error_conf_message)
                            officesFragment.showMessageDialog(
                                title,
                                message
                            )
                        }
                        454 -> {
                            officesFragment.showMessageDialog(
                                "Token expired",
                                "Wait a little while the token is updated. If it doesn't work, go to the ecosystem app and update manually."
                            )
                            // After the dialog, 454 triggers ecosystemFlow.g to refresh the token.
                            ecosystemFlow.g(this)
                        }
                        500 -> {
                            val title = getString(R.string.common_ui_action_door_error_server_title)
                            val message = getString(R.string.common_ui_action_door_error_server_message)
                            officesFragment.showMessageDialog(
                                title,
                                message
                            )
                        }
                        else -> showFailure("An unknown error has occurred ")
                    }
                }
                is Exception -> {
                    // These message strings must match the ones posted with Exception(...), such
                    // as "NO_APT" and "NO_SESSION" in ecosystemFlow. Any other message falls back to
                    // the request-failed snackbar.
                    when (it.message) {
                        "NO_SESSION" -> showFailure("Failed to get session")
                        "ADDRESS_FAILED" -> showFailure()
                        "NO_APT" -> showFailure("Failed to get apt54")
                        else -> officesFragment.showRequestFailedSnackbar()
                    }
                }
                else -> {
                    officesFragment.showRequestFailedSnackbar()
                }
            }
        })

        /****************
         * OBSERVE
         ***************/
        /**Resets the count and shows the chosen address, except on the first load.*/
        viewModel.addressData.observe(viewLifecycleOwner, Observer {
            // The count is reset on every address emission, including the first one set in
            // onCreate.
            viewModel.countData.postValue(0)
            if (!firstLoad) showChooseAddress(it)
            // onCreate sets firstLoad back to true, so the snackbar is skipped for the first
            // address after each creation.
            firstLoad = false
        })

        /****************
         * OBSERVE
         ***************/
        /**Shows the list on a successful connection and the failed layout otherwise.*/
        viewModel.loadingChannel.observe(viewLifecycleOwner, Observer {
            if (it) {
                showContent()
            } else {
                showFailure()
            }
        })

        setupRecycler()

        viewModel.initDoorLoading()
    }

    /**Set adapter*/
    private fun setupRecycler() {
        // The adapter is set only when onCreate found a Configuration in the arguments. Without
        // one, the recycler has no adapter or layout manager.
        if (viewModel.doorsData.value != null) {
            binding.recyclerView.layoutManager =
                GridLayoutManager(requireContext(), 1)
            // The cast below requires the bound model to be a DoorAdapter.
            binding.model = DoorAdapter(viewModel)
            (binding.model as DoorAdapter)
                .submitList(viewModel.doorsData.value?.doors)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every activity result is forwarded to ecosystemFlow, which matches it by the request codes
        // 0 to 3.
        ecosystemFlow.e(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //  Set the doors configuration from arguments
        arguments?.let { arg ->
            arg.getParcelable<Configuration>("CONFIG")?.let {
                viewModel.doorsData.value = it
                viewModel.addresses = ArrayList(it.office.address)
                // The first address is the initial one. An office with no addresses throws
                // IndexOutOfBoundsException here.
                viewModel.addressData.value = it.office.address[0]
            }
        }
        //  Restore the apartment id
        savedInstanceState?.getString("token")?.let {
            // A saved id takes effect before onStart, so the apartment request is not repeated
            // after recreation.
            viewModel.apartmentId = it
        }
        firstLoad = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //  Declare data Binding object
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_doors, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is released with the view, because a new one is built in the next
        // onViewCreated.
        binding.model?.destroyHolders()
    }
}
