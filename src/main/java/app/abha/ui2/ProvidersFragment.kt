/*
 * Fragment for a health-record providers screen. onViewCreated reads the first health ID from the
 * current session and an optional "hipName" argument, attaches three adapters to three recycler
 * views, and sends five view-model streams to ProvidersObserver instances picked by an integer
 * kind. Each onVisibleChanged call logs a page view, requests providers for the stored health ID
 * and switches to the shimmer loading state. On the first such call only, when hipName was passed,
 * it also shows a custom snackbar that closes itself after 5000 ms. The `binding!!` calls depend
 * on running between onCreateView and onDestroyView.
 */
package app.abha.ui2

import com.cysalix.eka.BuildConfig
import abha.auth.HealthCareViewModel
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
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
import app.uhi.data.Resource

class ProvidersFragment : HiltProvidersFragment() {

    /** deriveEmptyFilledState tests for the empty value. */
    companion object {
        const val PROVIDERS_EMPTY_STATE = 0
        /**
         * Any nonzero state selects the filled container in deriveEmptyFilledState, not only this
         * value.
         */
        const val PROVIDERS_LIST_STATE = 1
    }

    /**
     * Scoped to this fragment and created lazily on first access.
     */
    internal val viewModel by viewModels<HealthCareViewModel>()

    internal lateinit var adapter: MultiViewAdapter
    internal lateinit var adapterProviders: MultiViewAdapter
    internal lateinit var adapterOtherProviders: RecordsAdapter
    internal lateinit var snackbar: Snackbar

    /**
     * Set in onCreateView and cleared in onDestroyView, so any `binding!!` reached outside that
     * window throws NullPointerException.
     */
    internal var binding: SeldaTroBinding? = null
    /**
     * Stays null when there is no current user or the user has no health IDs, and the providers
     * request is then built with a null healthId.
     */
    internal var healthId: String? = null
    private var hipName: String? = null
    /**
     * Not reset in onDestroyView, so the success snackbar appears at most once per fragment
     * instance.
     */
    private var refreshCount: Int = 0
    internal var pendingState: Refreshable? = null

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
        if (!hipName.isNullOrEmpty() && refreshCount == 0) {
            // Local copy of the nullable field, passed as the format argument of the success
            // message.
            val hipName: String? = this.hipName
            try {
                // The message is empty because the inflated custom view below supplies the visible
                // text.
                snackbar = Snackbar.make(binding!!.root, "", Snackbar.LENGTH_INDEFINITE)
                val customView: View = layoutInflater.inflate(LayoutRes.custom_snackbar_layout, null)
                // OR-ing TRANSPARENT with itself is still 0, so the snackbar's own background is
                // fully transparent.
                snackbar.view.setBackgroundColor(Color.TRANSPARENT.or(Color.TRANSPARENT))

                // Customize the snackbar
                val snackbarLayout = snackbar.view as SnackbarLayout
                // These values are raw pixels, not dp, so the 150 px bottom inset looks different
                // on each screen density.
                snackbarLayout.setPadding(16, 0, 16, 150)

                (customView.findViewById<View>(IdRes.tv_msg) as TextView).text =
                    getString(StringResources.records_linked_success, hipName)
                (customView.findViewById<View>(IdRes.tv_close) as TextView)
                    .setOnClickListener(ProvidersClickListener(this, 1))

                // Index 0 places the custom view ahead of the snackbar's default children.
                snackbarLayout.addView(customView, 0)
                // Show the snackbar
                snackbar.show()
                Handler(Looper.getMainLooper()).postDelayed({
                    snackbar.dismiss() // Dismiss the snackbar after delay
                }, 5000)
            } catch (e: Exception) {
                // Only debug builds log the failure; in every build the providers fetch below
                // still runs.
                if (BuildConfig.DEBUG) Log.e("log", "Exception in showLinkedRecordsSuccess() = ", e)
            }
        }
        // Incremented on every call, whether or not the snackbar was shown.
        refreshCount++
        viewModel.fetchProviders(
            GetProvidersReq(
                healthId = healthId,
            )
        )
        showShimmer()
    }

    // The activity result is not handled.
    internal val linkRecordsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val user = UserSession.getCurrentUser()
        healthId = user?.healthIDs?.firstOrNull()
        hipName = arguments?.getString("hipName")
        adapter = MultiViewAdapter(requireContext())
        adapterOtherProviders = RecordsAdapter(requireContext(), 12)
        adapterProviders = MultiViewAdapter(requireContext(), 16)
        // All three recyclers get their adapters before the observers below are registered.
        binding!!.providersRecycler.adapter = adapter
        binding!!.searchProvidersRecycler.adapter = adapterProviders
        binding!!.otherProvidersRecycler.adapter = adapterOtherProviders
        binding!!.learnMore.setOnClickListener(ProvidersClickListener(this, 0))
        // Observers are bound to viewLifecycleOwner, so they stop once the view is destroyed and
        // binding is null. ProvidersObserver kinds: 0 session expired, 1 linked providers,
        // 2 other providers, 3 search matches, 4 error.
        viewModel.mutableResult.observe(viewLifecycleOwner) { ProvidersObserver(this, 0)(it) }
        // Resource values that are neither Success nor Error fall through this when with no
        // action.
        viewModel.providers.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success<*> -> ProvidersObserver(this, 1)(it.data)
                is Resource.Error<*> -> ProvidersObserver(this, 4)(it.message)
            }
        }
        viewModel.otpSent.observe(viewLifecycleOwner) { ProvidersObserver(this, 2)(it) }
        viewModel.abhaProfile.observe(viewLifecycleOwner) { ProvidersObserver(this, 3)(it) }
        viewModel.error.observe(viewLifecycleOwner) { ProvidersObserver(this, 4)(it) }
    }

    private fun deriveEmptyFilledState(state: Int) {
        // With state 0 only emptyState is visible; with 1 (or 7) only filledState is visible.
        binding!!.emptyState.isVisible = state == PROVIDERS_EMPTY_STATE
        binding!!.filledState.isVisible = state != PROVIDERS_EMPTY_STATE
    }

    /**
     * Both containers are hidden here; the next ProvidersObserver result makes one of them
     * visible again.
     */
    private fun showShimmer() {
        binding!!.shimmer.isVisible = true
        binding!!.emptyState.isVisible = false
        binding!!.filledState.isVisible = false
        binding!!.shimmer.startShimmer()
    }
}
