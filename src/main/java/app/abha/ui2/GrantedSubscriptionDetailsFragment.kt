/*
 * Shows the details of one consent subscription, chosen by the consentType, consentRequest,
 * consentID and healthId arguments, and asks ConsentViewModel to load it. Once the view exists,
 * onViewCreated reads those arguments, starts the request, wires the back, save and date-row
 * clicks, and restyles the screen for DENIED and EXPIRED. View-model state then flows through
 * AuthorisationDetailsCallback. A picked date reaches onDateSelected, which writes it to the row
 * chosen by the last-tapped flag and keeps an ISO copy in dateFromIso or dateToIso. The binding is
 * only valid between onCreateView and onDestroyView.
 */
package app.abha.ui2

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.analytics.AppUtils
import com.cysalix.eka.R
import callbacks.ListCallback
import databinding.FragmentGrantedSubscriptionDetailsBinding
import datepicker.DatePickerListener
import dialogs.DottedDialogFragment
import app.callbacks.StaticHelpers
import app.records.ui.RecordsAdapter
import abha.auth.ConsentViewModel
import eka.care.uhi.data.remote.model.response.HIDetails
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar

class GrantedSubscriptionDetailsFragment : VisibilityAwareFragment(), ListCallback, DatePickerListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so each binding!! below assumes the view
     * is still alive.
     */
    internal var binding: FragmentGrantedSubscriptionDetailsBinding? = null
    private lateinit var viewModel: ConsentViewModel
    internal lateinit var adapterInformation: RecordsAdapter
    // Filled by AuthorisationDetailsCallback from the subscription's details.
    internal var hiuId: String? = null
    internal var hiuName: String? = null
    internal var purposeText: String? = null
    internal var purposeCode: String? = null
    internal var requesterName: String? = null
    internal val pendingItems: ArrayList<HIDetails>? = ArrayList()
    // The result code this screen finishes with, as its siblings (GrantedAuthorisationDetailsFragment, RevokeFragment).
    internal val resultCode = 300
    var tracker: DottedDialogFragment? = null
    /**
     * These stay null until a date row is tapped, and onDateSelected only tests them against true,
     * so a date arriving before any tap changes nothing.
     */
    private var isDateFromPicker: Boolean? = null
    private var isDateToPicker: Boolean? = null
    private var consentType:String? = null
    private var consentId:String? = null
    private var healthId:String? = null
    private var consentRequest:String? = null
    /**
     * Written by onDateSelected as the picked day plus T00:00:01Z; dateToIso gets T23:59:59Z
     * instead, so the range covers both whole days.
     */
    internal var dateFromIso: String? = null
    internal var dateToIso: String? = null
    private var selectedDate: String? = null
    private var selectedInformationTypes: List<String> = ArrayList()

    init {
        // The current date parts are read but not kept
        val calendar = Calendar.getInstance()
        calendar.get(Calendar.YEAR)
        calendar.get(Calendar.MONTH)
        calendar.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * Used by the back button, which waits this long before popping the back stack.
     */
    private val DELAY_MS = 300 // Delay to perform click action in ms

    override fun onVisibleChanged() {
    }

    /**
     * Each call logs the click event and then replaces, rather than merges, the stored selection
     * with the list passed in.
     */
    override fun onItems(selectedInformationTypes: ArrayList<Any>) {
        StaticHelpers.startJsonAction(requireContext(), "type", "subscription_edit_types", "abha_clicks")
        @Suppress("UNCHECKED_CAST")
        this.selectedInformationTypes = selectedInformationTypes as ArrayList<String>
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGrantedSubscriptionDetailsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The month is treated as zero-based and shifted by one, and month and day are zero-padded to
     * two digits: month 2, day 5 gives the year followed by -03-05, which LocalDate.parse accepts.
     */
    override fun onDateSelected(year: Int, month: Int, day: Int) {
        val month1 =month+1
        selectedDate = "$year-${if (month1 < 10) "0$month1" else month1.toString()}-${if (day < 10) "0$day" else day.toString()}"
        // Despite its name, this pattern formats the shown text, e.g. 05 followed by the
        // abbreviated month name and the year.
        val inputFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
        if(isDateFromPicker==true){
            val date = LocalDate.parse(selectedDate).format(inputFormatter)
            binding!!.tvDateFrom.text= date
            dateFromIso= "$selectedDate"+"T00:00:01Z"
        }else if(isDateToPicker==true){
            val date = LocalDate.parse(selectedDate).format(inputFormatter)
            binding!!.tvDateTo.text= date
            dateToIso = "$selectedDate"+"T23:59:59Z"
        }
    }

    /**
     * Initializes UI, views, and observers for displaying subscription details.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initialize ViewModel
        viewModel = ViewModelProvider(this)[ConsentViewModel::class.java]
        consentType = arguments?.getString("consentType")
        consentRequest = arguments?.getString("consentRequest")
        consentId = arguments?.getString("consentID")
        healthId = arguments?.getString("healthId")
        // These comparisons are case-sensitive, and a missing consentType matches none of them, so
        // no page view is tracked.
        if (consentType.equals("GRANTED",false)){
            AppUtils.trackPageView(requireContext(),"consent_subscription_granted", null)
        }else if (consentType.equals("DENIED",false)){
            AppUtils.trackPageView(requireContext(),"consent_subscription_denied", null)
        }else if (consentType.equals("EXPIRED",false)){
            AppUtils.trackPageView(requireContext(),"subscription_expired_details", null)
        }
        // Each argument is forced non-null, so opening this screen without any one of the four
        // arguments throws here.
        viewModel.requestConsentUpdate(
            healthId = healthId!!,
            consentId = consentId!!,
            consentRequestId = consentRequest!!,
            consentType = consentType!!
        )
        // Initialize information adapter
        adapterInformation = RecordsAdapter(requireContext(), this)
        binding!!.apply {
            // Back click listener
            ivBack.setOnClickListener {
                // Disabling the button stops repeated taps from queuing several pops during the
                // delay. The isAdded check skips the pop if the fragment has left its activity by
                // the time the delayed post runs.
                it.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({
                    if (isAdded && view != null) findNavController().popBackStack()
                }, DELAY_MS.toLong())
            }
            // The list does not scroll on its own, so scrolling is left to the enclosing layout.
            rvInformationTypes.isNestedScrollingEnabled = false
            // Date from click listener
            clDateFrom.setOnClickListener {
                // Both date rows open the same picker under one tag. The flags below tell
                // onDateSelected which row the picked date belongs to.
                DateDialogFragment().apply { setDateListener(this@GrantedSubscriptionDetailsFragment) }
                    .show(parentFragmentManager, "DialogFileTag")
                // The dialog is only shown later, so these flags are already set when the user
                // picks a date.
                isDateFromPicker = true
                isDateToPicker = false
            }
            // Date to click listener
            clDateTo.setOnClickListener {
                DateDialogFragment().apply { setDateListener(this@GrantedSubscriptionDetailsFragment) }
                    .show(parentFragmentManager, "DialogFileTag")
                isDateToPicker = true
                isDateFromPicker = false
            }
            when{
                consentType.equals("DENIED",false) -> {
                    tvHeading.text = "Denied Subscription Details"
                    btnSave.visibility =View.VISIBLE
                    btnSave.text = getString(R.string.close)
                    tvStatusActive.visibility =View.GONE
                    tvStatusDenied.visibility=View.VISIBLE
                    tvGrantedAtText.text = "Denied At"
                    tvInformationType.visibility =View.GONE
                    tvHealthcareProvidersText.visibility =View.GONE
                    clInformationType.visibility =View.GONE
                }
                consentType.equals("EXPIRED",false) -> {
                    tvHeading.text = "Expired Subscription Details"
                    btnSave.visibility =View.VISIBLE
                    btnSave.text = getString(R.string.close)
                    tvStatusActive.visibility =View.GONE
                    tvStatusExpired.visibility=View.VISIBLE
                    tvGrantedAtText.text = "Expired at"
                    tvInformationType.visibility =View.GONE
                    tvHealthcareProvidersText.visibility =View.GONE
                    clInformationType.visibility =View.GONE
                }
            }
            // Unlike the back button, this pops at once, with no delay and no disabling.
            btnSave.setOnClickListener {
                findNavController().popBackStack()
            }
            rvInformationTypes.adapter = adapterInformation
        }
        // The details and their loading and errors go through AuthorisationDetailsCallback: 0
        // loading, 1 the subscription's details, 3 an error.
        viewModel.loadingState.observe(viewLifecycleOwner, FunctionObserver(13, AuthorisationDetailsCallback(this, 0)))
        viewModel.grantAccessResultState.observe(viewLifecycleOwner, FunctionObserver(13, AuthorisationDetailsCallback(this, 1)))
        viewModel.errorMessageState.observe(viewLifecycleOwner, FunctionObserver(13, AuthorisationDetailsCallback(this, 3)))
    }
}
