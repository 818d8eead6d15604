/*
 * Builds the detail screen for a single consent. onCreateView inflates the layout, checks that
 * each expected child exists with the right type, and packs the needed ones into a
 * ScrollLayoutBinding. onViewCreated then reads the consent from the fragment arguments, asks the
 * ConsentViewModel for an update, adjusts the binding for the consent type, and wires click
 * handlers, list adapters and state observers. Both steps share the binding, which exists only
 * from onCreateView to onDestroyView, so each binding!! must run inside that window. Click and
 * state reactions go to ConsentDetailsClickHandler and ConsentDetailsStateHandler, and an index
 * tells each one which case it handles.
 */
package app.abha.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import abha.auth.ConsentViewModel
import app.analytics.AppUtils
import app.consent.ui.LinkedRecordsAdapter
import dialogs.DottedDialogFragment
import app.records.ui.RecordsAdapter
import app.records.ui.ReportFieldDiffCallback
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import app.resources11.StringResources
import app.ui.binding.ScrollLayoutBinding
import androidx.viewbinding.ViewBindings
import app.abha.ui2.AbhaClickListener2 as ConsentDetailsClickHandler
import app.abha.ui2.ConsentStateObserver2 as ConsentDetailsStateHandler
import com.google.android.material.textview.MaterialTextView

/**
 * Shows one consent's details. The layout changes only for "DENIED" and "EXPIRED" consentType; any
 * other value keeps the layout's defaults.
 */
// The views of this screen as ScrollLayoutBinding holds them (see onCreateView).
private val ScrollLayoutBinding.sectionLayout get() = sectionView
internal val ScrollLayoutBinding.primaryButton get() = button
private val ScrollLayoutBinding.separatorBottom get() = cardView
private val ScrollLayoutBinding.footer get() = footerView
/**
 * Unlike the ones above, these four cast on every access and throw ClassCastException when the
 * held view is not a TextView. footerView is reached both as footer and as separator3.
 */
internal val ScrollLayoutBinding.separator3 get() = footerView as TextView
internal val ScrollLayoutBinding.contentBox get() = container as TextView
internal val ScrollLayoutBinding.stateHolder get() = includedView as TextView
internal val ScrollLayoutBinding.separatorTop get() = headerView as TextView

class GrantedConsentDetailsFragment : VisibilityAwareFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so a binding!! outside that window
     * throws NullPointerException.
     */
    var binding: ScrollLayoutBinding? = null
    var consentCache: DottedDialogFragment? = null
    var consentType: String? = null
    var consentId: String? = null
    var healthId: String? = null
    var consentRequest: String? = null
    var consentStatus: String? = null
    /**
     * Assigned in onViewCreated, together with the two adapters below. Reading any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ConsentViewModel
    lateinit var adapterHealthcare: RecordsAdapter
    lateinit var adapterInformation: LinkedRecordsAdapter

    override fun onVisibleChanged() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself. Passing container still lets the layout params in the XML resolve against it.
        val view = inflater.inflate(
            LayoutRes.fragment_granted_consent_details,
            container,
            false,
        )

        // Looks up a required child view and fails with its resource name when it is absent
        fun requireChild(id: Int): View {
            val child: View? = ViewBindings.findChildViewById<android.view.View>(view, id)
            return child ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(id)),
            )
        }

        // Lookups whose result is thrown away still act as checks. A missing id throws from
        // requireChild, and a view of another type fails the cast with ClassCastException, so a
        // mismatched layout fails at creation instead of later.
        requireChild(IdRes.actions) as CardView
        val closeButton = requireChild(IdRes.btn_close) as AppCompatButton
        val revokeButton = requireChild(IdRes.btn_revoke) as AppCompatButton
        requireChild(IdRes.cl_duration_details) as ConstraintLayout
        requireChild(IdRes.cl_granted) as ConstraintLayout
        // The layout's root must itself be a ConstraintLayout, or this cast throws.
        val root = view as ConstraintLayout
        requireChild(IdRes.cl_healthcare_provider_details) as ConstraintLayout
        val healthcareProvidersLayout = requireChild(IdRes.cl_healthcare_providers) as ConstraintLayout
        requireChild(IdRes.cl_information_type) as ConstraintLayout
        requireChild(IdRes.cl_received) as ConstraintLayout
        requireChild(IdRes.cl_request_purpose) as ConstraintLayout
        requireChild(IdRes.cl_request_type) as ConstraintLayout
        requireChild(IdRes.cl_status) as ConstraintLayout
        requireChild(IdRes.cl_toolbar) as ConstraintLayout
        requireChild(IdRes.cv_request_type) as CardView
        val dateFromSeparator = requireChild(IdRes.date_from_separator)
        val dateToSeparator = requireChild(IdRes.date_to_seperator)
        val backButton = requireChild(IdRes.iv_back) as ImageView
        val healthcareProvidersList = requireChild(IdRes.rv_healthcare_providers) as RecyclerView
        val informationTypesList = requireChild(IdRes.rv_information_types) as RecyclerView
        requireChild(IdRes.sv_request_details) as ScrollView
        val dateFromText = requireChild(IdRes.tv_date_from) as TextView
        requireChild(IdRes.tv_date_from_text) as TextView
        val dateToText = requireChild(IdRes.tv_date_to) as TextView
        requireChild(IdRes.tv_date_to_text) as TextView
        requireChild(IdRes.tv_duration_details) as TextView
        val expiresOnText = requireChild(IdRes.tv_expires_on) as TextView
        requireChild(IdRes.tv_expires_on_text) as TextView
        val grantedAtText = requireChild(IdRes.tv_granted_at) as MaterialTextView
        val grantedAtLabel = requireChild(IdRes.tv_granted_at_text) as MaterialTextView
        val headingText = requireChild(IdRes.tv_heading) as TextView
        val healthcareProvidersText = requireChild(IdRes.tv_healthcare_providers) as TextView
        val healthcareProvidersLabel = requireChild(IdRes.tv_healthcare_providers_text) as TextView
        val hiuNameText = requireChild(IdRes.tv_hiu_name) as MaterialTextView
        requireChild(IdRes.tv_information_type) as TextView
        val receivedText = requireChild(IdRes.tv_received) as MaterialTextView
        requireChild(IdRes.tv_received_text) as MaterialTextView
        val requestPurposeText = requireChild(IdRes.tv_request_purpose) as MaterialTextView
        requireChild(IdRes.tv_request_purpose_text) as MaterialTextView
        requireChild(IdRes.tv_request_type_text) as MaterialTextView
        val requestorNameText = requireChild(IdRes.tv_requestor_name) as MaterialTextView
        val statusActiveText = requireChild(IdRes.tv_status_active) as MaterialTextView
        val statusDeniedText = requireChild(IdRes.tv_status_denied) as MaterialTextView
        val statusExpiredText = requireChild(IdRes.tv_status_expired) as MaterialTextView
        val statusRevokedText = requireChild(IdRes.tv_status_revoked) as MaterialTextView
        requireChild(IdRes.tv_status_text) as MaterialTextView

        // Arguments are positional, so their order must match the constructor's parameters.
        // Swapping two views of the same type would still compile but bind the wrong view.
        binding = ScrollLayoutBinding(
            root,
            closeButton,
            revokeButton,
            healthcareProvidersLayout,
            dateFromSeparator,
            dateToSeparator,
            backButton,
            healthcareProvidersList,
            informationTypesList,
            dateFromText,
            dateToText,
            expiresOnText,
            grantedAtText,
            grantedAtLabel,
            headingText,
            healthcareProvidersText,
            healthcareProvidersLabel,
            hiuNameText,
            receivedText,
            requestPurposeText,
            requestorNameText,
            statusActiveText,
            statusDeniedText,
            statusExpiredText,
            statusRevokedText,
        )
        // root is the same object as view, just typed as ConstraintLayout.
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the references to the destroyed views. Any later binding!! will throw until
        // onCreateView runs again.
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the ViewModel is not shared with the activity or other
        // fragments.
        viewModel = ViewModelProvider(this)[ConsentViewModel::class]
        consentType = arguments?.getString("consentType")
        consentRequest = arguments?.getString("consentRequest")
        // The key is "consentID" with capital ID, unlike the other keys, and callers must use that
        // exact spelling.
        consentId = arguments?.getString("consentID")
        healthId = arguments?.getString("healthId")
        // The comparison is case-sensitive, and a null consentType equals neither constant. So
        // "granted" or a missing type records no page view.
        if (consentType.equals("GRANTED", ignoreCase = false)) {
            AppUtils.trackPageView(
                requireContext(),
                "consent_request_accepted",
                null,
            )
        } else if (consentType.equals("DENIED", ignoreCase = false)) {
            AppUtils.trackPageView(
                requireContext(),
                "consent_request_denied",
                null,
            )
        }

        // Each !! throws NullPointerException if its argument was not supplied. That happens
        // before any view setup, so all four arguments are required.
        viewModel.requestConsentUpdate(healthId!!, consentId!!, consentRequest!!, consentType!!)

        requireContext()
        adapterInformation = LinkedRecordsAdapter(ReportFieldDiffCallback(19), 0)
        adapterHealthcare = RecordsAdapter(
            requireContext(),
            8,
        )

        // Safe to dereference here because onViewCreated follows onCreateView, which just set
        // binding.
        with(binding!!) {
            sectionLayout.setOnClickListener(ConsentDetailsClickHandler(this@GrantedConsentDetailsFragment, 0))
            // With nested scrolling off, this list does not scroll on its own and moves with the
            // enclosing scroll view.
            secondList.isNestedScrollingEnabled = false
            val isDenied = consentType.equals("DENIED", ignoreCase = false)

            // Example: for "EXPIRED", isDenied is false and the second branch runs. It sets the
            // title "Expired Consent Details", shows textB and labels the field "Expired at". A
            // lowercase "denied" matches neither branch and keeps the defaults.
            if (isDenied) {
                label1.text = "Denied Consent Details"
                scrollView.visibility = View.GONE
                primaryButton.visibility = View.VISIBLE
                primaryButton.text =
                    getString(StringResources.close)
                adView.visibility = View.GONE
                textA.visibility = View.VISIBLE
                (separatorBottom as MaterialTextView).text = "Denied At"
                label2.visibility = View.GONE
                label3.visibility = View.GONE
                footer.visibility = View.GONE
            } else if (consentType.equals("EXPIRED", ignoreCase = false)) {
                scrollView.visibility = View.GONE
                label1.text = "Expired Consent Details"
                primaryButton.visibility = View.VISIBLE
                primaryButton.text =
                    getString(StringResources.close)
                adView.visibility = View.GONE
                textB.visibility = View.VISIBLE
                (separatorBottom as MaterialTextView).text = "Expired at"
                label2.visibility = View.GONE
                label3.visibility = View.GONE
                footer.visibility = View.GONE
            }

            // Set for every consent type, outside the branches. The second argument selects which
            // action the shared handler runs, and each view gets its own value.
            primaryButton.setOnClickListener(ConsentDetailsClickHandler(this@GrantedConsentDetailsFragment, 1))

            scrollView.setOnClickListener(ConsentDetailsClickHandler(this@GrantedConsentDetailsFragment, 2))

            secondList.adapter = adapterInformation
            firstList.adapter = adapterHealthcare
        }

        // Bound to viewLifecycleOwner, so these observers are removed when the view is destroyed.
        // A new view therefore registers fresh ones rather than stacking duplicates. The index
        // again selects which state the shared handler reacts to.
        viewModel.loadingState.observe(
            viewLifecycleOwner,
            FunctionObserver(15, ConsentDetailsStateHandler(this, 0)),
        )

        viewModel.grantAccessResultState.observe(
            viewLifecycleOwner,
            FunctionObserver(15, ConsentDetailsStateHandler(this, 1)),
        )

        viewModel.errorMessageState.observe(
            viewLifecycleOwner,
            FunctionObserver(15, ConsentDetailsStateHandler(this, 2)),
        )
    }
}
