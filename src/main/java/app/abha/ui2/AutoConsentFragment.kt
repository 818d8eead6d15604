/*
 * Shows the auto-consent screen, with a switch, a save button and a back arrow, plus a loading
 * sheet and toasts driven by OnboardingViewModel LiveData. onCreateView checks the layout and
 * builds the binding and view model. onViewCreated then requests an OTP for the user's first
 * health ID, wires the controls and starts observing. pendingCount tracks unsaved switch changes,
 * so back navigation either leaves at once or asks to save first. Picked dates and information
 * types arrive through the DatePickerListener and ListCallback methods, and only submitPreferences
 * reads them when it builds the consent request.
 */
package app.abha.ui2

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import abha.auth.OnboardingViewModel
import adapters.DateAdapter
import app.analytics.AppUtils
import app.callbacks.StaticHelpers
import app.res.strings.StringIds
import app.res.strings.UserSession
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import callbacks.ListCallback
import androidx.viewbinding.ViewBindings
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textview.MaterialTextView
import databinding.FragmentAutoConsentBinding
import dialogs.DottedDialogFragment
import eka.care.uhi.data.remote.model.InformationTypesData
import eka.care.uhi.data.remote.model.request.AutoApprovalRequest
import eka.care.uhi.data.remote.model.request.ConsentPreferencesRequest
import eka.care.uhi.data.remote.model.response.HIDetails
import datepicker.DatePickerListener
import java.util.Calendar

class AutoConsentFragment : VisibilityAwareFragment(), ListCallback, DatePickerListener {

    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: OnboardingViewModel
    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! in this class depends
     * on being called inside that span.
     */
    var binding: FragmentAutoConsentBinding? = null
    var healthId: String? = null
    /**
     * Net count of switch changes made by the user: +1 for on and -1 for off. Turning the switch
     * on and then off again returns it to 0, so back navigation stops asking to save.
     */
    var pendingCount = 0
    /**
     * Holds the most recent loading sheet so that the isLoading false branch and the error
     * observer can dismiss it.
     */
    var loadingDialog: DottedDialogFragment? = null

    /**
     * Replaced as a whole by onItems; submitPreferences iterates it and expects every isSelected
     * to be non-null.
     */
    var informationTypes: List<InformationTypesData>? = ArrayList()
    var dateFrom: String? = null
    var dateTo: String? = null
    /**
     * Lookup that submitPreferences uses to turn a selected type's text into the hiType code that
     * is sent; only entries whose hiText matches contribute.
     */
    val hiDetails: ArrayList<HIDetails> = ArrayList()


    override fun onVisibleChanged() {
        AppUtils.trackPageView(requireContext(), "consent_auto", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is built by hand. Each required child is looked up in turn, and missingId
        // always holds the ID being checked, so the exception below names the first view that is
        // absent.
        val view = inflater.inflate(LayoutRes.fragment_auto_consent, container, false)
        var missingId = IdRes.actions
        if ((ViewBindings.findChildViewById<android.view.View>(view, missingId) as CardView?) != null) {
            missingId = IdRes.btn_save
            val btnSave = ViewBindings.findChildViewById<android.view.View>(view, missingId) as AppCompatButton?
            if (btnSave != null) {
                missingId = IdRes.cl_auto_consent
                if ((ViewBindings.findChildViewById<android.view.View>(view, missingId) as ConstraintLayout?) != null) {
                    missingId = IdRes.cl_toolbar
                    if ((ViewBindings.findChildViewById<android.view.View>(view, missingId) as ConstraintLayout?) != null) {
                        missingId = IdRes.iv_back
                        val ivBack = ViewBindings.findChildViewById<android.view.View>(view, missingId) as ImageView?
                        if (ivBack != null) {
                            missingId = IdRes.sv_request_details
                            if ((ViewBindings.findChildViewById<android.view.View>(view, missingId) as ScrollView?) != null) {
                                missingId = IdRes.switch_auto_consent
                                val switchAutoConsent = ViewBindings.findChildViewById<android.view.View>(view, missingId) as SwitchMaterial?
                                if (switchAutoConsent != null) {
                                    missingId = IdRes.tv_auto_consent
                                    if ((ViewBindings.findChildViewById<android.view.View>(view, missingId) as MaterialTextView?) != null) {
                                        missingId = IdRes.tv_auto_consent_text
                                        val tvAutoConsentText = ViewBindings.findChildViewById<android.view.View>(view, missingId) as MaterialTextView?
                                        if (tvAutoConsentText != null) {
                                            missingId = IdRes.tv_heading
                                            if ((ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?) != null) {
                                                // Only four of the ten checked children go into the
                                                // binding, along with the root cast to
                                                // ConstraintLayout; the other six only have to
                                                // exist.
                                                binding = FragmentAutoConsentBinding(
                                                    view as ConstraintLayout,
                                                    btnSave,
                                                    ivBack,
                                                    switchAutoConsent,
                                                    tvAutoConsentText
                                                )
                                                // Scoped to this fragment's own ViewModelStore, so
                                                // the view model is not shared with the activity and
                                                // outlives view recreation.
                                                viewModel = ViewModelProvider(
                                                    viewModelStore,
                                                    defaultViewModelProviderFactory,
                                                    defaultViewModelCreationExtras
                                                )[OnboardingViewModel::class.java]
                                                return binding!!.root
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
        // Reached only when a lookup failed. For example, if btn_save is absent the chain stops
        // with missingId = IdRes.btn_save, and that resource name goes into the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep a destroyed view; any callback
        // that reaches binding!! after this throws.
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // A null user throws at the !! below; with no health ID, healthId is null.
        healthId = UserSession.getCurrentUser()?.healthIDs?.firstOrNull()
        // Runs each time the view is created, so the OTP request is sent again when the fragment
        // returns from the back stack.
        viewModel.sendOtp(healthId!!)
        val dateAdapter = DateAdapter(requireContext(), this)

        binding!!.apply {
            ivBack.setOnClickListener {
                // With no unsaved switch change, back leaves directly; otherwise the save dialog
                // decides.
                if (pendingCount == 0) {
                    requireActivity().supportFragmentManager.popBackStack()
                } else {
                    showSaveChangesDialog()
                }
            }
            tvAutoConsentText.text = getString(StringIds.auto_consent_text)
            // isPressed filters out changes made from code, so only taps by the user alter
            // pendingCount.
            switchAutoConsent.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    if (isChecked) pendingCount++ else pendingCount--
                }
            }
            btnSave.setOnClickListener {
                submitPreferences()
            }
        }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and is
        // not stacked when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (pendingCount == 0) {
                requireActivity().supportFragmentManager.popBackStack()
            } else {
                showSaveChangesDialog()
            }
        }

        observeViewModel()

    }

    private fun observeViewModel() {
        // Every true value creates and shows a new sheet and replaces loadingDialog; false
        // dismisses whichever sheet loadingDialog holds at that moment.
        viewModel.isLoading.observe(viewLifecycleOwner, {
            if (it) {
                loadingDialog = StaticHelpers.createSheet(
                    childFragmentManager,
                    "getChildFragmentManager(...)"
                )
                loadingDialog?.dotColor = Color.parseColor("#FFFFFF")
                loadingDialog?.dotWidth=1f
                loadingDialog?.dotGap=32
                loadingDialog?.show(childFragmentManager, "DOTTED_DIALOG_FRAGMENT")
            } else {
                // dismissAllowingStateLoss can still run after the fragment's state has been
                // saved, where a plain dismiss would throw.
                loadingDialog?.dismissAllowingStateLoss()
            }
        })
        viewModel.authorisationSuccess.observe(viewLifecycleOwner, {
        })
        // Any non-null result closes the screen; null values are ignored.
        viewModel.suggestionResult.observe(viewLifecycleOwner, {
            if (it != null) {
                requireActivity().supportFragmentManager.popBackStack()
            }
        })
        viewModel.errorMessage.observe(viewLifecycleOwner, { error ->

            loadingDialog?.dismissAllowingStateLoss()
            Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show()
        })
    }


    /**
     * Builds the save request from the current fields (switch state, date range and codes of the
     * selected information types) and hands it to the view model. Nothing here closes the screen;
     * that happens only through the suggestionResult observer.
     */
    fun submitPreferences() {
        val consentTypes = ArrayList<String>()
        // A selected type's hiType is compared with each hiDetails entry's hiText. If two entries
        // match, both of their hiType codes are added, so duplicates in hiDetails produce
        // duplicate codes.
        for (hiType in informationTypes!!) {
            if (hiType.isSelected!!) {
                val hiText = hiType.hiType
                hiDetails?.forEach { hiDetail ->
                    if (hiDetail.hiText?.equals(hiText) == true) {
                        consentTypes.add(hiDetail.hiType!!)
                    }
                }
            }
        }
        // Null dates are passed through unchanged; the constructor takes to before from.
        val dateFrom = this.dateFrom
        val dateTo = this.dateTo
        val autoApprovalRequest =
            AutoApprovalRequest(
                consentTypes,
                dateTo,
                dateFrom,
                binding!!.switchAutoConsent.isChecked,
                null
            )
        val consentPreferencesRequest = ConsentPreferencesRequest(
            healthId,
            null,
            autoApprovalRequest,
            null
        )
        viewModel.updateConsentPreferences(consentPreferencesRequest)
    }

    /**
     * Both buttons dismiss the dialog first. Don't save leaves without sending anything; Save
     * sends the request and stays on screen until a result arrives.
     */
    fun showSaveChangesDialog() {
        val builder = AlertDialog.Builder(requireActivity())
        val inflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Inflated with a null parent, so the layout params on the popup's root are not applied.
        val view = inflater.inflate(LayoutRes.popup_save_changes_layout, null)

        builder.setView(view)

        val dialog = builder.show()

        // Looked up in the inflated view, which already is the dialog's content after show().
        val dontSaveButton = view.findViewById<TextView>(IdRes.tv_dont_save)
        val saveButton = view.findViewById<TextView>(IdRes.tv_save)

        dontSaveButton.setOnClickListener {
            dialog.dismiss()
            requireActivity().supportFragmentManager.popBackStack()
        }

        saveButton.setOnClickListener {
            dialog.dismiss()
            submitPreferences()
        }

    }

    /** A picked date starts the auto-approved range (sent as dateFrom, from the start of that day). */
    override fun onDateSelected(year: Int, month: Int, day: Int) {
        // The month is shifted by one, so index 0 becomes "01". The year is zero-padded to four
        // digits and the month and day to two, and a fixed time part is appended.
        dateFrom = "%04d-%02d-%02dT00:00:01.123".format(year, month + 1, day)
    }

    fun onCountChanged(
        pendingCount: Int,
        requestSentCount: Int,
        totalCount: Int
    ) {
    }

    /**
     * Logs the click and then replaces the whole list instead of merging. The cast is unchecked,
     * so an element of another type only fails when submitPreferences reads it.
     */
    override fun onItems(selectedInformationTypes: ArrayList<Any>) {
        StaticHelpers.startJsonAction(requireContext(), "type", "autoconsent_edit_type", "abha_clicks")
        @Suppress("UNCHECKED_CAST")
        informationTypes = selectedInformationTypes as ArrayList<InformationTypesData>
    }


    init {
        Calendar.getInstance()
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    }
}
