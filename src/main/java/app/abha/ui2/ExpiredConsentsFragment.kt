/*
 * Lists the current user's expired consent requests. onCreateView checks the layout and builds a
 * ShimmerScreenBinding, and onViewCreated sets up the view model, the adapter and the
 * pendingConsentsState observer. Each visibility change starts an EXPIRED fetch behind a running
 * shimmer. resolveState then stops the shimmer and shows either the empty state or the filled
 * list. onDestroyView drops the binding, so the binding-based steps need a live view.
 */
package app.abha.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import abha.auth.ConsentViewModel
import app.analytics.AppUtils
import app.binding.ShimmerScreenBinding
import app.records.ui.MultiViewAdapter
import app.res.strings.UserSession
import eka.care.uhi.data.remote.model.ExpiredConsentsData
import eka.care.uhi.data.remote.model.response.PendingConsentsResponse
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes

class ExpiredConsentsFragment : VisibilityAwareFragment() {

    private lateinit var viewModel: ConsentViewModel
    private var binding: ShimmerScreenBinding? = null
    private lateinit var adapter: MultiViewAdapter
    /**
     * First health ID of the current user, read once in onViewCreated. It is not re-read if the
     * session user changes later.
     */
    private var healthId: String? = null


    /**
     * Checks seven views in order and keeps four of them, with the root, in the binding; the root
     * must be a ConstraintLayout.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutRes.fragment_expired_consents, container, false)
        // Every listed view is required; the first one missing aborts with its resource name
        var viewId = IdRes.expired_consents_empty_state
        val emptyStateLayout = ViewBindings.findChildViewById<android.view.View>(view, viewId) as ConstraintLayout?
        if (emptyStateLayout != null) {
            viewId = IdRes.expired_consents_filled_state
            val filledStateLayout = ViewBindings.findChildViewById<android.view.View>(view, viewId) as ConstraintLayout?
            if (filledStateLayout != null) {
                viewId = IdRes.expired_consents_shimmer
                val shimmer = ViewBindings.findChildViewById<android.view.View>(view, viewId) as ShimmerFrameLayout?
                if (shimmer != null) {
                    viewId = IdRes.iv_no_expired_requests
                    if ((ViewBindings.findChildViewById<android.view.View>(view, viewId) as ShapeableImageView?) != null) {
                        viewId = IdRes.rv_expired_requests
                        val expiredList = ViewBindings.findChildViewById<android.view.View>(view, viewId) as RecyclerView?
                        if (expiredList != null) {
                            viewId = IdRes.tv_consent_info_text4
                            if ((ViewBindings.findChildViewById<android.view.View>(view, viewId) as MaterialTextView?) != null) {
                                viewId = IdRes.tv_no_expired_requests
                                if ((ViewBindings.findChildViewById<android.view.View>(view, viewId) as MaterialTextView?) != null) {
                                    val root = view as ConstraintLayout
                                    binding = ShimmerScreenBinding(
                                        root, emptyStateLayout, filledStateLayout, shimmer, expiredList, 1
                                    )
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // viewId still holds the ID whose lookup returned null, so the message names the missing
        // view.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
    }

    /**
     * Releases the destroyed view hierarchy. Any binding!! in this class throws until onCreateView
     * runs again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = viewModels<ConsentViewModel>().value
        // Null when there is no user, no health ID list or an empty one.
        healthId = UserSession.getCurrentUser()?.healthIDs?.firstOrNull()
        // Created before the observer is registered, so resolveState always finds the adapter
        // initialised.
        adapter = MultiViewAdapter(context = requireContext(), 13)
        binding!!.list.adapter = adapter
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so this
        // path does not reach resolveState after onDestroyView.
        viewModel.pendingConsentsState.observe(viewLifecycleOwner) { resolveState(it) }
    }

    /**
     * Needs a live view, because binding!! throws if this runs after onDestroyView. The analytics
     * event is logged even when there is no health ID.
     */
    override fun onVisibleChanged() {
        AppUtils.trackEvent(requireContext(), "abha_expired_consents", null)
        // Without a health ID there is nothing to fetch, so the empty state is shown instead.
        val id = healthId ?: return resolveState(null)
        viewModel.fetchPendingConsents("EXPIRED", id)
        // The shimmer is shown and both content layouts are hidden until resolveState swaps them
        // back.
        binding!!.shimmer.isVisible = (true)
        binding!!.footerLayout.isVisible = (false)
        binding!!.headerLayout.isVisible = (false)
        binding!!.shimmer.startShimmer()
    }

    /** Shows the expired consents of [response]: the shimmer gives way to the empty state or to the list. */
    private fun resolveState(response: PendingConsentsResponse?) {
        // A null response and a null request list both become an empty list. Example:
        // resolveState(null) shows headerLayout, hides footerLayout and gives the adapter an empty
        // list.
        val requests = response?.requests.orEmpty()
        binding!!.shimmer.stopShimmer()
        binding!!.shimmer.isVisible = false
        // The two visibility flags are complements, so exactly one of headerLayout and
        // footerLayout is shown.
        binding!!.headerLayout.isVisible = requests.isEmpty()
        binding!!.footerLayout.isVisible = requests.isNotEmpty()
        // Each request becomes one ExpiredConsentsData. A missing HIU, purpose or requester leaves
        // those fields null instead of failing.
        adapter.submitList(requests.map {
            ExpiredConsentsData(it.pendingConsentHIU?.hiuName, it.pendingConsentHIU?.hiuID, it.pendingConsentPurpose?.purposeText,
                it.pendingConsentUpdatedDate, it.pendingConsentRequester?.requesterName, it.pendingConsentID, it.pendingConsentType)
        })
    }
}
