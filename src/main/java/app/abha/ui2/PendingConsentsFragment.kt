/*
 * Shows the current user's pending consent requests: a shimmer placeholder while loading, then
 * either an empty-state layout or a filled list. onCreateView builds the binding by hand.
 * onViewCreated resolves the first health ID, attaches the adapter and subscribes to three
 * LiveData streams on the activity-scoped ConsentViewModel. Each onVisibleChanged logs a page
 * view, requests REQUESTED consents and restarts the shimmer. The state stream picks and animates
 * a layout, the loading stream drives a LoadingHelper dialog, and the error stream shows an alert.
 */
package app.abha.ui2

import androidx.viewbinding.ViewBindings

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import abha.auth.ConsentViewModel
import app.analytics.AppUtils
import app.binding.ShimmerScreenBinding
import app.consent.ui.ConsentRecordsAdapter
import app.res.strings.UserSession
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

class PendingConsentsFragment : VisibilityAwareFragment() {

    /**
     * Every binding!! access assumes the view exists, meaning it runs between onCreateView and
     * onDestroyView; outside that window binding is null.
     */
    internal var binding: ShimmerScreenBinding? = null
    /**
     * Assigned in onViewCreated; reading this lateinit property earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var adapter: ConsentRecordsAdapter
    private var healthId: String? = null
    /**
     * Scoped to the activity, so this fragment shares one ConsentViewModel and its LiveData with
     * the activity and any other fragment that asks the same way.
     */
    private val viewModel: ConsentViewModel by viewModels(ownerProducer = { this.requireActivity() })

    override fun onVisibleChanged() {
        AppUtils.trackPageView(
            requireContext(),
            "abha_pending_consents",
            null
        )
        // Fetching needs healthId, but the shimmer below starts either way. With no health ID, the
        // shimmer keeps running until some state arrives.
        healthId?.let { viewModel.fetchPendingConsents("REQUESTED", it) }
        showShimmer()
    }

    private fun showShimmer() {
        // Hides both result layouts so only the placeholder shows; the pendingConsentsState
        // observer later stops it and reveals one of them.
        binding!!.shimmer.visibility = View.VISIBLE
        binding!!.footerLayout.visibility = View.GONE
        binding!!.headerLayout.visibility = View.GONE
        binding!!.shimmer.startShimmer()
    }

    /**
     * Created on the first true loading value and reused after that. A false value that arrives
     * before any true does nothing, because of the safe call.
     */
    internal var dialogHelper: LoadingHelper? = null

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment is created. Only RESULT_OK results that carry a REQUEST_ID extra reach the
     * ViewModel; all other results are ignored.
     */
    internal val activityLauncher =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val resultData = result.data

                val requestId = resultData?.getStringExtra("REQUEST_ID")
                requestId?.let {
                    viewModel.sendSuccessResponseToBridge(it)
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(LayoutRes.fragment_pending_consents, container, false)
        // Each required child view is looked up in turn; the first missing one is reported below.
        var id = IdRes.iv_no_pending_requests
        // The image and the two text views are only checked for presence; they are not kept in the
        // binding.
        if (ViewBindings.findChildViewById<android.view.View>(view, id) as ShapeableImageView? != null) {
            id = IdRes.pending_consents_empty_state
            val emptyState = ViewBindings.findChildViewById<android.view.View>(view, id) as ConstraintLayout?
            if (emptyState != null) {
                id = IdRes.pending_consents_filled_state
                val filledState = ViewBindings.findChildViewById<android.view.View>(view, id) as ConstraintLayout?
                if (filledState != null) {
                    id = IdRes.pending_consents_shimmer
                    val shimmer = ViewBindings.findChildViewById<android.view.View>(view, id) as ShimmerFrameLayout?
                    if (shimmer != null) {
                        id = IdRes.rv_pending_requests
                        val recycler = ViewBindings.findChildViewById<android.view.View>(view, id) as RecyclerView?
                        if (recycler != null) {
                            id = IdRes.tv_consent_info_text1
                            if (ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialTextView? != null) {
                                id = IdRes.tv_no_pending_requests
                                if (ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialTextView? != null) {
                                    // The layout's root must be a ConstraintLayout, otherwise this
                                    // cast throws ClassCastException.
                                    val root = view as ConstraintLayout
                                    binding = ShimmerScreenBinding(root, emptyState, filledState, shimmer, recycler, 3)
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last ID looked up, which is the missing one. For example, if the
        // shimmer is absent, the message names pending_consents_shimmer.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Observers tied to viewLifecycleOwner are removed when the view lifecycle is destroyed,
        // so their binding!! calls stop along with the binding.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If there is no user, no healthIDs or an empty list, this stays null.
        this.healthId = UserSession.getCurrentUser()?.healthIDs?.firstOrNull()
        adapter = ConsentRecordsAdapter(requireContext(), this)
        binding!!.list.adapter = adapter

        // Kind 24 behaves like any other FunctionObserver kind. A null loading value is ignored,
        // true shows the dialog, and false hides it if one exists.
        viewModel.pendingConsentsLoading.observe(
            viewLifecycleOwner, FunctionObserver(24, { isLoading ->
                isLoading?.let {
                    if (it) {
                        if (dialogHelper == null) {
                            dialogHelper = LoadingHelper(requireActivity())
                        }
                        dialogHelper?.showLoadingDialog()
                    } else {
                        dialogHelper?.hideLoadingDialog()
                    }
                }
            })
        )

        // A null state is ignored and leaves the shimmer running. Otherwise the shimmer stops:
        // null or empty requests show headerLayout, and any request shows footerLayout after the
        // state goes to PendingConsentsCallback.
        viewModel.pendingConsentsState.observe(
            viewLifecycleOwner,
            FunctionObserver(24, { pendingConsents ->
                pendingConsents?.let {
                    binding!!.shimmer.stopShimmer()
                    binding!!.shimmer.visibility = View.GONE
                    if (it.requests.isNullOrEmpty()) {
                        binding!!.headerLayout.visibility = View.VISIBLE
                        binding!!.footerLayout.visibility = View.GONE

                        // The layout starts fully transparent at 95% size and eases to opaque full
                        // size over 300 ms; footerLayout below uses the same values.
                        binding!!.headerLayout.alpha = 0f
                        binding!!.headerLayout.scaleX = 0.95f
                        binding!!.headerLayout.scaleY = 0.95f
                        binding!!.headerLayout.animate()
                            .alpha(1f)
                            .scaleX(1f)
                            .scaleY(1f)
                            .setDuration(300)
                            .setInterpolator(FastOutSlowInInterpolator())
                            .start()
                    } else {
                        // The rows, with their dates as the user reads them (PendingConsentsCallback 1).
                        PendingConsentsCallback(this, 1)(it)
                        binding!!.headerLayout.visibility = View.GONE
                        binding!!.footerLayout.visibility = View.VISIBLE

                        binding!!.footerLayout.alpha = 0f
                        binding!!.footerLayout.scaleX = 0.95f
                        binding!!.footerLayout.scaleY = 0.95f
                        binding!!.footerLayout.animate()
                            .alpha(1f)
                            .scaleX(1f)
                            .scaleY(1f)
                            .setDuration(300)
                            .setInterpolator(FastOutSlowInInterpolator())
                            .start()
                    }
                }
            })
        )

        // A null message falls back to a fixed text, and pressing OK finishes the host activity.
        // The dialog is cancelable by default, so dismissing it another way leaves the activity
        // open.
        viewModel.errorMessageState.observe(
            viewLifecycleOwner, FunctionObserver(24, { msg ->
                MaterialAlertDialogBuilder(requireActivity())
                    .setMessage(msg ?: "Error getting error message")
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        requireActivity().finish()
                    }
                    .show()
            })
        )
    }
}
