package app.abha.ui2

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider
import app.callbacks.StaticHelpers
import app.analytics.AppUtils
import app.binding.ScreenBinding
import app.records.ui.RecordsAdapter
import com.cysalix.eka.R
import app.util2.CoreUtils
import abha.auth.ConsentViewModel
import callbacks.ListCallback
import datepicker.DatePickerListener
import dialogs.DottedDialogFragment
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Calendar

class PendingSubscriptionDetailsFragment: VisibilityAwareFragment(), ListCallback, DatePickerListener {
    private var _binding: ScreenBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; accessing it outside that window throws.
     */
    private val binding get() = _binding!!

    init {
        val calendar = Calendar.getInstance()
        calendar.get(Calendar.YEAR)
        calendar.get(Calendar.MONTH)
        calendar.get(Calendar.DAY_OF_MONTH)
    }

    private val maxItems = 200
    private var consentType: String? = null
    private var consentId: String? = null
    private var healthId: String? = null
    private var subscriptionHelper: DottedDialogFragment? = null
    private var consentRequest: String? = null
    private var purposeLabel: String? = null
    private var requestorLabel: String ?= null
    private var statusLabel: String ?= null
    private var fromDateTime: String ?= null
    private var toDateTime: String ?= null
    private var isPickingFromDate: Boolean? = null
    private var isPickingToDate: Boolean? = null
    private var selectedDate: String? = null
    private var selectedInformationTypes: List<AccessFieldsModel> = ArrayList()
    override fun onVisibleChanged() {
    }

    private val infoTypeBuffer: ArrayList<AccessFieldsModel> = arrayListOf()

    private lateinit var viewModel: ConsentViewModel
    private lateinit var adapterInformation: RecordsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_pending_subscription_details, container, false)
        _binding = ScreenBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drop the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    /**
     * java.time (LocalDate, DateTimeFormatter) needs API 26.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppUtils.trackPageView(requireContext(), "consent_detail_subscription", null)

        viewModel = ViewModelProvider(this)[ConsentViewModel::class.java]

        consentType = arguments?.getString("consentType")
        consentRequest = arguments?.getString("consentRequest")
        consentId = arguments?.getString("consentID")
        healthId = arguments?.getString("healthId")

        // All four arguments must be present; any missing one throws here on view creation.
        viewModel.requestConsentUpdate(healthId!!, consentId!!, consentRequest!!, consentType!!)

        adapterInformation = RecordsAdapter(requireContext(), this)

        with(binding) {

            logo.setOnClickListener {
                requireActivity().onBackPressed()
            }

            thirdInputLayout.adapter = adapterInformation
            thirdInputLayout.isNestedScrollingEnabled = false

            // Opens the date picker for the start date
            firstInput.setOnClickListener {
                isPickingFromDate = true
                isPickingToDate = false
                subscriptionHelper = DottedDialogFragment()
                subscriptionHelper?.show(childFragmentManager, "test")
            }

            // Opens the date picker for the end date
            container.setOnClickListener {
                isPickingFromDate = false
                isPickingToDate = true
                subscriptionHelper = DottedDialogFragment()
                subscriptionHelper?.show(childFragmentManager, "test")
            }

            primaryButton.setOnClickListener {
                consentRequest = "granted"
                viewModel.requestConsentUpdate(healthId!!,consentId!!,consentRequest!!, consentType!!)
            }

            firstInputLayout.setOnClickListener {
                consentRequest = "denied"
                viewModel.requestConsentUpdate(healthId!!,consentId!!,consentRequest!!, consentType!!)
            }

        }


        // Observers are tied to viewLifecycleOwner, so they stop before the binding is cleared.
        viewModel.loadingState.observe(viewLifecycleOwner){
            if(it) {
                CoreUtils.showProgressDialog(requireContext(),binding.root)
            } else {
                CoreUtils.hideProgressDialog()
            }
        }

        viewModel.grantAccessResultState.observe(viewLifecycleOwner) {
            // Only a count of exactly 1 counts as success; the screen then closes.
            if(it?.count == 1){
                CoreUtils.showToast("Successfully updated",Toast.LENGTH_LONG)
                requireActivity().onBackPressed()
            }
        }
        viewModel.checkResultState.observe(viewLifecycleOwner) {
            if (it!=null) {
                // Null fields are shown as empty text rather than "null".
                requestorLabel = it.requestorName ?: ""
                statusLabel = it.status ?: ""
                binding.tvRequestorName.text = requestorLabel
            }
        }
        viewModel.errorMessageState.observe(viewLifecycleOwner) {
            it?.let { CoreUtils.showToast(it, Toast.LENGTH_SHORT) }
        }
    }

    /**
     * Stores the latest selection from the list callback and logs the click.
     */
    override fun onItems(selectedInformationTypes: ArrayList<Any>) {
        StaticHelpers.startJsonAction(requireContext(), "type","subscription_edit_types","abha_clicks")
        @Suppress("UNCHECKED_CAST")
        this.selectedInformationTypes = selectedInformationTypes as ArrayList<AccessFieldsModel>
    }

    /**
     * LocalDate.parse below needs API 26.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onDateSelected(
        year: Int,
        month: Int,
        day: Int
    ) {
        val day1 = day
        val daysString: String
        val monthString: String
        // The month arrives zero-based, so 2 becomes 3 here.
        val monthInt = month + 1
        // LocalDate.parse accepts only two-digit month and day, so month 3 and day 5 become "03"
        // and "05". Unpadded values would make the parse throw.
        monthString = if (monthInt < 10) {
            CoreUtils.appendInt(monthInt,"0")
        } else {
            monthInt.toString()
        }
        daysString = if (day1 < 10) {
            CoreUtils.appendInt(day1,"0")
        } else {
            day1.toString()
        }
        selectedDate = "$year-$monthString-$daysString"

        val fmt = DateTimeFormatter.ofPattern("dd MMM yyyy")

        // The flags set by the click handlers decide which bound this date fills; with neither
        // set, the date is kept but no field changes.
        if(isPickingFromDate == true){
            binding.titleText.text = LocalDate.parse(selectedDate).format(fmt).toString()
            // The start bound is one second after midnight UTC on the chosen day.
            fromDateTime = "${selectedDate}${"T00:00:01Z"}"
        } else if(isPickingToDate == true) {
            binding.subtitleText.text = LocalDate.parse(selectedDate).format(fmt).toString()
            // The end bound is the last second of the chosen day in UTC, so that day is included.
            toDateTime = "${selectedDate}${"T23:59:59Z"}"
        }
    }

}
