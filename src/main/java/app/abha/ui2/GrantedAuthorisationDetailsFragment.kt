/*
 * Displays the details of one consent authorisation and adapts the screen to its status.
 * onCreateView inflates the layout, confirms that each required child view exists and stores a
 * binding built from them. onViewCreated then reads the fragment arguments, logs a page view and
 * asks the ConsentViewModel to update the consent. It also restyles the screen for denied or
 * expired consents and attaches click listeners and view-model observers. onDestroyView drops the
 * binding, which is the state these three methods share, so it is usable only between onCreateView
 * returning and onDestroyView.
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
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.analytics.AppUtils
import com.cysalix.eka.R
import abha.auth.ConsentViewModel
import com.google.android.material.textview.MaterialTextView
import dialogs.DottedDialogFragment
import app.databinding.GrantedAuthorisationDetailsBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Locale

/**
 * The arguments consentType, consentRequest, consentID and healthId must all be set before the
 * view is created. onViewCreated dereferences each of them with !! and throws NullPointerException
 * if any one is absent.
 */
class GrantedAuthorisationDetailsFragment : Hilt_GrantedAuthorisationDetailsFragment() {

    /**
     * Holds the views found in onCreateView. It is null before onCreateView completes and again
     * after onDestroyView, so code running outside that window must not use !! on it.
     */
    var binding: GrantedAuthorisationDetailsBinding? = null
    /**
     * Assigned in onViewCreated; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ConsentViewModel
    var preferences: DottedDialogFragment? = null
    /**
     * Compared case-sensitively against GRANTED, DENIED and EXPIRED. Any other value, including
     * lowercase forms such as denied, logs no page view and leaves the layout as inflated.
     */
    var consentType: String? = null
    /**
     * Read from the argument key consentID, whose capitalisation differs from the other keys; a
     * key spelled consentId would not be found and this field would stay null.
     */
    var consentId: String? = null
    /**
     * Passed to requestConsentUpdate together with consentId, consentRequest and consentType.
     */
    var healthId: String? = null
    var consentRequest: String? = null
    var requestStatus: String? = null
    val resultCode = 300
    /**
     * Read from Firebase Remote Config once, when the fragment object is constructed, so values
     * activated later do not change it for this instance. uppercase(Locale.ROOT) keeps the result
     * independent of the device locale; for example, a lowercase i never becomes a dotted capital
     * under a Turkish locale.
     */
    val healthIdAcronym: String =
        FirebaseRemoteConfig.getInstance().getString("health_id_acronym").uppercase(Locale.ROOT)

    /**
     * Nothing is done here when a visibility change is reported.
     */
    override fun onVisibleChanged() {}

    /**
     * Each required id is looked up in turn. Only when every lookup succeeds is a
     * GrantedAuthorisationDetailsBinding created and the root returned; otherwise the method
     * throws a NullPointerException naming the first id that was not found.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Despite its name, this is the inflated root View, not a binding. attachToRoot is false
        // because the fragment framework attaches the returned view to the container itself.
        val isBinding = inflater.inflate(
            R.layout.fragment_granted_autorisation_details, container,
            false
        )
        // Id of the view being looked up; reported if it is missing from the layout.
        var missingViewId = R.id.actions
        // Each lookup below first sets missingViewId and then tests the result. When a lookup
        // returns null, control falls out of every nested block and reaches the throw with that id
        // still recorded. For example, if btn_revoke is absent, the chain stops at the third check
        // and the message names btn_revoke.
        val actions = isBinding.findViewById<CardView>(R.id.actions)
        if (actions != null) {
            missingViewId = R.id.btn_close
            val button = isBinding.findViewById<AppCompatButton>(R.id.btn_close)
            if (button != null) {
                missingViewId = R.id.btn_revoke
                val button2 = isBinding.findViewById<AppCompatButton>(R.id.btn_revoke)
                if (button2 != null) {
                    missingViewId = R.id.cl_authenticate_text
                    val constraintLayout = isBinding.findViewById<ConstraintLayout>(R.id.cl_authenticate_text)
                    if (constraintLayout != null) {
                        missingViewId = R.id.cl_authorisation_details
                        // Removing this id, or any other id in the chain, from the layout makes
                        // onCreateView throw. This holds whether or not the found view is later
                        // handed to the binding.
                        val constraintLayout2 = isBinding.findViewById<ConstraintLayout>(R.id.cl_authorisation_details)
                        if (constraintLayout2 != null) {
                            missingViewId = R.id.cl_authorisation_info
                            val constraintLayout3 = isBinding.findViewById<ConstraintLayout>(R.id.cl_authorisation_info)
                            if (constraintLayout3 != null) {
                                missingViewId = R.id.cl_granted
                                val constraintLayout4 = isBinding.findViewById<ConstraintLayout>(R.id.cl_granted)
                                if (constraintLayout4 != null) {
                                    // The root is cast rather than looked up, so missingViewId is
                                    // not changed here. If the layout's root is not a
                                    // ConstraintLayout, this throws ClassCastException instead of
                                    // the missing-view error.
                                    val constraintLayout5 = isBinding as ConstraintLayout
                                    missingViewId = R.id.cl_link_records_text
                                    val constraintLayout6 = isBinding.findViewById<ConstraintLayout>(R.id.cl_link_records_text)
                                    if (constraintLayout6 != null) {
                                        missingViewId = R.id.cl_received
                                        val constraintLayout7 = isBinding.findViewById<ConstraintLayout>(R.id.cl_received)
                                        if (constraintLayout7 != null) {
                                            missingViewId = R.id.cl_request_purpose
                                            val constraintLayout8 = isBinding.findViewById<ConstraintLayout>(R.id.cl_request_purpose)
                                            if (constraintLayout8 != null) {
                                                missingViewId = R.id.cl_request_type
                                                val constraintLayout9 = isBinding.findViewById<ConstraintLayout>(R.id.cl_request_type)
                                                if (constraintLayout9 != null) {
                                                    missingViewId = R.id.cl_status
                                                    val constraintLayout10 = isBinding.findViewById<ConstraintLayout>(R.id.cl_status)
                                                    if (constraintLayout10 != null) {
                                                        missingViewId = R.id.cl_toolbar
                                                        val constraintLayout11 = isBinding.findViewById<ConstraintLayout>(R.id.cl_toolbar)
                                                        if (constraintLayout11 != null) {
                                                            missingViewId = R.id.cv_request_type
                                                            val cardView = isBinding.findViewById<CardView>(R.id.cv_request_type)
                                                            if (cardView != null) {
                                                                missingViewId = R.id.item_separator
                                                                val material = isBinding.findViewById<View>(R.id.item_separator)
                                                                if (material != null) {
                                                                    missingViewId = R.id.iv_authenticate
                                                                    val labelTextView = isBinding.findViewById<AppCompatImageView>(R.id.iv_authenticate)
                                                                    if (labelTextView != null) {
                                                                        missingViewId = R.id.iv_back
                                                                        val appCompatImageView = isBinding.findViewById<ImageView>(R.id.iv_back)
                                                                        if (appCompatImageView != null) {
                                                                            missingViewId = R.id.iv_link_records
                                                                            val appCompatImageViewLinkRecords = isBinding.findViewById<AppCompatImageView>(R.id.iv_link_records)
                                                                            if (appCompatImageViewLinkRecords != null) {
                                                                                missingViewId = R.id.sv_request_details
                                                                                val scrollView = isBinding.findViewById<ScrollView>(R.id.sv_request_details)
                                                                                if (scrollView != null) {
                                                                                    missingViewId = R.id.tv_authenticate
                                                                                    val materialTextView = isBinding.findViewById<MaterialTextView>(R.id.tv_authenticate)
                                                                                    if (materialTextView != null) {
                                                                                        missingViewId = R.id.tv_authenticate_text
                                                                                        val materialTextView2 = isBinding.findViewById<MaterialTextView>(R.id.tv_authenticate_text)
                                                                                        if (materialTextView2 != null) {
                                                                                            missingViewId = R.id.tv_authorisation
                                                                                            val accountTextView = isBinding.findViewById<TextView>(R.id.tv_authorisation)
                                                                                            if (accountTextView != null) {
                                                                                                missingViewId = R.id.tv_authorisation_text
                                                                                                val accountTextView2 = isBinding.findViewById<TextView>(R.id.tv_authorisation_text)
                                                                                                if (accountTextView2 != null) {
                                                                                                    missingViewId = R.id.tv_granted_at
                                                                                                    val materialTextView3 = isBinding.findViewById<MaterialTextView>(R.id.tv_granted_at)
                                                                                                    if (materialTextView3 != null) {
                                                                                                        missingViewId = R.id.tv_granted_at_text
                                                                                                        val materialTextView4 = isBinding.findViewById<MaterialTextView>(R.id.tv_granted_at_text)
                                                                                                        if (materialTextView4 != null) {
                                                                                                            missingViewId = R.id.tv_heading
                                                                                                            val hmAccountTextView = isBinding.findViewById<TextView>(R.id.tv_heading)
                                                                                                            if (hmAccountTextView != null) {
                                                                                                                missingViewId = R.id.tv_Link_records
                                                                                                                val materialTextView5 = isBinding.findViewById<MaterialTextView>(R.id.tv_Link_records)
                                                                                                                if (materialTextView5 != null) {
                                                                                                                    missingViewId = R.id.tv_link_records_text
                                                                                                                    val materialTextView6 = isBinding.findViewById<MaterialTextView>(R.id.tv_link_records_text)
                                                                                                                    if (materialTextView6 != null) {
                                                                                                                        missingViewId = R.id.tv_received
                                                                                                                        val materialTextView7 = isBinding.findViewById<MaterialTextView>(R.id.tv_received)
                                                                                                                        if (materialTextView7 != null) {
                                                                                                                            missingViewId = R.id.tv_received_text
                                                                                                                            val materialTextView8 = isBinding.findViewById<MaterialTextView>(R.id.tv_received_text)
                                                                                                                            if (materialTextView8 != null) {
                                                                                                                                missingViewId = R.id.tv_request_purpose
                                                                                                                                val materialTextView9 = isBinding.findViewById<MaterialTextView>(R.id.tv_request_purpose)
                                                                                                                                if (materialTextView9 != null) {
                                                                                                                                    missingViewId = R.id.tv_request_purpose_text
                                                                                                                                    val materialTextView10 = isBinding.findViewById<MaterialTextView>(R.id.tv_request_purpose_text)
                                                                                                                                    if (materialTextView10 != null) {
                                                                                                                                        missingViewId = R.id.tv_request_type_text
                                                                                                                                        val materialTextView11 = isBinding.findViewById<MaterialTextView>(R.id.tv_request_type_text)
                                                                                                                                        if (materialTextView11 != null) {
                                                                                                                                            missingViewId = R.id.tv_requestor_name
                                                                                                                                            val materialTextView12 = isBinding.findViewById<MaterialTextView>(R.id.tv_requestor_name)
                                                                                                                                            if (materialTextView12 != null) {
                                                                                                                                                missingViewId = R.id.tv_status_active
                                                                                                                                                val materialTextView13 = isBinding.findViewById<MaterialTextView>(R.id.tv_status_active)
                                                                                                                                                if (materialTextView13 != null) {
                                                                                                                                                    missingViewId = R.id.tv_status_denied
                                                                                                                                                    val materialTextView14 = isBinding.findViewById<MaterialTextView>(R.id.tv_status_denied)
                                                                                                                                                    if (materialTextView14 != null) {
                                                                                                                                                        missingViewId = R.id.tv_status_expired
                                                                                                                                                        val materialTextView15 = isBinding.findViewById<MaterialTextView>(R.id.tv_status_expired)
                                                                                                                                                        if (materialTextView15 != null) {
                                                                                                                                                            missingViewId = R.id.tv_status_revoked
                                                                                                                                                            val materialTextView16 = isBinding.findViewById<MaterialTextView>(R.id.tv_status_revoked)
                                                                                                                                                            if (materialTextView16 != null) {
                                                                                                                                                                missingViewId = R.id.tv_status_text
                                                                                                                                                                val materialTextView17 = isBinding.findViewById<MaterialTextView>(R.id.tv_status_text)
                                                                                                                                                                if (materialTextView17 != null) {
                                                                                                                                                                    // Nineteen views are passed, starting with the root.
                                                                                                                                                                    // They are positional, so they must follow the
                                                                                                                                                                    // parameter order of the
                                                                                                                                                                    // GrantedAuthorisationDetailsBinding constructor;
                                                                                                                                                                    // nothing matches them by id.
                                                                                                                                                                    val viewBinding = GrantedAuthorisationDetailsBinding(
                                                                                                                                                                        constraintLayout5, button, button2, constraintLayout, constraintLayout6, material, appCompatImageView, accountTextView2, materialTextView3, materialTextView4, hmAccountTextView,
                                                                                                                                                                        materialTextView6, materialTextView7, materialTextView9, materialTextView12, materialTextView13, materialTextView14,
                                                                                                                                                                        materialTextView15, materialTextView16
                                                                                                                                                                    )
                                                                                                                                                                    // Stored before returning so that onViewCreated,
                                                                                                                                                                    // which the framework calls after onCreateView, can
                                                                                                                                                                    // read it with !!.
                                                                                                                                                                    binding = viewBinding

                                                                                                                                                                    // Returning the root hands it to the fragment
                                                                                                                                                                    // framework, which later passes this same view to
                                                                                                                                                                    // onViewCreated.
                                                                                                                                                                    return constraintLayout5
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup above returned null. getResourceName turns the recorded
        // int id into its package:id/name form, for example a name ending in id/tv_status_text, so
        // the message identifies the layout entry rather than a raw number.
        val missingId = "Missing required view with ID: "
        throw NullPointerException(missingId + isBinding.resources.getResourceName(missingViewId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view hierarchy be garbage-collected while the
        // fragment object may stay alive, for example on the back stack. onCreateView sets it
        // again if the view is recreated.
        binding = null
    }

    public override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) scopes the ConsentViewModel to this fragment, so the same
        // instance comes back when the view is recreated and across configuration changes.
        viewModel = ViewModelProvider(this)[ConsentViewModel::class.java]
        // If there are no arguments, the safe calls leave all four fields null, and the !! checks
        // below then turn that into a NullPointerException.
        consentType = arguments?.getString("consentType")
        consentRequest = arguments?.getString("consentRequest")
        consentId = arguments?.getString("consentID")
        healthId = arguments?.getString("healthId")
        // The nullable equals with ignoreCase false is null-safe and case-sensitive. A null
        // consentType matches none of the three values, and Granted does not match GRANTED, so no
        // page view is tracked in either case.
        if (consentType.equals("GRANTED", false)) {
            val requireContext = requireContext()
            // GRANTED is reported as approved, DENIED as denied and EXPIRED as expired; no extra
            // parameters are sent with any of them.
            AppUtils.trackPageView(requireContext,"authorisation_request_approved",null)
        } else if (consentType.equals("DENIED", false)) {
            val requireContext = requireContext()
            AppUtils.trackPageView(requireContext,"authorisation_request_denied",null)
        } else if (consentType.equals("EXPIRED", false)) {
            val requireContext = requireContext()
            AppUtils.trackPageView(requireContext,"authorisation_request_expired",null)
        }
        // Called before the observers below are attached, and with all four values required to be
        // non-null at this point.
        viewModel.requestConsentUpdate(healthId!!, consentId!!,consentRequest!!,consentType!!)
        // Non-null here because onCreateView either stored a binding or threw before this callback
        // could run.
        val isBinding = binding!!
        (isBinding.ivBack as ImageView).setOnClickListener(
            RevokeAuthorisationClickListener(
                this,
                RevokeAuthorisationClickListener.Branch.OnBackPressed
            )
        )
        // Inserts the acronym into the string resource's format placeholder. This text is set for
        // every consent type, not only the restyled ones.
        val string = getString(R.string.link_records_authorisation_text, healthIdAcronym)
        (isBinding.tvLinkRecordsText as MaterialTextView).text = string

        // Only DENIED and EXPIRED restyle the screen. GRANTED and every other value keep the
        // heading, the revoke and close buttons, the status labels and the time label as inflated.
        val isDenied = consentType.equals("DENIED", false)
        // The local names do not describe the views they hold. In order, these are the granted-at
        // label, the active-status label, the heading, the revoke button and the close button.
        val appCompatButtonCancel = isBinding.tvGrantedAtText as MaterialTextView
        val appCompatButtonConfirm = isBinding.tvStatusActive as MaterialTextView
        val tvAccountPreferences = isBinding.tvHeading as TextView
        val btnLinkHealthId = isBinding.btnRevoke as AppCompatButton
        val btnCancelLink = isBinding.btnClose as AppCompatButton
        // For DENIED, the heading becomes Denied Authorisation Details and revoke is removed with
        // GONE. Close is shown with the close string, the active status is hidden in favour of the
        // denied status, and the time label reads Denied At.
        if (isDenied) {
            tvAccountPreferences.text = "Denied Authorisation Details"
            btnLinkHealthId.visibility = View.GONE
            btnCancelLink.visibility = View.VISIBLE
            btnCancelLink.text = getString(R.string.close)
            appCompatButtonConfirm.visibility = View.GONE
            (isBinding.tvStatusDenied as MaterialTextView).visibility = View.VISIBLE
            appCompatButtonCancel.text = "Denied At"
        }
        else if(consentType.equals("EXPIRED", false)) {
            // EXPIRED mirrors the DENIED branch, using expired texts and the expired status label.
            // The two conditions exclude each other, so at most one branch runs.
            btnLinkHealthId.visibility = View.GONE
            tvAccountPreferences.text = "Expired Authorisation Details"
            btnCancelLink.visibility = View.VISIBLE
            btnCancelLink.text = getString(R.string.close)
            appCompatButtonConfirm.visibility = View.GONE
            (isBinding.tvStatusExpired as MaterialTextView).visibility = View.VISIBLE
            appCompatButtonCancel.text = "Expired At"
        }
        // Listeners are attached whatever the status. A GONE revoke button receives no clicks, so
        // the RevokeAccess branch is reachable only when consentType is neither DENIED nor
        // EXPIRED.
        btnCancelLink.setOnClickListener(RevokeAuthorisationClickListener(this, RevokeAuthorisationClickListener.Branch.OnBackPressed1))
        btnLinkHealthId.setOnClickListener(RevokeAuthorisationClickListener(this, RevokeAuthorisationClickListener.Branch.RevokeAccess))
        // Each observer is tied to viewLifecycleOwner rather than to the fragment, so it is
        // removed when the view is destroyed and a recreated view does not stack a second
        // observer. All four wrap a ConstraintStateHandler-style ConsentStateHandler on this
        // fragment in FunctionObserver with 14, and they differ only in the Branch constant.
        viewModel.loadingState.observe(viewLifecycleOwner, FunctionObserver(14, ConsentStateHandler(this, ConsentStateHandler.Branch.ShowLoading)))
        viewModel.grantAccessResultState.observe(viewLifecycleOwner, FunctionObserver(14, ConsentStateHandler(this, ConsentStateHandler.Branch.SuccessResponse)))
        viewModel.authorisationResultState.observe(viewLifecycleOwner, FunctionObserver(14, ConsentStateHandler(this, ConsentStateHandler.Branch.SuccessResponse2)))
        // errorMessageState is paired with the SuccessResponse3 branch. Together with the three
        // lines above, this covers loading, grant, authorisation and error results from the view
        // model.
        viewModel.errorMessageState.observe(viewLifecycleOwner, FunctionObserver(14, ConsentStateHandler(this, ConsentStateHandler.Branch.SuccessResponse3)))

    }
}
