/*
 * Shows one pending consent request and lets the user grant or deny it. onViewCreated reads the
 * request's ids from the arguments, asks ConsentViewModel for the request and wires two lists:
 * information types in a RecordsAdapter, and healthcare providers with their linked records in a
 * CowinListAdapter, both calling back into this fragment. Those callbacks and the date picker
 * write into shared state (healthcareProviders, selectedInformationTypes and permissionDetails),
 * which the grant button checks and turns into a GrantAccessRequest. View model results come back
 * through LiveData observers registered at the end of onViewCreated.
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
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import eka.care.uhi.data.remote.model.HealthcareProvidersData
import eka.care.uhi.data.remote.model.ProviderRecordsData
import eka.care.uhi.data.remote.model.request.GrantAccessRequest
import eka.care.uhi.data.remote.model.request.CareContexts
import eka.care.uhi.data.remote.model.request.ConsentDetails
import eka.care.uhi.data.remote.model.request.HIPDetails
import eka.care.uhi.data.remote.model.request.PermissionDetails
import abha.auth.ConsentViewModel
import app.analytics.AppUtils
import callbacks.ListCallback
import app.callbacks.StaticHelpers
import app.consent.ui.CowinListAdapter
import datepicker.DatePickerListener
import app.records.ui.RecordsAdapter
import com.cysalix.eka.R
import app.util2.CoreUtils as StringFuncs
import databinding.FragmentPendingConsentDetailsBinding as ResultBinding
import eka.care.uhi.data.remote.model.response.HIDetails
import app.abha.ui.ProviderRecordCallback
import dialogs.DottedDialogFragment
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar

/**
 * Passes itself to both adapters and to the date dialogs, so list and date choices arrive through
 * onItems, onSelect/onDeselect and onDateSelected.
 */
class PendingConsentDetailsFragment() : VisibilityAwareFragment(), ListCallback,
    DatePickerListener, ProviderRecordCallback {
    /**
     * Set in onCreateView and cleared in onDestroyView so no view is held after it is gone; the
     * binding!! uses in listeners and onDateSelected assume the view still exists.
     */
    internal var binding: ResultBinding? = null
    internal lateinit var informationAdapter: RecordsAdapter
    internal lateinit var healthcareAdapter: CowinListAdapter
    private lateinit var viewModel: ConsentViewModel

    internal var helper: DottedDialogFragment? = null

    internal var pendingTextOne: String? = null
    internal var pendingTextTwo: String? = null
    // Filled by ConsentRequestCallback from the request's details.
    internal var pendingName: String? = null
    /**
     * Only entries with enabled true and a non-null hiType reach the grant request.
     */
    internal val pendingHiTypes: ArrayList<HIDetails>? = ArrayList()

    /**
     * Marks which date label the next pick fills: each date click sets one flag true and the other
     * false, and while both are still null onDateSelected changes nothing.
     */
    private var fromDateSelected: Boolean? = null
    private var toDateSelected: Boolean? = null
    /**
     * Replaced wholesale by onItems, and read at grant time only to fill an empty packageType.
     */
    private var selectedInformationTypes = ArrayList<Any>()
    private val selectedRecords = ArrayList<Any>()
    /**
     * Must be in the same order as the adapter's provider list, since the select-all loop uses one
     * index i for both and the record setters index into it by provider position.
     */
    internal var healthcareProviders: MutableList<HealthcareProvidersData>? = ArrayList()

    /**
     * Changed in place by date picks and the packageType fill, then shared by every ConsentDetails
     * in the grant request; it must be non-null when Grant is pressed.
     */
    internal var permissionDetails: PermissionDetails? = null
    private var grantAccessRequest: GrantAccessRequest? = null

    /**
     * Picked date as yyyy-MM-dd, the ISO form LocalDate.parse expects.
     */
    private var selectedDate: String? = null

    private var consentType: String? = null
    private var consentId: String? = null
    private var healthId: String? = null
    private var consentRequest: String? = null
    private var createdAt: String? = null
    internal val resultCode = 200

    init {
        val today = Calendar.getInstance()
        today.get(Calendar.YEAR)
        today.get(Calendar.MONTH)
        today.get(Calendar.DAY_OF_MONTH)

        // Registered during construction, which the Activity Result API allows because
        // registration must happen before the fragment is created; a RESULT_OK result whose "back"
        // extra is true closes the activity.
        registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == android.app.Activity.RESULT_OK) {
                val backResult = result.data?.getBooleanExtra("back", false)
                if (backResult == true) {
                    requireActivity().finish()
                }
            }
        }
    }

    override fun onVisibleChanged() {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_pending_consent_details, container, false)

        binding = ResultBinding.bind(view)
        return view
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.trackPageView(requireContext(), "consent_detail_request", null)
        // Scoped to this fragment, so the view model and its LiveData outlive a recreated view.
        viewModel = ViewModelProvider(this)[ConsentViewModel::class.java]
        consentType = arguments?.getString("consentType")
        consentRequest = arguments?.getString("consentRequest")
        consentId = arguments?.getString("consentID")
        healthId = arguments?.getString("healthId")

        informationAdapter = RecordsAdapter(requireContext(), this)
        healthcareAdapter = CowinListAdapter(requireContext(), this, this, this)
        // All four arguments are required: a missing one throws NullPointerException here, before
        // any listener is attached.
        viewModel.requestConsentUpdate(healthId!!, consentId!!, consentRequest!!, consentType!!)
        val viewBinding = binding!!
        viewBinding.ivBack.setOnClickListener {
            requireActivity().finish()
        }
        viewBinding.clDateFrom.setOnClickListener {
            // Both pickers share one dialog tag; the flags set here, not the tag, decide which
            // bound onDateSelected writes.
            val dialog = DateDialogFragment()
            dialog.setDateListener(this)
            fromDateSelected = true
            toDateSelected = false
            dialog.show(childFragmentManager, "abha_dob_picker")

        }
        viewBinding.clDateTo.setOnClickListener {
            val dialog = DateDialogFragment()
            dialog.setDateListener(this)
            toDateSelected = true
            fromDateSelected = false
            dialog.show(childFragmentManager, "abha_dob_picker")

        }
        viewBinding.rvInformationTypes.adapter = informationAdapter

        viewBinding.rvHealthcareProviders.adapter = healthcareAdapter
        viewBinding.cbSelectAllProviders.isChecked = true

        // Flips the checkbox first, then applies its new state to every provider and to each of
        // that provider's records, and hands the list back to the adapter; unchecking, for
        // example, sets isSelected to false on each provider and each record.
        viewBinding.clAllProviders.setOnClickListener {
            viewBinding.cbSelectAllProviders.isChecked = !viewBinding.cbSelectAllProviders.isChecked
            val providers = healthcareAdapter.getHealthcareProviders()
            for (i in providers!!.indices) {
                if (viewBinding.cbSelectAllProviders.isChecked) {
                    providers[i]?.isSelected = true
                    healthcareProviders?.get(i)?.linkedRecordsDetails?.indices?.forEach { selectRecord(i, it) }
                } else {
                    providers[i]?.isSelected = false
                    healthcareProviders?.get(i)?.linkedRecordsDetails?.indices?.forEach { deselectRecord(i, it) }
                }
            }
            healthcareAdapter.setHealthcareProviders(providers)
        }
        // Denying opens the deny screen for this request, as the subscription details screen does;
        // DenyConsentFragment sends the denial with the reason picked there.
        viewBinding.btnDeny.setOnClickListener {
            val denyFragment = DenyConsentFragment()
            denyFragment.arguments = Bundle().apply {
                putString("consentID", consentId)
                putString("healthId", healthId)
                putString("consentRequest", consentRequest)
                putString("requesterName", pendingName)
            }
            requireActivity().supportFragmentManager.beginTransaction().addToBackStack(null)
                .replace(R.id.fragment_container, denyFragment).commit()
        }

        viewBinding.btnGrant.setOnClickListener {
            val providers = healthcareAdapter.getHealthcareProviders()
            // isValid stays true only if no provider is selected, and areRecordsSelected turns
            // false if any record of a selected provider is unselected; records of unselected
            // providers are not checked, and a selected provider with null linkedRecordsDetails
            // throws at records!!.
            var isValid = true
            var areRecordsSelected = true
            for (i in providers!!.indices) {
                if (providers[i]!!.isSelected == true) {
                    isValid = false
                    val records: List<ProviderRecordsData>? =
                        providers[i]!!.linkedRecordsDetails
                    for (j in records!!.indices) {
                        if (records[j].isSelected != true) {
                            areRecordsSelected = false
                        }
                    }
                }
            }
            if (isValid) {
                Toast.makeText(
                        requireContext(),
                    "Please Select Atleast One Healthcare Provider", Toast.LENGTH_SHORT
                ).show()
            } else if (!areRecordsSelected) {
                Toast.makeText(requireContext(), "Please Select Atleast One Record", Toast.LENGTH_SHORT)
                    .show()
            } else {
                StaticHelpers.startJsonAction(
                    requireContext(), "consent_grant_access", "consent_grant_access", "abha_clicks"
                )
                // packageType is filled from the chosen information types only when it is present
                // but empty, so a package the request already set is kept.
                if (permissionDetails!!.packageType != null && permissionDetails!!.packageType.isEmpty() && selectedInformationTypes.isNotEmpty()) {
                    (permissionDetails as PermissionDetails)!!.packageType = StaticHelpers.givePackages(selectedInformationTypes)
                }

                // The request names each chosen provider with its records, the information types and the permission.
                grantAccessRequest = GrantAccessRequest(consentDetails = healthcareProviders?.filter { it.isSelected == true }?.map { provider ->
                    ConsentDetails(pendingHiTypes?.filter { it.enabled == true }?.mapNotNull { it.hiType }, HIPDetails(provider.hipDetails?.hipID),
                        provider.linkedRecordsDetails?.map { CareContexts(it.recordCode) }, permissionDetails)
                })
                // Two calls in this order: grantConsentAccess with the ids, then
                // grantProvidersList with the request, in which every linked record of each
                // selected provider goes in as CareContexts unfiltered, matching the check above
                // that all of them are selected.
                viewModel.grantConsentAccess(consentId!!, consentRequest!!, consentType!!, healthId)
                viewModel.grantProvidersList(healthId!!, consentId!!, consentRequest!!, consentType!!, grantAccessRequest!!, consentId!!)
            }
        }

        // The request's details, loading, errors and the grant result go through
        // ConsentRequestCallback: 0 an error, 1 loading, 2 the details, 3 the grant result.
        viewModel.errorMessageState.observe(viewLifecycleOwner, FunctionObserver(13, ConsentRequestCallback(this, 0)))
        viewModel.loadingState.observe(viewLifecycleOwner, FunctionObserver(13, ConsentRequestCallback(this, 1)))
        // Each observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and
        // binding becomes null.
        viewModel.grantAccessResultState.observe(viewLifecycleOwner, FunctionObserver(13, ConsentRequestCallback(this, 2)))
        viewModel.saveResultState.observe(viewLifecycleOwner, FunctionObserver(13, ConsentRequestCallback(this, 3)))
    }

    /**
     * Receives the full current selection from the information-types list, which replaces the old
     * list after the click event is logged.
     */
    override fun onItems(selectedInformationTypes: ArrayList<Any>) {
        StaticHelpers.startJsonAction(
            requireContext(), "type", "consent_edit_type", "abha_clicks"
        )
        this.selectedInformationTypes = selectedInformationTypes
    }

    /**
     * A null provider list, provider or record list makes this a no-op, while an index past the
     * end throws from get.
     */
    fun deselectRecord(providerPosition: Int, position: Int) {
        healthcareProviders?.get(providerPosition)?.linkedRecordsDetails?.get(position)?.isSelected = false
    }

    fun selectRecord(providerPosition: Int, position: Int) {
        healthcareProviders?.get(providerPosition)?.linkedRecordsDetails?.get(position)?.isSelected = true
    }

    /**
     * The provider list reports single record toggles here by provider index and record index.
     */
    override fun onSelect(hipIndex: Int, position: Int) = selectRecord(hipIndex, position)
    override fun onDeselect(hipIndex: Int, position: Int) = deselectRecord(hipIndex, position)



    /**
     * month arrives zero-based, so 1 is added: month 8 and day 3 become "09" and "03", giving
     * "<year>-09-03", which shows as "03 Sep <year>" in the default locale and becomes that day's
     * from or to bound.
     */
    override fun onDateSelected(year: Int, month: Int, day: Int) {
        var date = ""
        var monthString = ""
        var dayString = ""
        // Month and day below 10 go through StringFuncs.appendInt with "0"; LocalDate.parse needs
        // two digits for each and throws DateTimeParseException otherwise.
        monthString = if ((month + 1) < 10) StringFuncs.appendInt((month + 1), "0") else ((month + 1).toString() + "")
        dayString = if (day < 10) StringFuncs.appendInt(day, "0") else day.toString() + ""
        date = year.toString() + "-" + monthString + "-" + dayString
        this.selectedDate = date
        val formatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
        if (fromDateSelected == true) {
            val localDate = LocalDate.parse(selectedDate)
            date = localDate.format(formatter)
            binding!!.tvDateFrom.text = date
            // dateRange changes only when permissionDetails and its dateRange exist, otherwise
            // only the label updates; the from bound sits just after midnight.
            if (permissionDetails != null && permissionDetails!!.dateRange != null) {
                permissionDetails!!.dateRange?.dateFrom =
                    selectedDate + "T00:00:01.123"
            }
        } else if (toDateSelected == true) {
            val localDate = LocalDate.parse(selectedDate)
            date = localDate.format(formatter)
            binding!!.tvDateTo.text = date
            if (permissionDetails != null && permissionDetails!!.dateRange != null) {
                // The to bound sits just before the day ends, so the picked last day falls inside
                // the range.
                permissionDetails!!.dateRange?.dateTo =
                    selectedDate + "T23:59:59.123"
            }
        }
    }

}
