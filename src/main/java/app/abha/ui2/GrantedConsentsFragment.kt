/*
 * Shows the user's granted consents, using a shimmer placeholder while they load. onCreateView
 * checks that each required child view exists and builds a ShimmerScreenBinding from them.
 * onViewCreated sets up the view model, the health ID and the adapter, and observes
 * pendingConsentsState. onVisibleChanged logs a page view, requests the "GRANTED" consents and
 * shows the shimmer. The observer then swaps the shimmer for either the empty or the filled state.
 * binding is non-null only from onCreateView to onDestroyView, and each use of it force-unwraps,
 * so these callbacks must fall inside that span.
 */
package app.abha.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AppUtils
import eka.care.uhi.data.remote.model.GrantedConsentsData
import app.binding.ShimmerScreenBinding
import app.consent.ui.ConsentRecordsAdapter
import app.res.strings.UserSession
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import abha.auth.ConsentViewModel
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

// The views of the consent list screens as ShimmerScreenBinding holds them (see onCreateView):
// headerLayout is the empty state, footerLayout the filled one.
internal val ShimmerScreenBinding.shimmer get() = shimmerLayout
internal val ShimmerScreenBinding.headerLayout get() = contentLayout
internal val ShimmerScreenBinding.footerLayout get() = secondaryLayout
/**
 * list is the RecyclerView that onViewCreated gives the adapter.
 */
internal val ShimmerScreenBinding.list get() = recyclerView

class GrantedConsentsFragment : VisibilityAwareFragment() {
    /**
     * Holds the views from onCreateView until onDestroyView, and is null outside that span.
     */
    var binding: ShimmerScreenBinding? = null
    lateinit var adapter: ConsentRecordsAdapter
    /**
     * onVisibleChanged reaches viewModel only when healthId is non-null. onViewCreated assigns
     * healthId right after viewModel, so a non-null healthId means viewModel is already
     * initialised.
     */
    lateinit var viewModel: ConsentViewModel
    var healthId: String? = null

    override fun onVisibleChanged() {
        AppUtils.trackPageView(
            requireContext(),
            "abha_granted_consents",
            null
        )
        // Relies on onViewCreated having set healthId; a null one skips the fetch, as PendingConsentsFragment does.
        healthId?.let { viewModel.fetchPendingConsents("GRANTED", it) }
        // Shows the loading state: the shimmer is visible and both the empty and filled layouts
        // are hidden. The observer reverses this when a result arrives.
        binding!!.shimmer.visibility = View.VISIBLE
        binding!!.footerLayout.visibility = View.GONE
        binding!!.headerLayout.visibility = View.GONE
        binding!!.shimmer.startShimmer()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val rootView = inflater.inflate(LayoutRes.fragment_granted_consents, container, false)
        // Id of the child being looked up, reported if it is missing
        var missingId = IdRes.granted_consents_empty_state
        // Each step sets missingId before its lookup, so a failure reports the first absent child.
        // For example, if the filled layout is missing, missingId still holds
        // granted_consents_filled_state when the throw at the end runs.
        val emptyStateLayout: ConstraintLayout? = rootView.findViewById(missingId)
        if (emptyStateLayout != null) {
            missingId = IdRes.granted_consents_filled_state
            val filledStateLayout: ConstraintLayout? = rootView.findViewById(missingId)
            if (filledStateLayout != null) {
                missingId = IdRes.granted_consents_shimmer
                val shimmerLayout: ShimmerFrameLayout? = rootView.findViewById(missingId)
                if (shimmerLayout != null) {
                    missingId = IdRes.iv_no_granted_requests
                    val noGrantedRequestsImage: ShapeableImageView? = rootView.findViewById(missingId)
                    if (noGrantedRequestsImage != null) {
                        missingId = IdRes.rv_granted_requests
                        val grantedRequestsList: RecyclerView? = rootView.findViewById(missingId)
                        if (grantedRequestsList != null) {
                            missingId = IdRes.tv_consent_info_text2
                            val consentInfoText: MaterialTextView? = rootView.findViewById(missingId)
                            if (consentInfoText != null) {
                                missingId = IdRes.tv_no_granted_requests
                                val noGrantedRequestsText: MaterialTextView? = rootView.findViewById(missingId)
                                if (noGrantedRequestsText != null) {
                                    // The inflated root must be a ConstraintLayout, or this cast
                                    // throws ClassCastException.
                                    val rootLayout = rootView as ConstraintLayout
                                    // The image and the two text views are only checked for
                                    // presence; they are not passed into the binding.
                                    binding = ShimmerScreenBinding(rootLayout,emptyStateLayout,filledStateLayout,shimmerLayout,grantedRequestsList,2)
                                    return rootLayout
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its package:type/entry name for the message.
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released. Any later
        // force-unwrap of binding before the next onCreateView would throw.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so a recreated view gets the same ConsentViewModel instance.
        viewModel = ViewModelProvider(this)[ConsentViewModel::class.java]
        // First health ID of the current user. It is null when there is no user or no ID list, or an empty one.
        healthId = UserSession.getCurrentUser()?.healthIDs?.firstOrNull()

        adapter = ConsentRecordsAdapter(requireContext(), this, this)
        binding!!.list.setAdapter(adapter)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // the binding!! calls inside it do not run after onDestroyView.
        viewModel.pendingConsentsState.observe(
            viewLifecycleOwner,
            // The granted list, as PendingConsentsFragment shows its own: the shimmer gives way to
            // the empty state or to the filled list.
            Observer { consents ->
                binding!!.shimmer.stopShimmer()
                binding!!.shimmer.visibility = View.GONE
                // isNullOrEmpty covers three cases: a null result, a null requests list and an
                // empty one. All three show the empty state.
                if (consents?.requests.isNullOrEmpty()) {
                    binding!!.headerLayout.visibility = View.VISIBLE
                    binding!!.footerLayout.visibility = View.GONE
                } else {
                    // This branch runs only when consents and requests are both non-null. Each
                    // request becomes a GrantedConsentsData, and fields reached through a null
                    // HIU, purpose or requester become null.
                    adapter.submitList(consents!!.requests!!.map { item ->
                        GrantedConsentsData(item.pendingConsentHIU?.hiuName, item.pendingConsentHIU?.hiuID, item.pendingConsentPurpose?.purposeText,
                            item.pendingConsentUpdatedDate, item.pendingConsentRequester?.requesterName, item.pendingConsentID, item.pendingConsentType)
                    })
                    binding!!.headerLayout.visibility = View.GONE
                    binding!!.footerLayout.visibility = View.VISIBLE
                }
            }
        )
    }
}
