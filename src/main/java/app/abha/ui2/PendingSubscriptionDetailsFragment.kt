/*
 * Shows a pending subscription consent request and lets the user choose a date range and
 * information types before answering it. On view creation it reads four consent fields from the
 * fragment arguments and passes them to ConsentViewModel.requestConsentUpdate. It then sends
 * clicks to ConsentClickListener and the view model's LiveData streams to ConsentStateObserver,
 * each tagged with an index. Date picks come back through onDateSelected, which fills fromDateTime
 * or toDateTime according to the picking flags, and list picks come back through onItems, which
 * replaces selectedInformationTypes. The binding exists only between onCreateView and
 * onDestroyView.
 */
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
import databinding.FragmentPendingSubscriptionDetailsBinding as ScreenBinding
import app.records.ui.RecordsAdapter
import com.cysalix.eka.R
import app.util2.CoreUtils
import abha.auth.ConsentViewModel
import callbacks.ListCallback
import datepicker.DatePickerListener
import dialogs.DottedDialogFragment
import eka.care.uhi.data.remote.model.InformationTypesData as AccessFieldsModel
import eka.care.uhi.data.remote.model.response.HIDetails
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Calendar

class PendingSubscriptionDetailsFragment: VisibilityAwareFragment(), ListCallback, DatePickerListener {
    private var _binding: ScreenBinding? = null
    /**
     * Non-null accessor for the view binding that throws if read before onCreateView or after
     * onDestroyView, so use it only while the view exists.
     */
    internal val binding get() = _binding!!

    init {
        val calendar = Calendar.getInstance()
        calendar.get(Calendar.YEAR)
        calendar.get(Calendar.MONTH)
        calendar.get(Calendar.DAY_OF_MONTH)
    }

    internal val resultCode = 200
    private var consentType: String? = null
    internal var consentId: String? = null
    internal var healthId: String? = null
    internal var subscriptionHelper: DottedDialogFragment? = null
    internal var consentRequest: String? = null
    internal var purposeText: String? = null
    internal var requestorLabel: String ?= null
    internal var statusLabel: String ?= null
    internal var fromDateTime: String ?= null
    internal var toDateTime: String ?= null
    /**
     * These flags decide which date onDateSelected writes: the from-date flag is checked first,
     * and if neither flag is true the pick is dropped.
     */
    internal var isPickingFromDate: Boolean? = null
    internal var isPickingToDate: Boolean? = null
    private var selectedDate: String? = null
    /**
     * onItems replaces this list as a whole; it never merges into it.
     */
    internal var selectedInformationTypes: List<AccessFieldsModel> = ArrayList()
    override fun onVisibleChanged() {
    }

    internal val infoTypeBuffer: ArrayList<HIDetails> = arrayListOf()

    internal lateinit var viewModel: ConsentViewModel
    internal lateinit var adapterInformation: RecordsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_pending_subscription_details, container, false)
        // Binds the view inflated just above, so the binding and the returned view are the same
        // tree.
        _binding = ScreenBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to a destroyed view, after which binding
        // throws.
        _binding = null
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppUtils.trackPageView(requireContext(), "consent_detail_subscription", null)

        // The view model is scoped to this fragment, so it and its state live as long as the
        // fragment, not the activity.
        viewModel = ViewModelProvider(this)[ConsentViewModel::class.java]

        consentType = arguments?.getString("consentType")
        consentRequest = arguments?.getString("consentRequest")
        consentId = arguments?.getString("consentID")
        healthId = arguments?.getString("healthId")

        // All four arguments are required: a missing key makes getString return null, and the !!
        // throws here before any click or observer is wired.
        viewModel.requestConsentUpdate(healthId!!, consentId!!, consentRequest!!, consentType!!)

        adapterInformation = RecordsAdapter(requireContext(), this)

        with(binding) {

            // Clicks and the view model's streams go through the program's own handlers:
            // ConsentClickListener (0 back, 1 from-date, 2 to-date, 3 accept, 4 deny) and
            // ConsentStateObserver (0 loading, 1 the subscription's details, 2 the result, 3 an error).
            logo.setOnClickListener(ConsentClickListener(this@PendingSubscriptionDetailsFragment, 0))

            thirdInputLayout.adapter = adapterInformation
            // With nested scrolling off, the list moves with its scrolling parent instead of
            // scrolling on its own.
            thirdInputLayout.isNestedScrollingEnabled = false

            firstInput.setOnClickListener(ConsentClickListener(this@PendingSubscriptionDetailsFragment, 1))
            container.setOnClickListener(ConsentClickListener(this@PendingSubscriptionDetailsFragment, 2))
            primaryButton.setOnClickListener(ConsentClickListener(this@PendingSubscriptionDetailsFragment, 3))
            firstInputLayout.setOnClickListener(ConsentClickListener(this@PendingSubscriptionDetailsFragment, 4))
        }

        viewModel.loadingState.observe(viewLifecycleOwner, FunctionObserver(13, ConsentStateObserver(this, 0)))
        viewModel.grantAccessResultState.observe(viewLifecycleOwner, FunctionObserver(13, ConsentStateObserver(this, 1)))
        viewModel.statusResultState.observe(viewLifecycleOwner, FunctionObserver(13, ConsentStateObserver(this, 2)))
        // Status and check results share handler index 2, so both are shown the same way.
        viewModel.checkResultState.observe(viewLifecycleOwner, FunctionObserver(13, ConsentStateObserver(this, 2)))
        viewModel.errorMessageState.observe(viewLifecycleOwner, FunctionObserver(13, ConsentStateObserver(this, 3)))
    }

    override fun onItems(selectedInformationTypes: ArrayList<Any>) {
        StaticHelpers.startJsonAction(requireContext(), "type","subscription_edit_types","abha_clicks")
        // The cast is unchecked, so the element types are not verified at this point.
        @Suppress("UNCHECKED_CAST")
        this.selectedInformationTypes = selectedInformationTypes as ArrayList<AccessFieldsModel>
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onDateSelected(
        year: Int,
        month: Int,
        day: Int
    ) {
        val day1 = day
        val daysString: String
        val monthString: String
        // The month arrives zero-based and is shifted by one; month and day are then padded to two
        // digits.
        val monthInt = month + 1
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
        // Padding gives the ISO yyyy-MM-dd form that LocalDate.parse needs; for example, month
        // index 2 and day 5 give -03-05 after the year.
        selectedDate = "$year-$monthString-$daysString"

        val fmt = DateTimeFormatter.ofPattern("dd MMM yyyy")

        // The label uses the dd MMM yyyy pattern, while the stored value keeps the ISO date plus a
        // UTC time.
        if(isPickingFromDate == true){
            binding.fromDateTextView.text = LocalDate.parse(selectedDate).format(fmt).toString()
            // The start time is one second after midnight UTC, so the range opens at the beginning
            // of the chosen day.
            fromDateTime = "${selectedDate}${"T00:00:01Z"}"
        } else if(isPickingToDate == true) {
            binding.toDateTextView.text = LocalDate.parse(selectedDate).format(fmt).toString()
            // The end time is 23:59:59 UTC, so the chosen end day is fully included.
            toDateTime = "${selectedDate}${"T23:59:59Z"}"
        }
    }

}
