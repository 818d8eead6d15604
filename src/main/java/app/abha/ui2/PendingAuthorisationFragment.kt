/*
 * Screen that loads a consent request through ConsentViewModel and reacts to its state.
 * Construction reads an upper-cased acronym from remote config. onCreateView inflates the layout,
 * checks that each required child view exists, and keeps the root and eleven child views in a
 * SeldaTroBinding. onViewCreated reads four string arguments, asks the ViewModel for a consent
 * update, wires three click listeners and observes five state streams. binding exists only between
 * onCreateView and onDestroyView, and viewModel only after onViewCreated, so anything reaching
 * either must run inside that window.
 */
package app.abha.ui2

import androidx.viewbinding.ViewBindings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textview.MaterialTextView
import abha.auth.ConsentViewModel
import app.analytics.AppUtils
import app.common.SeldaTroBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dialogs.DottedDialogFragment
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import app.resources11.StringResources
import java.util.Locale

class PendingAuthorisationFragment : VisibilityAwareFragment() {

    /**
     * Non-null only while the view exists: set in onCreateView and cleared in onDestroyView.
     */
    var binding: SeldaTroBinding? = null
    lateinit var viewModel: ConsentViewModel
    var infoDialog: DottedDialogFragment? = null

    /**
     * These four are filled from the fragment arguments in onViewCreated and stay null before it.
     */
    var consentType: String? = null
    var consentId: String? = null
    var healthId: String? = null
    var consentRequest: String? = null
    var pendingTitle: String? = null

    val collapsedHeight = 200
    val expandedHeight = 400
    val healthIdAcronym: String

    /**
     * Locale.ROOT keeps the upper-casing independent of the device language, since some locales
     * map letters such as i differently.
     */
    init {
        val locale = Locale.ROOT
        // Only read and upper-cased here; the value is not kept
        FirebaseRemoteConfig.getInstance().getString("hi_org_acronym").uppercase(locale)
        // FirebaseRemoteConfig is read during construction, before any view or argument exists.
        healthIdAcronym = FirebaseRemoteConfig.getInstance().getString("health_id_acronym").uppercase(locale)
    }

    override fun onVisibleChanged() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(
            LayoutRes.fragment_pending_authorisation_details,
            container,
            false
        )
        // Required child views are looked up in turn; the first missing one is reported below
        var missingId = IdRes.actions
        // Any missing view leaves the run block through return@run, which skips the return of root
        // and reaches the throw below with missingId naming the first view not found. Views
        // checked with == null only have to exist; the others are kept for the binding.
        run {
            if (ViewBindings.findChildViewById<CardView>(view, missingId) == null) return@run
            missingId = IdRes.btn_approve
            val approveButton = ViewBindings.findChildViewById<AppCompatButton>(view, missingId) ?: return@run
            missingId = IdRes.btn_deny
            val denyButton = ViewBindings.findChildViewById<AppCompatButton>(view, missingId) ?: return@run
            missingId = IdRes.cl_authenticate_text
            val authenticateTextLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = IdRes.cl_authorisation_details
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) == null) return@run
            missingId = IdRes.cl_authorisation_info
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) == null) return@run
            // The inflated root must itself be a ConstraintLayout; any other type fails this cast
            // with ClassCastException rather than the missing-view error.
            val root = view as ConstraintLayout
            missingId = IdRes.cl_link_records_text
            val linkRecordsTextLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = IdRes.cl_received
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) == null) return@run
            missingId = IdRes.cl_request_purpose
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) == null) return@run
            missingId = IdRes.cl_request_type
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) == null) return@run
            missingId = IdRes.cl_status
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) == null) return@run
            missingId = IdRes.cl_toolbar
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) == null) return@run
            missingId = IdRes.cv_request_type
            if (ViewBindings.findChildViewById<CardView>(view, missingId) == null) return@run
            missingId = IdRes.item_separator
            val separator = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            missingId = IdRes.iv_authenticate
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) == null) return@run
            missingId = IdRes.iv_back
            val backButton = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = IdRes.iv_link_records
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) == null) return@run
            missingId = IdRes.sv_request_details
            if (ViewBindings.findChildViewById<ScrollView>(view, missingId) == null) return@run
            missingId = IdRes.tv_authenticate
            if (ViewBindings.findChildViewById<MaterialTextView>(view, missingId) == null) return@run
            missingId = IdRes.tv_authenticate_text
            if (ViewBindings.findChildViewById<MaterialTextView>(view, missingId) == null) return@run
            missingId = IdRes.tv_authorisation
            if (ViewBindings.findChildViewById<TextView>(view, missingId) == null) return@run
            missingId = IdRes.tv_authorisation_text
            val authorisationText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = IdRes.tv_heading
            if (ViewBindings.findChildViewById<TextView>(view, missingId) == null) return@run
            missingId = IdRes.tv_Link_records
            if (ViewBindings.findChildViewById<MaterialTextView>(view, missingId) == null) return@run
            missingId = IdRes.tv_link_records_text
            val linkRecordsText = ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = IdRes.tv_received
            val receivedText = ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = IdRes.tv_received_text
            if (ViewBindings.findChildViewById<MaterialTextView>(view, missingId) == null) return@run
            missingId = IdRes.tv_request_purpose
            val requestPurposeText = ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = IdRes.tv_request_purpose_text
            if (ViewBindings.findChildViewById<MaterialTextView>(view, missingId) == null) return@run
            missingId = IdRes.tv_request_type_text
            if (ViewBindings.findChildViewById<MaterialTextView>(view, missingId) == null) return@run
            missingId = IdRes.tv_requestor_name
            val requestorNameText = ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = IdRes.tv_status_pending
            if (ViewBindings.findChildViewById<MaterialTextView>(view, missingId) == null) return@run
            missingId = IdRes.tv_status_text
            if (ViewBindings.findChildViewById<MaterialTextView>(view, missingId) == null) return@run
            // Reached only after every lookup above succeeded, so each argument passed here is
            // non-null.
            binding = SeldaTroBinding(
                root, approveButton, denyButton, authenticateTextLayout,
                linkRecordsTextLayout, separator, backButton, authorisationText, linkRecordsText,
                receivedText, requestPurposeText, requestorNameText, 13
            )
            return root
        }
        // getResourceName turns the numeric id into its package:type/name form, so a missing deny
        // button is reported by its btn_deny entry rather than a bare number.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed views be collected while the fragment instance
        // lives on, for example on the back stack. Any later access through binding!! throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.trackPageView(requireContext(), "consent_detail_authorisation", null)

        // Using the fragment's own store scopes the ViewModel to this fragment, so a configuration
        // change or a recreated view gets the same instance and its current state.
        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[ConsentViewModel::class]
        // The consent id is read under the key consentID, which differs in case from the
        // lower-case pattern of the other keys.
        consentType = arguments?.getString("consentType")
        consentRequest = arguments?.getString("consentRequest")
        consentId = arguments?.getString("consentID")
        healthId = arguments?.getString("healthId")
        // All four arguments are required: a missing one throws from !! before any listener or
        // observer is set. This runs on every view creation, so coming back to the fragment with a
        // new view sends the request again.
        viewModel.requestConsentUpdate(
            healthId!!,
            consentId!!,
            consentRequest!!,
            consentType!!
        )

        // onCreateView either set binding or threw, so it is non-null here.
        val currentBinding = binding!!
        (currentBinding.backButton as ImageView).setOnClickListener(AuthorisationClickListener(this, 0))
        (currentBinding.linkRecordsText as MaterialTextView).text =
            getString(StringResources.link_records_authorisation_text, healthIdAcronym)
        (currentBinding.denyButton as AppCompatButton).setOnClickListener(AuthorisationClickListener(this, 1))
        (currentBinding.approveButton as AppCompatButton).setOnClickListener(AuthorisationClickListener(this, 2))

        // Observe ViewModel states
        viewModel.loadingState.observe(
            viewLifecycleOwner,
            FunctionObserver(22, ConsentCallbacks2(this, 0))
        )
        // Each stream gets a ConsentCallbacks2 with its own index, 0 for loading through 4 for
        // error messages, in the order observed here. Observing with viewLifecycleOwner removes
        // these observers when the view is destroyed, so a recreated view does not add duplicates.
        viewModel.grantAccessResultState.observe(
            viewLifecycleOwner,
            FunctionObserver(22, ConsentCallbacks2(this, 1))
        )
        viewModel.updateResultState.observe(
            viewLifecycleOwner,
            FunctionObserver(22, ConsentCallbacks2(this, 2))
        )
        viewModel.deleteResultState.observe(
            viewLifecycleOwner,
            FunctionObserver(22, ConsentCallbacks2(this, 3))
        )
        // LiveData hands its latest value to a newly active observer, so a recreated view can
        // receive an earlier error or result at once.
        viewModel.errorMessageState.observe(
            viewLifecycleOwner,
            FunctionObserver(22, ConsentCallbacks2(this, 4))
        )
    }

}
