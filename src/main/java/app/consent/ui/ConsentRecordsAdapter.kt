/*
 * Shows consent requests in a RecyclerView, either granted or pending, and the constructor used
 * fixes which kind for the adapter's whole life. That choice picks both the row layout in
 * onCreateViewHolder and the binding path in onBindViewHolder. onCreateViewHolder inflates a row,
 * checks every required child view in turn, and wraps the ones it uses in a binding held by a
 * holder that also keeps this adapter. onBindViewHolder casts the list item to the matching data
 * class, fills the texts, and shows the labels for its request type. It then attaches a
 * ClickActionListener that carries the adapter and the item.
 */
package app.consent.ui

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.abha.ui2.GrantedConsentsFragment
import app.binding.CardScreenBinding
import app.records.ui.ReportFieldDiffCallback
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import app.ui.binding.AbhaDetailsBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import logging.LogConfig as AppSdk
import eka.care.uhi.data.remote.model.GrantedConsentsData
import eka.care.uhi.data.remote.model.PendingConsentsData
import unnamed.ClickActionListener

// viewType 0 shows granted consents, any other value pending consents
class ConsentRecordsAdapter private constructor(
    private val viewType: Int,
    val context: Context,
    val fragment: Fragment,
    callBack: ReportFieldDiffCallback<Any>,
) : ListAdapter<Any, RecyclerView.ViewHolder>(callBack) {

    /**
     * Builds the pending-consents adapter: viewType 1 sends every create and bind call to the else
     * branches, and items are diffed by a ReportFieldDiffCallback built with 24.
     */
    constructor(context: Context, fragment: Fragment) : this(
        viewType = 1,
        context = context,
        fragment = fragment,
        callBack = ReportFieldDiffCallback(24)
    )

    /**
     * Builds the granted-consents adapter: viewType 0 selects the granted layout and binding, with
     * a ReportFieldDiffCallback built with 15.
     */
    constructor(
        context: Context, fragment: Fragment, onSelectListener: GrantedConsentsFragment
    ) : this(
        viewType = 0,
        context = context,
        fragment = fragment,
        callBack = ReportFieldDiffCallback(15)
    )

    /**
     * The layout comes from the adapter's own viewType field, not from the per-position argument,
     * so every row of one adapter has the same layout and holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (this.viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutRes.item_granted_consents_layout, parent, false)
                // Required child views are looked up in order; the first missing one is reported
                var id = IdRes.cl_granted_at
                // Because run is inline, a return@missing only leaves this block, while the return
                // of the holder below leaves onCreateViewHolder. Falling out of the block
                // therefore always means one lookup failed, and id still holds that view's ID.
                run missing@{
                    // Some views are only checked for presence and never kept; the layout must
                    // still contain them, or inflation fails with the exception below.
                    if (ViewBindings.findChildViewById<android.view.View>(view, id) as ConstraintLayout? == null) return@missing
                    id = IdRes.cl_request_purpose
                    if (ViewBindings.findChildViewById<android.view.View>(view, id) as ConstraintLayout? == null) return@missing
                    id = IdRes.cl_request_type
                    if (ViewBindings.findChildViewById<android.view.View>(view, id) as ConstraintLayout? == null) return@missing
                    id = IdRes.cv_granted_details
                    // Kept views are captured with the elvis form so they are non-null when passed
                    // to the binding.
                    val cvGrantedDetails = ViewBindings.findChildViewById<android.view.View>(view, id) as CardView? ?: return@missing
                    id = IdRes.cv_request_type
                    if (ViewBindings.findChildViewById<android.view.View>(view, id) as CardView? == null) return@missing
                    id = IdRes.iv_granted
                    if (ViewBindings.findChildViewById<android.view.View>(view, id) as ShapeableImageView? == null) return@missing
                    id = IdRes.tv_active
                    if (ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialTextView? == null) return@missing
                    id = IdRes.tv_grantedAt
                    val tvGrantedAt = ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialTextView? ?: return@missing
                    id = IdRes.tv_grantedAt_text
                    if (ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialTextView? == null) return@missing
                    id = IdRes.tv_hip_name
                    val tvHipName = ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialTextView? ?: return@missing
                    id = IdRes.tv_request_authorisation
                    val tvRequestAuthorisation = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView? ?: return@missing
                    id = IdRes.tv_request_consent
                    val tvRequestConsent = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView? ?: return@missing
                    id = IdRes.tv_request_purpose
                    val tvRequestPurpose = ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialTextView? ?: return@missing
                    id = IdRes.tv_request_purpose_text
                    if (ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialTextView? == null) return@missing
                    id = IdRes.tv_request_subscription
                    val tvRequestSubscription = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView? ?: return@missing
                    id = IdRes.tv_request_type_text
                    if (ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialTextView? == null) return@missing
                    id = IdRes.tv_requester_name
                    val tvRequesterName = ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialTextView? ?: return@missing
                    // The root is cast to ConstraintLayout, so the granted layout's top-level view
                    // must be one. The binding and this adapter go to ClickListener3, which the
                    // bind step later reads back.
                    return ClickListener3(
                        binding = CardScreenBinding(
                            view as ConstraintLayout, cvGrantedDetails, tvGrantedAt, tvHipName,
                            tvRequestAuthorisation, tvRequestConsent, tvRequestPurpose,
                            tvRequestSubscription, tvRequesterName, 2
                        ), adapter = this
                    )
                }
                // Turns the numeric ID of the first missing view into its resource name. For
                // example, if cl_granted_at exists but cl_request_purpose does not, id still
                // equals cl_request_purpose and the message names that resource.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            else -> {
                // Pending rows use their own layout and require a longer list of views, including
                // the duration and requested-at groups.
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutRes.item_pending_consents_layout, parent, false)
                // Required child views are looked up in order; the first missing one is reported
                var id = IdRes.cl_duration
                // Same early-exit pattern as the granted branch: the first absent view leaves the
                // block with id set to it, and success returns straight from the method.
                run missing@{
                    val clDuration = ViewBindings.findChildViewById<android.view.View>(view, id) as ConstraintLayout? ?: return@missing
                    id = IdRes.cl_request_purpose
                    if (ViewBindings.findChildViewById<android.view.View>(view, id) as ConstraintLayout? == null) return@missing
                    id = IdRes.cl_request_type
                    if (ViewBindings.findChildViewById<android.view.View>(view, id) as ConstraintLayout? == null) return@missing
                    id = IdRes.cl_requested_at
                    if (ViewBindings.findChildViewById<android.view.View>(view, id) as ConstraintLayout? == null) return@missing
                    id = IdRes.cv_pending_details
                    val cvPendingDetails = ViewBindings.findChildViewById<android.view.View>(view, id) as CardView? ?: return@missing
                    id = IdRes.cv_request_type
                    if (ViewBindings.findChildViewById<android.view.View>(view, id) as CardView? == null) return@missing
                    id = IdRes.iv_pending
                    if (ViewBindings.findChildViewById<android.view.View>(view, id) as ShapeableImageView? == null) return@missing
                    id = IdRes.tv_duration
                    val tvDuration = ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialTextView? ?: return@missing
                    id = IdRes.tv_duration_text
                    if (ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialTextView? == null) return@missing
                    id = IdRes.tv_hip_name
                    val tvHipName = ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialTextView? ?: return@missing
                    id = IdRes.tv_pending
                    if (ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialTextView? == null) return@missing
                    id = IdRes.tv_request_authorisation
                    val tvRequestAuthorisation = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView? ?: return@missing
                    id = IdRes.tv_request_consent
                    val tvRequestConsent = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView? ?: return@missing
                    id = IdRes.tv_request_purpose
                    val tvRequestPurpose = ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialTextView? ?: return@missing
                    id = IdRes.tv_request_purpose_text
                    if (ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialTextView? == null) return@missing
                    id = IdRes.tv_request_subscription
                    val tvRequestSubscription = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView? ?: return@missing
                    id = IdRes.tv_request_type_text
                    if (ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialTextView? == null) return@missing
                    id = IdRes.tv_requested_at
                    val tvRequestedAt = ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialTextView? ?: return@missing
                    id = IdRes.tv_requested_at_text
                    if (ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialTextView? == null) return@missing
                    id = IdRes.tv_requester_name
                    val tvRequesterName = ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialTextView? ?: return@missing
                    // PendingConsentHolder gets an AbhaDetailsBinding whose arguments must follow
                    // that binding's constructor order; swapping two views of the same type would
                    // compile but fill the wrong fields.
                    return PendingConsentHolder(
                        binding = AbhaDetailsBinding(
                            view as ConstraintLayout, clDuration, cvPendingDetails, tvDuration,
                            tvHipName, tvRequestAuthorisation, tvRequestConsent, tvRequestPurpose,
                            tvRequestSubscription, tvRequestedAt, tvRequesterName
                        ), adapter = this,
                    )
                }
                // Reports the pending-layout view that failed the lookup, in the same way as the
                // granted branch.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }

    /**
     * The holder and item casts must match the adapter's mode. They sit outside the try, so a
     * wrong holder class or item type throws a ClassCastException that is not caught here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val binding = (holder as ClickListener3).binding
                val consent = getItem(position) as GrantedConsentsData
                try {
                    // A null or empty hiuName falls back to hiuID. For example, hiuName "" with
                    // hiuID "X" shows "X".
                    if (consent.hiuName.isNullOrEmpty()) {
                        binding.subheadingText.text = consent.hiuID
                    } else {
                        binding.subheadingText.text = consent.hiuName
                    }
                    binding.detailText.text = consent.requestPurpose
                    binding.headingText.text = consent.grantedAt
                    binding.footnoteText.text = consent.requestor

                    // The match is case-sensitive because ignoreCase is false, so "Consent" fails
                    // all three checks. When none of the three values match, no visibility is
                    // changed, and a recycled holder keeps whatever the previous row set.
                    if (consent.requestType.equals("consent", false)) {
                        binding.subheadingText.visibility = View.VISIBLE
                        binding.secondLabel.visibility = View.VISIBLE
                        binding.firstLabel.visibility = View.GONE
                        binding.thirdLabel.visibility = View.GONE
                    } else {
                        // For authorization, the HIU name line and the second label are hidden and
                        // only the first label shows.
                        if (consent.requestType.equals("authorization", false)) {
                            binding.subheadingText.visibility = View.GONE
                            binding.secondLabel.visibility = View.GONE
                            binding.firstLabel.visibility = View.VISIBLE
                            binding.thirdLabel.visibility = View.GONE
                        } else {
                            // For subscription, only the third label shows, and the HIU name line
                            // stays hidden as in the authorization case.
                            if (consent.requestType.equals("subscription", false)) {
                                binding.subheadingText.visibility = View.GONE
                                binding.secondLabel.visibility = View.GONE
                                binding.firstLabel.visibility = View.GONE
                                binding.thirdLabel.visibility = View.VISIBLE
                            }
                        }
                    }
                    // The listener is created on every bind, so it always refers to the item now
                    // at this position rather than an earlier one.
                    binding.cardView.setOnClickListener(
                        ClickActionListener(18, holder.adapter, consent)
                    )

                } catch (e: Exception) {
                    // Any failure while filling the row only drops the remaining steps for that
                    // row. It is logged only when AppSdk.isDebug is true and is otherwise silent.
                    if (AppSdk.isDebug) Log.e("log", "Exception in LinkedRecordsVH = ", e)
                }
            }

            else -> {
                // Pending rows also show duration and requested-at times. Below, the binding's
                // field names are used as they stand for the values written into them.
                val binding = (holder as PendingConsentHolder).binding
                val consent = getItem(position) as PendingConsentsData
                try {
                    // The same fallback applies: an empty or null hiuName shows hiuID instead.
                    if (consent.hiuName.isNullOrEmpty()) {
                        binding.qrImage.text = consent.hiuID
                    } else {
                        binding.qrImage.text = consent.hiuName
                    }
                    binding.errorImage.text = consent.requestPurpose
                    binding.shimmerLayout.text = consent.duration
                    binding.viewCardText.text = consent.requesterName
                    binding.addressText.text = consent.requestedAt
                    // For consent, the HIU line, dataLayout and numberText are shown. Like the
                    // granted branch, the comparison is case-sensitive, and an unmatched type
                    // leaves every visibility as it was.
                    if (consent.requestType.equals("consent", false)) {
                        binding.qrImage.visibility = View.VISIBLE
                        binding.dataLayout.visibility = View.VISIBLE
                        binding.numberText.visibility = View.VISIBLE
                        binding.dobGenderText.visibility = View.GONE
                        binding.nameText.visibility = View.GONE
                    } else {
                        if (consent.requestType.equals("authorization", false)) {
                            binding.qrImage.visibility = View.GONE
                            binding.dataLayout.visibility = View.GONE
                            binding.numberText.visibility = View.GONE
                            binding.dobGenderText.visibility = View.VISIBLE
                            binding.nameText.visibility = View.GONE
                        } else {
                            // For subscription, dataLayout stays visible together with nameText,
                            // while qrImage, numberText and dobGenderText are hidden.
                            if (consent.requestType.equals("subscription", false)) {
                                binding.qrImage.visibility = View.GONE
                                binding.dataLayout.visibility = View.VISIBLE
                                binding.numberText.visibility = View.GONE
                                binding.dobGenderText.visibility = View.GONE
                                binding.nameText.visibility = View.VISIBLE
                            }
                        }
                    }

                    // The click target here is footerLayout rather than a card, and the listener
                    // is built with 22 instead of the granted branch's 18.
                    binding.footerLayout.setOnClickListener(
                        ClickActionListener(22, holder.adapter, consent)
                    )
                } catch (e: Exception) {
                    // As in the granted branch, exceptions stop the rest of the bind and are
                    // logged only in debug.
                    if (AppSdk.isDebug) Log.e("log", "Exception in LinkedRecordsVH = ", e)
                }
            }
        }
    }
}
