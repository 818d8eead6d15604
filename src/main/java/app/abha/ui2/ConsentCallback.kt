/*
 * Lets the user view and edit the auto-approval setting for consent requests: whether it is on,
 * and the from/to date range it covers. On view creation it asks AutoconsentViewModel for the
 * current details and observes its loading, details, update and error streams. The switch, the
 * date-range picker and a fragment-result listener write into dateFrom, dateTo and pendingCount,
 * and Save sends these back through saveConsentData. A non-null update result pops the back stack.
 * System back and the toolbar arrow both check pendingCount and show a leave-or-save dialog when
 * it is above zero.
 */
package app.abha.ui2

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.toColorInt
import androidx.fragment.app.viewModels
import com.cysalix.eka.R
import app.analytics.AppUtils
import databinding.AbhaAutoconsentLayoutBinding
import dialogs.DottedDialogFragment
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import kotlin.math.roundToInt

class AutoConsentFragment : VisibilityAwareFragment() {

    /**
     * Set in onCreateView and dereferenced with !! everywhere else, so it may only be read after
     * the view has been inflated.
     */
    private var binding: AbhaAutoconsentLayoutBinding? = null

    private val viewModel by viewModels<AutoconsentViewModel>()
    private var loadingDialog: DottedDialogFragment? = null

    /**
     * Both dates are kept as ISO yyyy-MM-dd strings, the form that parseToCalendar reads and
     * formatCalendar writes. Loaded details, the picker or a fragment result replace them.
     */
    private var dateFrom: String = LocalDate.now().plusYears(2000).toString()
    private var dateTo: String = LocalDate.now().minusYears(2000).toString()

    // Number of unsaved changes; leaving with pending changes asks first
    private var pendingCount = 0

    override fun onVisibleChanged() {
        AppUtils.trackPageView(
            requireContext(),
            "auto_consent_request",
            null
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AbhaAutoconsentLayoutBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.toolbarTitle.text = arguments?.getString(Constants.TITLE) ?: "Auto Consent"

        // Load the current auto-approval settings
        viewModel.getAutoConsentDetails()

        // ViewModel observers
        viewModel.loadingSate.observe(viewLifecycleOwner, FunctionObserver { isLoading ->
            if (isLoading) {
                // Each true value shows a new dialog in the child fragment manager and replaces
                // the stored reference, so a false value dismisses only the latest dialog.
                val fragmentManager = childFragmentManager
                val dialog = DottedDialogFragment()
                dialog.backgroundColor = Color.parseColor("#FFFFFF")
                dialog.dimAmount = 1f
                dialog.cornerRadius = 32
                dialog.show(fragmentManager, "DOTTED_DIALOG_FRAGMENT")
                loadingDialog = dialog
            } else {
                loadingDialog?.dismissAllowingStateLoss()
            }
        })

        viewModel.consentDetails.observe(viewLifecycleOwner, FunctionObserver { data ->
            // Loaded values are not user edits, so the count is kept as it was.
            val countBeforeLoad = pendingCount
            // A null autoApprovalDetails or enabled throws here. Past this line
            // autoApprovalDetails is known to be non-null, so the next two lines read it without a
            // safe call.
            binding!!.autoApprovalSwitch.isChecked = data.autoApprovalDetails?.enabled!!
            pendingCount = countBeforeLoad
            dateFrom = data.autoApprovalDetails.dateFrom
            dateTo = data.autoApprovalDetails.dateTo
        })
        viewModel.configUpdated.observe(viewLifecycleOwner, FunctionObserver { data ->
            data?.let {
                // Any non-null update result closes the screen; this is how both Save paths leave
                // it.
                requireActivity().supportFragmentManager.popBackStack()
            }
        })
        viewModel.errorMessage.observe(viewLifecycleOwner, FunctionObserver { message ->
            loadingDialog?.let {
                it.dismissAllowingStateLoss()
                Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG).show()
            }
        })

        // UI Click listeners
        binding!!.btnDateRange.setOnClickListener {
            val now = LocalDate.now()
            // The picker offers the current year and the two years before it: year Y gives Y, Y-1
            // and Y-2.
            val years = listOf(
                now.year.toString(),
                now.minusYears(1).year.toString(),
                now.minusYears(2).year.toString()
            )
            // The current dates are converted so the sheet opens with them preselected. A string
            // that is not an ISO date throws here.
            val fromCal = parseToCalendar(dateFrom)
            val toCal = parseToCalendar(dateTo)
            RangePickerBottomSheetDotted(
                years = years,
                preselectedFrom = fromCal,
                preselectedTo = toCal
            ) { pair->
                binding!!.dateRange.text =
                    "${formatCalendar(pair.first,)} to ${formatCalendar(pair.second)}"
                // The picker's choice is stored back as ISO strings, the same form that Save sends
                // and that parseToCalendar reads next time.
                dateFrom = formatCalendar(pair.first)
                dateTo = formatCalendar(pair.second)
            }.show(requireActivity().supportFragmentManager, Constants.DATE_PICKER_DOTTED)
        }
        setupFragmentResultListeners()

        binding!!.toolbarInclude.ivBack.setOnClickListener {
            handleBackButtonPress()
        }
        binding!!.btnCancel.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
        binding!!.btnSave.setOnClickListener {
            // Sends the current dates and the switch state. pendingCount is not reset here; the
            // screen is left through the configUpdated observer.
            viewModel.saveConsentData(
                dateFrom = dateFrom,
                dateTo = dateTo,
                isEnabled = binding!!.autoApprovalSwitch.isChecked
            )
        }
        binding!!.autoApprovalSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding!!.btnDateRange.isClickable = true
            pendingCount++
        }

        // Back button handling
        setupBackHandler()
    }

    private fun setupBackHandler() {
        // The callback is bound to the view lifecycle, so it is removed when the view is destroyed
        // and does not stack up when the view is re-created.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (pendingCount == 0) {
                requireActivity().supportFragmentManager.popBackStack()
            } else {
                showSaveChangesDialog()
            }
        }
    }

    /**
     * The toolbar back arrow checks pendingCount, like system back. It prompts only when there
     * are unsaved changes.
     */
    private fun handleBackButtonPress() {
        if (pendingCount > 0) {
            showSaveChangesDialog()
        } else {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    /**
     * Registers on the parent manager under DATE_RANGE_SELECTED. This is a second path, besides
     * the bottom sheet, that sets both dates and updates the label.
     */
    private fun setupFragmentResultListeners() {
        // Listen for date range selection
        parentFragmentManager.setFragmentResultListener(
            Constants.DATE_RANGE_SELECTED, viewLifecycleOwner
        ) { requestKey, bundle ->
            dateFrom = bundle.getString(Constants.FROM_DATE).toString()
            dateTo = bundle.getString(Constants.TO_DATE).toString()

            // Update UI to show the selected date range
            binding!!.dateRange.text = "${requireContext()
                .getString(R.string.from)} $dateFrom ${requireContext()
                .getString(R.string.to)} $dateTo"
        }
    }

    private fun showSaveChangesDialog() {
        val dialogView = layoutInflater.inflate(R.layout.layout_save_abha_consent, null)
        val cardView = dialogView.findViewById<androidx.cardview.widget.CardView>(R.id.alertCard)
        val textView = dialogView.findViewById<TextView>(R.id.alertText)
        val subtitle = getString(R.string.your_changes_will_not_be_saved)
        val fullText = "${getString(R.string.are_you_sure_you_want_to_leave)}\n${subtitle}"

        val builder = android.text.SpannableStringBuilder(fullText)

        val subtitleColor = "#172B4D".toColorInt()
        // Finds the subtitle so that only that part is colored; if it is not found, the text stays
        // uncolored.
        val subtitleStart = fullText.indexOf(subtitle)
        if (subtitleStart != -1) {
            builder.setSpan(
                android.text.style.ForegroundColorSpan(subtitleColor),
                subtitleStart,
                subtitleStart + subtitle.length,
                android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        textView.setText(builder, android.widget.TextView.BufferType.SPANNABLE)
        val containerContext = dialogView.context
        // Converts 32 dp to pixels for this display and rounds to the nearest integer; for
        // example, density 2.0 gives 64 px.
        val bubblePadding = dpToPx(containerContext, 32)
        cardView.setContentPadding(bubblePadding, bubblePadding, bubblePadding, bubblePadding)

        AlertDialog.Builder(requireContext(), R.style.RoundedPopupTheme)
            .setView(dialogView)
            .setPositiveButton(getString(R.string.save)) { di, _ ->
                viewModel.saveConsentData(
                    dateFrom = dateFrom,
                    dateTo = dateTo,
                    isEnabled = binding!!.autoApprovalSwitch.isChecked
                )
                di.dismiss()
            }
            .setNegativeButton(getString(R.string.leave)) { _, _ ->
                parentFragmentManager.popBackStack()
            }
            .show()
    }

    private fun dpToPx(context: android.content.Context, dp: Int) =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        ).roundToInt()

    private fun parseToCalendar(dateStr: String): Calendar {
        val formatter = DateTimeFormatter.ISO_DATE
        val localDate = java.time.LocalDate.parse(dateStr, formatter)
        // Calendar.getInstance keeps the current time of day and the default zone, and only year,
        // month and day are set. Calendar months start at 0, so month value 3 becomes 2.
        val calendar = Calendar.getInstance()
        calendar.set(localDate.year, localDate.monthValue - 1, localDate.dayOfMonth)
        return calendar
    }

    private fun formatCalendar(calendar: Calendar): String {
        val formatter = DateTimeFormatter.ISO_DATE
        // Reverses parseToCalendar: Calendar month 2 becomes month value 3, and the time fields
        // are dropped.
        return java.time.LocalDate.of(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        ).format(formatter)
    }
}
