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
import app.ui.binding.ResultBinding
import app.abha.ui.ProviderRecordCallback
import dialogs.DottedDialogFragment
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar

/**
 * Shows one pending consent request and lets the user grant or deny it. Provider rows come from
 * healthcareProviders, and the adapter receives that same list after each load.
 */
class PendingConsentDetailsFragment() : VisibilityAwareFragment(), ListCallback,
    DatePickerListener, ProviderRecordCallback {
    /**
     * Non-null only between onCreateView and onDestroyView. The observers below run on
     * viewLifecycleOwner, so they stop before this is cleared.
     */
    private var binding: ResultBinding? = null
    private lateinit var informationAdapter: RecordsAdapter
    private lateinit var healthcareAdapter: CowinListAdapter
    private lateinit var viewModel: ConsentViewModel

    private var helper: DottedDialogFragment? = null

    private var pendingTextOne: String? = null
    private var pendingTextTwo: String? = null

    /**
     * Exactly one of these is true after a date row is tapped, so onDateSelected knows which end
     * of the range to write. Both stay null until the first tap.
     */
    private var fromDateSelected: Boolean? = null
    private var toDateSelected: Boolean? = null
    private var selectedInformationTypes = ArrayList<Any>()
    private val selectedRecords = ArrayList<Any>()
    internal var healthcareProviders: ArrayList<HealthcareProvidersData>? = ArrayList()

    private var permissionDetails: PermissionDetails? = null
    private var grantAccessRequest: GrantAccessRequest? = null

    private var selectedDate: String? = null

    private var consentType: String? = null
    private var consentId: String? = null
    private var healthId: String? = null
    private var consentRequest: String? = null
    private var createdAt: String? = null
    private val requestCode = 200

    init {
        val today = Calendar.getInstance()
        today.get(Calendar.YEAR)
        today.get(Calendar.MONTH)
        today.get(Calendar.DAY_OF_MONTH)

        // Registered in the constructor because the Activity Result API requires registration
        // before the fragment is created. A RESULT_OK reply whose "back" extra is true closes the
        // host activity.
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

        // Looks up a child view, failing on the first one missing from the layout.
        fun <T : View> requireChild(id: Int, type: Class<T>): T =
            type.cast(ViewBindings.findChildViewById<android.view.View>(view, id))
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(id))
                )

        // Lookups whose result is not kept only make inflation fail early if the layout lacks that
        // view.
        requireChild(R.id.actions, CardView::class.java)
        val btnDeny = requireChild(R.id.btn_deny, AppCompatButton::class.java)
        val btnGrant = requireChild(R.id.btn_grant, AppCompatButton::class.java)
        val cbSelectAllProviders = requireChild(R.id.cb_select_all_providers, MaterialCheckBox::class.java)
        val clAllProviders = requireChild(R.id.cl_all_providers, ConstraintLayout::class.java)
        val clDateFrom = requireChild(R.id.cl_date_from, ConstraintLayout::class.java)
        val clDateTo = requireChild(R.id.cl_date_to, ConstraintLayout::class.java)
        requireChild(R.id.cl_duration_details, ConstraintLayout::class.java)
        requireChild(R.id.cl_healthcare_provider_details, ConstraintLayout::class.java)
        requireChild(R.id.cl_healthcare_providers, ConstraintLayout::class.java)
        requireChild(R.id.cl_information_type, ConstraintLayout::class.java)
        requireChild(R.id.cl_received, ConstraintLayout::class.java)
        requireChild(R.id.cl_request_purpose, ConstraintLayout::class.java)
        requireChild(R.id.cl_request_type, ConstraintLayout::class.java)
        requireChild(R.id.cl_status, ConstraintLayout::class.java)
        requireChild(R.id.cl_toolbar, ConstraintLayout::class.java)
        requireChild(R.id.cv_request_type, CardView::class.java)
        val dateFromSeparator = requireChild(R.id.date_from_separator, View::class.java)
        val dateToSeperator = requireChild(R.id.date_to_seperator, View::class.java)
        val expiresOnSeparator = requireChild(R.id.expires_on_separator, View::class.java)
        val itemSeparator = requireChild(R.id.item_separator, View::class.java)
        val ivBack = requireChild(R.id.iv_back, ImageView::class.java)
        requireChild(R.id.iv_date_1, AppCompatImageView::class.java)
        requireChild(R.id.iv_date_2, ShapeableImageView::class.java)
        requireChild(R.id.iv_date_3, ShapeableImageView::class.java)
        val rvHealthcareProviders = requireChild(R.id.rv_healthcare_providers, RecyclerView::class.java)
        val rvInformationTypes = requireChild(R.id.rv_information_types, RecyclerView::class.java)
        requireChild(R.id.sv_request_details, ScrollView::class.java)
        requireChild(R.id.tv_all_providers, TextView::class.java)
        val tvDateFrom = requireChild(R.id.tv_date_from, TextView::class.java)
        requireChild(R.id.tv_date_from_text, TextView::class.java)
        val tvDateTo = requireChild(R.id.tv_date_to, TextView::class.java)
        requireChild(R.id.tv_date_to_text, TextView::class.java)
        requireChild(R.id.tv_duration_details, TextView::class.java)
        val tvExpiresOn = requireChild(R.id.tv_expires_on, TextView::class.java)
        requireChild(R.id.tv_expires_on_text, TextView::class.java)
        val tvGrantAccessText = requireChild(R.id.tv_grant_access_text, TextView::class.java)
        requireChild(R.id.tv_heading, TextView::class.java)
        requireChild(R.id.tv_healthcare_providers, TextView::class.java)
        requireChild(R.id.tv_healthcare_providers_text, TextView::class.java)
        val tvHiuName = requireChild(R.id.tv_hiu_name, MaterialTextView::class.java)
        requireChild(R.id.tv_information_type, TextView::class.java)
        val tvReceived = requireChild(R.id.tv_received, MaterialTextView::class.java)
        requireChild(R.id.tv_received_text, MaterialTextView::class.java)
        val tvRequestPurpose = requireChild(R.id.tv_request_purpose, MaterialTextView::class.java)
        requireChild(R.id.tv_request_purpose_text, MaterialTextView::class.java)
        requireChild(R.id.tv_request_type_text, MaterialTextView::class.java)
        val tvRequestorName = requireChild(R.id.tv_requestor_name, MaterialTextView::class.java)
        requireChild(R.id.tv_status_pending, MaterialTextView::class.java)
        requireChild(R.id.tv_status_text, MaterialTextView::class.java)

        // Assumes the layout root is a ConstraintLayout; any other root type throws
        // ClassCastException here.
        val root = view as ConstraintLayout
        binding = ResultBinding(
            root, btnDeny, btnGrant, cbSelectAllProviders,
            clAllProviders, clDateFrom, clDateTo, dateFromSeparator, dateToSeperator,
            expiresOnSeparator, itemSeparator, ivBack, rvHealthcareProviders, rvInformationTypes,
            tvDateFrom, tvDateTo, tvExpiresOn, tvGrantAccessText, tvHiuName,
            tvReceived, tvRequestPurpose, tvRequestorName
        )
        return root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.trackPageView(requireContext(), "consent_detail_request", null)
        viewModel = ViewModelProvider(this)[ConsentViewModel::class.java]
        consentType = arguments?.getString("consentType")
        consentRequest = arguments?.getString("consentRequest")
        consentId = arguments?.getString("consentID")
        healthId = arguments?.getString("healthId")

        informationAdapter = RecordsAdapter(requireContext(), this)
        healthcareAdapter = CowinListAdapter(requireContext(), this, this, this)
        // The arguments must carry all four keys (note the "consentID" spelling); a missing one
        // throws NullPointerException here.
        viewModel.requestConsentUpdate(healthId!!, consentId!!, consentRequest!!, consentType!!)
        val viewBinding = binding!!
        viewBinding.ivBack.setOnClickListener {
            requireActivity().finish()
        }
        viewBinding.clDateFrom.setOnClickListener {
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
        // Starts checked, matching isProvidersAll = true set on every load.
        viewBinding.cbSelectAllProviders.isChecked = true

        // Flips the checkbox first, then applies its new state to every provider and all of that
        // provider's linked records. Adapter positions index healthcareProviders, so both lists
        // must keep the same order and length.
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
        // A "REQUEST" consent is denied as a whole. Otherwise it is denied as a whole only when no
        // provider is selected. With any provider still selected, the provider list is sent with
        // isAllProviders = false instead.
        viewBinding.btnDeny.setOnClickListener {
            if (consentRequest == "REQUEST") {
                viewModel.denyPendingAccess(healthId!!, consentId!!, consentRequest!!, consentType!!)
            } else {
                val providerArrayList: java.util.ArrayList<HealthcareProvidersData>? =
                    healthcareAdapter.getHealthcareProviders()
                var isAllDenied = true
                for (x in providerArrayList!!.indices) {
                    if (providerArrayList[x]!!.isSelected == true) {
                        isAllDenied = false
                    }
                }
                if (isAllDenied) {
                    viewModel.denyPendingAccess(
                        healthId!!, consentId!!, consentRequest!!, consentType!!
                    )
                } else {
                    viewModel.requestProvidersList(
                        healthId = healthId!!,
                        consentId = consentId!!,
                        consentRequest = consentRequest!!,
                        consentType = consentType!!,
                        requestId = consentId!!,
                        isAllProviders = false,
                        addNewProviders = false,
                        allProviders = 0
                    )
                }
            }
        }

        // Granting needs at least one selected provider, and every linked record of each selected
        // provider must be selected. isValid stays true only while no provider is selected.
        viewBinding.btnGrant.setOnClickListener {
            val providers = healthcareAdapter.getHealthcareProviders()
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
                // Needs a finished load, since permissionDetails is set there. The user's picked
                // types replace packageType only when the existing list is non-null but empty.
                if (permissionDetails!!.packageType != null && permissionDetails!!.packageType.isEmpty() && selectedInformationTypes.isNotEmpty()) {
                    (permissionDetails as PermissionDetails)!!.packageType = StaticHelpers.givePackages(selectedInformationTypes)
                }

                viewModel.grantConsentAccess(consentId!!, consentRequest!!, consentType!!, healthId)
                viewModel.grantProvidersList(healthId!!, consentId!!, consentRequest!!, consentType!!, grantAccessRequest!!, consentId!!)
            }
        }

        // Drives the progress dialog and fills the screen once the consent details arrive.
        viewModel.loadingState.observe(viewLifecycleOwner, FunctionObserver { apiResponse: ApiResponse ->
            when (apiResponse.status) {
                ApiResponse.Status.LOADING -> {
                    StaticHelpers.showProgressDialog(requireContext())
                }

                ApiResponse.Status.SUCCESS -> {
                    StaticHelpers.hideProgressDialog()
                    assert(apiResponse.data != null)
                    // A response is treated as consent details only if its body text contains
                    // "hiRequests". Only the first element is used, so an empty array throws.
                    if (apiResponse.data.body().toString().contains("hiRequests")) {
                        val consentResponse = ArrayResponse<Consent>(apiResponse.data)

                        permissionDetails = consentResponse.data[0].permission

                        healthcareProviders = consentResponse.data[0].healthcareProviders
                        grantAccessRequest = GrantAccessRequest()
                        // A dateFrom containing the text "null" counts as no range. The request's
                        // creation day then becomes both ends, shown as "dd MMM yyyy", and the end
                        // gets the suffix T23:59:59.123.
                        if (permissionDetails!!.dateRange != null && permissionDetails!!.dateRange.dateFrom.contains(
                                "null"
                            )
                        ) {
                            val createdDate = LocalDateTime.parse(permissionDetails!!.createdAt)
                                .format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
                            permissionDetails!!.dateRange.dateFrom = createdDate
                            binding!!.tvDateFrom.text = createdDate
                            binding!!.tvDateTo.text = createdDate
                            permissionDetails!!.dateRange.dateTo = createdDate + "T23:59:59.123"
                        } else {
                            // Shows only the part before "T" of each stored timestamp. A missing
                            // dateRange shows an empty field.
                            binding!!.tvDateFrom.text =
                                if (permissionDetails!!.dateRange != null) permissionDetails!!.dateRange.dateFrom.split(
                                    "T".toRegex()
                                ).dropLastWhile { it.isEmpty() }.toTypedArray()[0] else ""
                            binding!!.tvDateTo.text =
                                if (permissionDetails!!.dateRange != null) permissionDetails!!.dateRange.dateTo.split(
                                    "T".toRegex()
                                ).dropLastWhile { it.isEmpty() }.toTypedArray()[0] else ""
                        }
                        // The request sent on grant or partial deny carries the same provider list
                        // the adapter shows, so selection changes made through the adapter travel
                        // with it.
                        grantAccessRequest!!.consentRequestDetails = healthcareProviders
                        grantAccessRequest!!.isProvidersAll = true
                        if (consentRequest == "REQUEST") {
                            binding!!.tvRequestPurpose.text = "Care Management"
                            binding!!.tvRequestorName.text = consentResponse.data[0].requester.name
                            // Kotlin's split(String) is literal, so this cuts at the first dot and
                            // drops the fraction. For example, "...T23:59:59.123" shows as
                            // "...T23:59:59".
                            binding!!.tvExpiresOn.text =
                                consentResponse.data[0].permission.dateRange.dateTo.split(".").dropLastWhile { it.isEmpty() }.toTypedArray()[0]

                            binding!!.tvReceived.text = ""
                            binding!!.tvGrantAccessText.visibility = View.GONE

                            binding!!.btnGrant.visibility = View.VISIBLE

                        }
                        // Stays true unless some top-level provider (parent == null) has records
                        // but no linked records.
                        var isAnyHealthCareProviderNotLinked = java.lang.Boolean.TRUE
                        var count = 0
                        for (i in healthcareProviders!!.indices) {
                            if (healthcareProviders!![i].parent == null && healthcareProviders!![i].recordsList != null && healthcareProviders!![i].recordsList.size > 0 && healthcareProviders!![i].linkedRecordsDetails.size < 1) {
                                isAnyHealthCareProviderNotLinked = false
                            }
                        }
                        if (isAnyHealthCareProviderNotLinked) {
                            binding!!.tvReceived.text = "Care Management"
                            pendingTextOne =
                                java.lang.String.format("Records were not linked from %d Care Contexts", count)
                            pendingTextTwo =
                                java.lang.String.format("%d healthcare providers can only link your records", count)
                        } else {
                            // Counts providers that have records but no linked records. The
                            // pending texts are set only when that count is above zero.
                            for (k in healthcareProviders!!.indices) {
                                if (healthcareProviders!![k].recordsList != null && healthcareProviders!![k].recordsList.size > 0 && healthcareProviders!![k].linkedRecordsDetails.size == 0) {
                                    count++
                                }
                            }
                            if (count > 0) {
                                pendingTextOne =
                                    java.lang.String.format("Records were not linked from %d Care Contexts", count)
                                pendingTextTwo =
                                    java.lang.String.format("%d healthcare providers can only link your records", count)
                            }
                        }
                        healthcareAdapter.setHealthcareProviders(healthcareProviders)
                        informationAdapter.setList(consentResponse.data[0].permission.packageType)
                    }
                }

                ApiResponse.Status.ERROR -> {
                    StaticHelpers.hideProgressDialog()
                    android.widget.Toast.makeText(
                        requireContext(), R.string.msg_error, android.widget.Toast.LENGTH_LONG
                    ).show()
                }
            }
        })

        // A successful grant shows a toast, posts "GrantActionDone" and closes the activity. An
        // error posts the same key and closes without a toast. An unsuccessful HTTP reply under
        // SUCCESS leaves the screen open.
        viewModel.grantAccessResultState.observe(
            viewLifecycleOwner,
            FunctionObserver { apiResponse: ApiResponse ->
                when (apiResponse.status) {
                    ApiResponse.Status.LOADING -> {
                        StaticHelpers.showProgressDialog(requireContext())
                    }

                    ApiResponse.Status.SUCCESS -> {
                        StaticHelpers.hideProgressDialog()
                        if (apiResponse.data.isSuccessful) {
                            android.widget.Toast.makeText(
                                requireContext(), R.string.msg_success, android.widget.Toast.LENGTH_LONG
                            ).show()
                            requireActivity().supportFragmentManager.setFragmentResult(
                                "GrantActionDone", Bundle()
                            )
                            requireActivity().finish()
                        }
                    }

                    ApiResponse.Status.ERROR -> {
                        StaticHelpers.hideProgressDialog()
                        requireActivity().supportFragmentManager.setFragmentResult(
                            "GrantActionDone", Bundle()
                        )
                        requireActivity().finish()

                    }
                }
            })

        // Same flow as the grant result, but it posts ConsentExtras.ACTION_DONE.
        viewModel.saveResultState.observe(viewLifecycleOwner, FunctionObserver { apiResponse: ApiResponse ->
            when (apiResponse.status) {
                ApiResponse.Status.LOADING -> {
                    StaticHelpers.showProgressDialog(requireContext())
                }

                ApiResponse.Status.SUCCESS -> {
                    StaticHelpers.hideProgressDialog()
                    if (apiResponse.data.isSuccessful) {
                        android.widget.Toast.makeText(
                            requireContext(), R.string.msg_success, android.widget.Toast.LENGTH_LONG
                        ).show()
                        requireActivity().supportFragmentManager.setFragmentResult(
                            ConsentExtras.ACTION_DONE, Bundle()
                        )
                        requireActivity().finish()
                    }
                }

                ApiResponse.Status.ERROR -> {
                    StaticHelpers.hideProgressDialog()
                    requireActivity().supportFragmentManager.setFragmentResult(
                        ConsentExtras.ACTION_DONE, Bundle()
                    )
                    requireActivity().finish()
                }
            }
        })
        // SUCCESS here starts the next call. A "REQUEST" consent goes to notifyRequestedAmount.
        // Anything else resends the provider list, which needs grantAccessRequest from a finished
        // load.
        viewModel.errorMessageState.observe(viewLifecycleOwner, FunctionObserver { apiResponse: ApiResponse ->
            when (apiResponse.status) {
                ApiResponse.Status.LOADING -> {
                    StaticHelpers.showProgressDialog(requireContext())
                }

                ApiResponse.Status.SUCCESS -> {
                    StaticHelpers.hideProgressDialog()
                    if (consentRequest == "REQUEST") {
                        viewModel.notifyRequestedAmount(healthId!!, consentId!!, consentType!!)
                    } else {
                        viewModel.grantProvidersList(
                            healthId!!, consentId!!, consentRequest!!, consentType!!, grantAccessRequest!!, consentId!!
                        )
                    }
                }

                ApiResponse.Status.ERROR -> {
                    StaticHelpers.hideProgressDialog()
                    Toast.makeText(requireContext(), R.string.msg_error, Toast.LENGTH_LONG)
                        .show()
                    requireActivity().finish()
                }
            }
        })
    }

    /**
     * Keeps the caller's list itself rather than a copy; it is read when packageType is filled in
     * on grant.
     */
    override fun onItems(selectedInformationTypes: ArrayList<Any>) {
        StaticHelpers.startJsonAction(
            requireContext(), "type", "consent_edit_type", "abha_clicks"
        )
        this.selectedInformationTypes = selectedInformationTypes
    }

    /**
     * Indexes healthcareProviders, not the adapter's list. The ?. operators guard only nulls, so
     * an out-of-range position still throws.
     */
    fun deselectRecord(providerPosition: Int, position: Int) {
        healthcareProviders?.get(providerPosition)?.linkedRecordsDetails?.get(position)?.isSelected = false
    }

    fun selectRecord(providerPosition: Int, position: Int) {
        healthcareProviders?.get(providerPosition)?.linkedRecordsDetails?.get(position)?.isSelected = true
    }

    override fun onSelect(hipIndex: Int, position: Int) = selectRecord(hipIndex, position)
    override fun onDeselect(hipIndex: Int, position: Int) = deselectRecord(hipIndex, position)



    /**
     * month is zero-based, so 1 is added. Both month and day are zero-padded to build the
     * yyyy-MM-dd text that LocalDate.parse accepts, so month 8 and day 7 become "09" and "07".
     */
    override fun onDateSelected(year: Int, month: Int, day: Int) {
        var date = ""
        var monthString = ""
        var dayString = ""
        monthString = if ((month + 1) < 10) StringFuncs.appendInt((month + 1), "0") else ((month + 1).toString() + "")
        dayString = if (day < 10) StringFuncs.appendInt(day, "0") else day.toString() + ""
        date = year.toString() + "-" + monthString + "-" + dayString
        this.selectedDate = date
        val formatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
        // The start is stored as T00:00:01.123 and the end as T23:59:59.123 on the picked day.
        // With neither flag set, the date only reaches selectedDate.
        if (fromDateSelected == true) {
            val localDate = LocalDate.parse(selectedDate)
            date = localDate.format(formatter)
            binding!!.tvDateFrom.text = date
            if (permissionDetails != null && permissionDetails!!.dateRange != null) {
                permissionDetails!!.dateRange.setDateFrom(
                    selectedDate + "T00:00:01.123"
                )
            }
        } else if (toDateSelected == true) {
            val localDate = LocalDate.parse(selectedDate)
            date = localDate.format(formatter)
            binding!!.tvDateTo.text = date
            if (permissionDetails != null && permissionDetails!!.dateRange != null) {
                permissionDetails!!.dateRange.setDateTo(
                    selectedDate + "T23:59:59.123"
                )
            }
        }
    }

}
