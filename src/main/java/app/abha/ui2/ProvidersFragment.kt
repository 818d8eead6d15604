package app.abha.ui2

import com.cysalix.eka.BuildConfig
import abha.auth.HealthCareViewModel
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.analytics.AppUtils
import app.common.SeldaTroBinding
import app.records.ui.MultiViewAdapter
import app.records.ui.RecordsAdapter
import app.res.strings.UserSession
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import app.resources11.StringResources
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.Snackbar.SnackbarLayout
import eka.care.uhi.data.remote.model.request.GetProvidersReq
import unnamed.MultiTextWatcher
import com.cysalix.eka.R

class ProvidersFragment : HiltProvidersFragment() {

    /**
     * Values for ProvidersState.listState; handleHIPProvidersUI switches on them and
     * deriveEmptyFilledState only tests for the empty value.
     */
    companion object {
        const val PROVIDERS_EMPTY_STATE = 0
        const val PROVIDERS_LIST_STATE = 1
    }

    internal val viewModel by viewModels<HealthCareViewModel>()

    private lateinit var adapter: MultiViewAdapter
    private lateinit var adapterProviders: MultiViewAdapter
    private lateinit var adapterOtherProviders: RecordsAdapter
    internal lateinit var snackbar: Snackbar

    /**
     * Binding is non-null only between onCreateView and onDestroyView, so every binding!! below
     * must run while the view exists.
     */
    internal var binding: SeldaTroBinding? = null
    private var healthId: String? = null
    private var hipName: String? = null
    private var refreshCount: Int = 0
    private var pendingState: ProvidersState? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(LayoutRes.fragment_providers, container, false)
        binding = SeldaTroBinding.bind(rootView)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onVisibleChanged() {
        AppUtils.trackPageView(requireContext(), "abha_providers", null)
        // The success snackbar appears only on the first visibility change, and only when a
        // hipName argument was passed.
        if (!hipName.isNullOrEmpty() && refreshCount == 0) {
            val hipName: String? = this.hipName
            try {
                snackbar = Snackbar.make(binding!!.root, "", Snackbar.LENGTH_INDEFINITE)
                val customView: View = layoutInflater.inflate(LayoutRes.custom_snackbar_layout, null)
                // OR-ing two transparent colours is still transparent, so the snackbar's own
                // background is hidden.
                snackbar.view.setBackgroundColor(Color.TRANSPARENT.or(Color.TRANSPARENT))

                // Customize the snackbar
                val snackbarLayout = snackbar.view as SnackbarLayout
                // These padding values are raw pixels; the 150 bottom padding lifts the message
                // off the bottom edge.
                snackbarLayout.setPadding(16, 0, 16, 150)

                (customView.findViewById<View>(IdRes.tv_msg) as TextView).text =
                    getString(StringResources.records_linked_success, hipName)
                (customView.findViewById<View>(IdRes.tv_close) as TextView)
                    .setOnClickListener {
                        snackbar.dismiss()
                    }

                // Index 0 puts the custom layout in front of the snackbar's built-in content.
                snackbarLayout.addView(customView, 0)
                // Show the snackbar
                snackbar.show()
                // LENGTH_INDEFINITE never dismisses itself, so the snackbar closes on the close
                // tap or after 5000 ms, whichever comes first.
                Handler(Looper.getMainLooper()).postDelayed({
                    snackbar.dismiss() // Dismiss the snackbar after delay
                }, 5000)
            } catch (e: Exception) {
                // Failures are swallowed so the provider fetch below still runs; they are logged
                // only in debug builds.
                if (BuildConfig.DEBUG) Log.e("log", "Exception in showLinkedRecordsSuccess() = ", e)
            }
        }
        // Not reset in onDestroyView, so the snackbar shows at most once per fragment instance
        // even when the view is recreated.
        refreshCount++
        viewModel.fetchProviders(
            GetProvidersReq(
                healthId = healthId,
            )
        )
        // The shimmer stays up until the providers or error observer hides it.
        showShimmer()
    }

    // The activity result is not handled.
    internal val linkRecordsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val user = UserSession.getCurrentUser()
        // Null when there is no current user or no health ID list.
        healthId = user?.healthIDs?.get(0)
        hipName = arguments?.getString("hipName")
        adapter = MultiViewAdapter(requireContext())
        adapterOtherProviders = RecordsAdapter(requireContext())
        adapterProviders = MultiViewAdapter(requireContext())
        binding!!.providersRecycler.adapter = adapter
        binding!!.searchProvidersRecycler.adapter = adapterProviders
        binding!!.otherProvidersRecycler.adapter = adapterOtherProviders
        binding!!.learnMore.setOnClickListener {
            findNavController().navigate(
                Uri.parse("abha://deeplink?screen=learnMore")
            )
        }
        val textWatcher =
            MultiTextWatcher(
                binding!!,
                this
            )
        binding!!.searchInput.addTextChangedListener(textWatcher)
        // Observers are bound to viewLifecycleOwner, so they stop once the view is destroyed and
        // binding is null.
        viewModel.mutableResult.observe(viewLifecycleOwner) { list ->
            if (!list.isNullOrEmpty()) {
                  // The providers list is expected at index 0 of the result.
                  var states = list.getOrNull(0) as List<HIPProvider>?
                states?.let { hipProviders ->
                    if (binding!!.root.isVisible) {
                        // A non-empty list gets an alternative-HIP entry appended, so the list
                        // view always ends with it; an empty list goes to the empty state.
                        val state = if (hipProviders.isNotEmpty()) ProvidersState(
                            listState = PROVIDERS_LIST_STATE,
                            providers = hipProviders.toMutableList().apply {
                                add(
                                    HIPProvider(
                                        name = getString(R.string.alternative_hip),
                                        thumbnailId = R.drawable.ic_future_plus
                                    )
                                )
                            }
                        ) else ProvidersState(
                            listState = PROVIDERS_EMPTY_STATE,
                            providers = null
                        )
                        firebaseLog("HIP provider(s) = ${hipProviders.joinToString(",")}")
                        if (binding!!.shimmer.isShimmerStarted) {
                            binding!!.shimmer.hide()
                        }
                        handleHIPProvidersUI(state)
                    } else {
                        firebaseLog("Goes to Else of isVisible")
                        // A result that arrives while the root is hidden is stored in pendingState
                        // instead of being rendered.
                        pendingState = ProvidersState(
                            listState = PROVIDERS_LIST_STATE,
                            providers = hipProviders.toMutableList().apply {
                                add(
                                    HIPProvider(
                                        name = getString(R.string.alternative_hip),
                                        thumbnailId = R.drawable.ic_future_plus
                                    )
                                )
                            }
                        )
                    }
                }
            }
        }
        viewModel.kycStatus.observe(viewLifecycleOwner) {
            // Navigation happens only when index 1 holds a transaction id.
            it.getOrNull(1)?.let { transId ->
                var bundle = Bundle()
                bundle.putString("transId", transId)
                findNavController().navigate(
                    resId = R.id.accountPotentialScreen,
                    args = bundle,
                    navOptions = navOptions {
                        anim {
                            enter = R.anim.slide_in_right
                            exit = R.anim.slide_out_left
                            popEnter = R.anim.slide_in_left
                            popExit = R.anim.slide_out_right
                        }
                    })
            }
        }
        viewModel.otpSent.observe(viewLifecycleOwner) {
            it.getOrNull(1)?.let { transId ->
                var bundle = Bundle()
                bundle.putString("transId", transId)
                findNavController().navigate(
                    resId = R.id.abhasEnterOtpFragment,
                    args = bundle,
                    navOptions = navOptions {
                        anim {
                            enter = R.anim.slide_in_right
                            exit = R.anim.slide_out_left
                            popEnter = R.anim.slide_in_left
                            popExit = R.anim.slide_out_right
                        }
                    })
            }
        }
        viewModel.abhaProfile.observe(viewLifecycleOwner) {
            // Index 1 must be a GetProfileResponse; it is stored before handleAddingNewAbhaProfile
            // navigates away.
            viewModel.abdmStateRepository.updateAbhaProfileData(it[1] as GetProfileResponse)
            handleAddingNewAbhaProfile(it)
        }
        viewModel.error.observe(viewLifecycleOwner) {
            firebaseLog("Fetch Providers Error: ${it.message ?: "No error message"}")
            if (binding!!.root.isVisible) {
                if (binding!!.shimmer.isShimmerStarted) binding!!.shimmer.hide()
                // A "no data found" error, matched ignoring case, shows the empty-state link
                // options. Any other error keeps the list layout.
                if (it.message?.equals(
                        ERR_MSG_NO_DATA_FOUND,
                        ignoreCase = true
                    ) == true
                ) {
                    handleHIPProvidersUI(
                        ProvidersState(
                            listState = PROVIDERS_EMPTY_STATE,
                            errorState = it
                        )
                    )
                } else {
                    handleHIPProvidersUI(
                        ProvidersState(
                            listState = PROVIDERS_LIST_STATE,
                            errorState = it
                        )
                    )
                }
            } else {
                firebaseLog("Goes to Else of isVisible")
                // As with results, an error that arrives while hidden is kept rather than shown.
                pendingState = ProvidersState(
                    listState = PROVIDERS_LIST_STATE,
                    errorState = it
                )
            }
        }
    }

    private fun handleHIPProvidersUI(state: ProvidersState) {
        when (state.listState) {
            PROVIDERS_LIST_STATE -> {
                deriveEmptyFilledState(PROVIDERS_LIST_STATE)
                state.providers?.let {
                    val listItems = ArrayList<MultiViewType>()

                    it.forEach {
                        listItems.add(
                            MultiViewType.Providers(
                                it.name,
                                it.logo ?: "",
                                data = it
                            )
                        )
                    }
                    val count = listItems.count().toString() + " " + getString(
                        R.string.linked_providers
                    )
                    // Items whose id starts with CODE_HIP_FHR go to the other-providers list and
                    // the rest go to the search list. A null id is compared as an empty string.
                    if (!listItems.isEmpty()) {
                        val nonFHRItems = listItems.filter {
                            !((((it as MultiViewType.Providers).data as HIPProvider).id ?: "")
                                .startsWith(CODE_HIP_FHR))
                        } as ArrayList<MultiViewType>
                        adapterProviders.submitList(nonFHRItems)
                        val fhrItems: ArrayList<MultiViewType> = listItems.filter {
                            (((it as MultiViewType.Providers).data as HIPProvider).id ?: "")
                                .startsWith(CODE_HIP_FHR)
                        } as ArrayList<MultiViewType>
                        adapterOtherProviders.submitList(fhrItems)
                        // The other-providers list is hidden when it has no items.
                        binding!!.otherProvidersRecycler.isVisible = fhrItems.isNotEmpty()
                    }
                }
            }

            PROVIDERS_EMPTY_STATE -> {
                deriveEmptyFilledState(PROVIDERS_EMPTY_STATE)
                // The empty state always offers the same two fixed deeplink entries, with no
                // provider data attached.
                val multiView = ArrayList<MultiViewType>()
                multiView.add(
                    MultiViewType.Providers(
                        type = getString(R.string.link_provider),
                        data = null,
                        targetUrl = "abha://deeplink?screen=futureLinking&providerType=Hospital%20Or%20Insurance"
                    )
                )
                multiView.add(
                    MultiViewType.Providers(
                        type = getString(
                            R.string.link_health_records
                        ),
                        data = null,
                        targetUrl = "abha://deeplink?screen=linkedRecords"
                    )
                )
                adapter.submitList(multiView)
            }
        }
    }

    /**
     * The empty and filled containers are always set to opposite visibility.
     */
    private fun deriveEmptyFilledState(state: Int) {
        binding!!.emptyState.isVisible = state == PROVIDERS_EMPTY_STATE
        binding!!.filledState.isVisible = state != PROVIDERS_EMPTY_STATE
    }

    /**
     * Both containers are hidden here; the next handleHIPProvidersUI call makes one of them
     * visible again.
     */
    private fun showShimmer() {
        binding!!.shimmer.isVisible = true
        binding!!.emptyState.isVisible = false
        binding!!.filledState.isVisible = false
        binding!!.shimmer.startShimmer()
    }

    /**
     * The result is expected as [0] access token String, [1] GetProfileResponse, [2] Tokens. When
     * the account already exists, the flow goes to the linked-success screen. Otherwise it goes to
     * account creation with the profile attached.
     */
    private fun handleAddingNewAbhaProfile(result: ArrayList<Any>) {
        if (viewModel.accountExists) {
            val user = UserSession.getCurrentUser()
            val bundle = bundleOf(
                "flowType" to Auth.FlowType.LINK_FROM_PROFILE,
                "accessToken" to (result[0] as String),
                "tokens" to (result[2] as Tokens),
                "user" to user
            )
            findNavController().navigate(
                resId = R.id.abhaLinkedSuccessFragment,
                args = bundle,
                navOptions = navOptions {
                    anim {
                        enter = eka.care.common.R.anim.slide_in
                        exit = eka.care.common.R.anim.fade_out
                        popEnter = eka.care.common.R.anim.fade_in
                        popExit = eka.care.common.R.anim.slide_out
                    }
                }
            )
        } else {
            // Missing name or mobile arguments are passed on as empty strings rather than null.
            val name = arguments?.getString("name") ?: ""
            val mobile = arguments?.getString("mobile") ?: ""

            val user = UserSession.getCurrentUser()
            val bundle = bundleOf(
                "flowType" to Auth.FlowType.CREATE_ACCOUNT,
                "accessToken" to (result[0] as String),
                "tokens" to (result[2] as Tokens),
                "user" to user,
                "profile" to (result[1] as GetProfileResponse),
                "name" to name,
                "mobile" to mobile
            )
            findNavController().navigate(
                resId = R.id.accountPotentialScreen,
                args = bundle,
                navOptions = navOptions {
                    anim {
                        enter = R.anim.slide_in_right
                        exit = R.anim.slide_out_left
                        popEnter = R.anim.slide_in_left
                        popExit = R.anim.slide_out_right
                    }
                })
        }
    }
}
