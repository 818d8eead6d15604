/*
 * Shows a details form for the current session user, prefilled with name, date of birth, gender
 * and pincode, and hands submission to SubmitAbhaDetailsAction. onCreateView binds the layout and
 * onViewCreated reads sessionId and healthId from the arguments. It also prefills the inputs,
 * wires the listeners and observes the view model's LiveData. The date picker writes dob back
 * through onDateSelected, and the dropdown writes gender. hasInputErrors copies name, address and
 * pincode out of the inputs. All of these fields, and binding, are shared state that the click
 * handlers and result handlers read later.
 */
package app.abha.ui2

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.regex.Pattern
import abha.auth.AbhaLoginViewModel
import app.analytics.AppUtils
import databinding.FragmentAbhaDetailsBinding
import dialogs.DottedDialogFragment as OptionsSheet
import com.cysalix.eka.R.color as ColorRes
import com.cysalix.eka.R.string as StringIds
import app.res.strings.StyleIds
import app.res.strings.UserSession
import com.cysalix.eka.R
import datepicker.DatePickerDialog
import datepicker.DatePickerListener

/**
 * Implements DatePickerListener so that the picker opened by showDatePicker reports its choice
 * back to onDateSelected.
 */
class AbhaDetailsFragment : BaseAbhaFragment(), DatePickerListener {

    internal lateinit var viewModel: AbhaLoginViewModel
    internal lateinit var loader: OptionsSheet

    /**
     * Set in onCreateView and cleared in onDestroyView. Every listener uses binding!!, so they
     * must only run while the view exists.
     */
    private var binding: FragmentAbhaDetailsBinding? = null
    internal var sessionId: String? = null
    internal var healthId: String? = null

    private var dob: String? = null
    internal var year: Int = 0
    internal var month: Int = 0
    internal var day: Int = 0
    internal var gender: String? = null
    internal var name: String? = null
    internal var address: String? = null
    internal var pincode: String? = null
    internal var extra: String? = null

    private val genderOptions = arrayListOf<String>()

    /**
     * Appends a red " *" to the layout's current hint. For the hint "Name", the span covers
     * indices 4 to 6 of "Name *". Each call appends another marker, so it runs once on each
     * freshly inflated layout.
     */
    private fun markRequiredHint(textInputLayout: TextInputLayout) {
        val hintBuilder = SpannableStringBuilder().apply {
            append(textInputLayout.hint)
            val start = length
            append(" *")
            setSpan(
                ForegroundColorSpan(Color.RED),
                start,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // Stores an immutable SpannedString copy, so later edits to the builder do not reach the
        // hint.
        textInputLayout.hint = SpannedString(hintBuilder)
    }

    /**
     * Starts year, month and day at today's date, with month zero-based as Calendar gives it.
     * Prefill and onDateSelected overwrite these values.
     */
    init {
        val calendar = Calendar.getInstance()
        year = calendar.get(Calendar.YEAR)
        month = calendar.get(Calendar.MONTH)
        day = calendar.get(Calendar.DAY_OF_MONTH)
    }

    // SubmitAbhaDetailsAction checks the fields with hasInputErrors and registers the user.
    private val btnSubmitAction = View.OnClickListener { SubmitAbhaDetailsAction(this, 0)() }

    /**
     * Runs the same action as the submit button but with 1 as its second argument.
     */
    private val btnSaveAction = View.OnClickListener { SubmitAbhaDetailsAction(this, 1)() }

    private val logoAction = View.OnClickListener {
        parentFragmentManager.popBackStack()
    }

    /**
     * Maps the dropdown position to a gender code in the order of genderOptions (male, female,
     * other). Position 0 gives "M", 1 gives "F", and any other position gives "O".
     */
    private val autoCompleteTextViewOnItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
        if (position == 0) {
            gender = "M"
        } else if (position == 1) {
            gender = "F"
        }
        else {
            gender = "O"
        }
    }

    private val dropdownClickListener = View.OnClickListener {
        binding!!.hintText.showDropDown()
    }

    private val btnDOBClickListener = View.OnClickListener {
        showDatePicker()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_abha_details, container, false)
        binding = FragmentAbhaDetailsBinding.bind(rootView)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the view model and its LiveData live as long as the fragment
        // instance.
        viewModel = ViewModelProvider(this)[AbhaLoginViewModel::class.java]
        sessionId = arguments?.getString("sessionId")
        healthId = arguments?.getString("healthId")
        arguments?.getString("params")

        val user = UserSession.getCurrentUser()

        user?.let {
            // The non-empty parts are joined by single spaces. For example, "A" with an empty
            // middle name and last name "C" gives "A C"; with no part, the first name stays as it is.
            var fullName = listOf(it.fn, it.mn, it.ln).filterNot { part -> part.isNullOrEmpty() }.joinToString(" ").ifEmpty { it.fn }
            dob = it.dob

            try {
                // Expects the stored dob as "year-month-day". A string with fewer than three parts
                // or a non-numeric part throws, and the empty catch ignores it.
                val dobParts = it.dob?.split("-")
                if (!dobParts.isNullOrEmpty()) {
                    year = dobParts[0].toInt()
                    month = dobParts[1].toInt()
                    day = dobParts[2].toInt()
                }
            } catch (_: Exception) {
            }

            val genderDisplay: String

            // Any stored gen other than "M" or "F", null included, becomes code "O" with the
            // "other" label.
            if (it.gen == "M") {
                gender = "M"
                genderDisplay = getString(StringIds.male)
            } else if (it.gen == "F") {
                gender = "F"
                genderDisplay = getString(StringIds.female)
            } else {
                gender = "O"
                genderDisplay = getString(StringIds.other)
            }

            // The name and the date of birth are filled first and checked against the pattern
            // afterwards, so a failing name is cleared again just below.
            binding!!.thirdInput.setText(fullName)
            binding!!.secondInput.setText(dob)
            binding!!.fourthInput.setText(it.pincode)

            if (fullName != null) {
                // Prefill accepts letters, spaces, comma, period, hyphen and the ASCII apostrophe.
                val regexPattern = "^[a-z A-Z ,.'-]+$"
                val p = Pattern.compile(regexPattern)
                val m = p.matcher(fullName)
                // A stored name that fails validation is cleared and the fields are unlocked for editing
                if (!(m.matches())) {
                    // Hiding titleText and enabling the name, date and gender inputs matches what
                    // a tap on titleText does. The primary text colour and tint make the fields
                    // look editable.
                    binding!!.titleText.visibility = View.GONE
                    binding!!.thirdInput.setText("")
                    val edName = binding!!.thirdInput
                    edName.isEnabled = true
                    edName.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.text_primary))
                    edName.backgroundTintList = ContextCompat.getColorStateList(requireContext(), ColorRes.colorPrimary)
                    val edDob = binding!!.secondInput
                    edDob.isEnabled = true
                    edDob.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.text_primary))
                    edDob.backgroundTintList = ContextCompat.getColorStateList(requireContext(), ColorRes.colorPrimary)
                    val edGender = binding!!.hintText
                    edGender.isEnabled = true
                    edGender.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.text_primary))
                    edGender.backgroundTintList = ContextCompat.getColorStateList(requireContext(), ColorRes.colorPrimary)
                }
            }

            binding!!.hintText.setText(genderDisplay)
        }

        // onViewCreated can run again on the same fragment instance after its view is recreated,
        // so the list is cleared before refilling to avoid duplicate entries.
        genderOptions.clear()
        genderOptions.addAll(listOf(*arrayOf(getString(StringIds.male), getString(StringIds.female), getString(StringIds.other))))
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, genderOptions)

        binding!!.logo.setOnClickListener(logoAction)
        binding!!.secondaryButton.text = getString(StringIds.submit)
        binding!!.secondaryButton.setOnClickListener(btnSubmitAction)

        // Tapping the title hides it and unlocks the three prefilled inputs for editing.
        binding!!.titleText.setOnClickListener {
            binding!!.titleText.visibility = View.GONE
            binding!!.thirdInput.isEnabled = true
            binding!!.secondInput.isEnabled = true
            binding!!.hintText.isEnabled = true
        }

        binding!!.primaryButton.text = getString(StringIds.save_and_submit)
        binding!!.primaryButton.setOnClickListener(btnSaveAction)
        markRequiredHint(binding!!.thirdInputLayout)
        markRequiredHint(binding!!.firstInputLayout)
        markRequiredHint(binding!!.subtitleText)
        markRequiredHint(binding!!.fourthInputLayout)


        // Focusing an input clears the error shown on its own layout. hasInputErrors sets these
        // errors for the name and pincode.
        binding!!.thirdInput.setOnFocusChangeListener { view, b -> if (b) { binding!!.thirdInputLayout.error = null } }
        binding!!.firstInput.setOnFocusChangeListener { view, b -> if (b) { binding!!.firstInputLayout.error = null } }
        binding!!.fourthInput.setOnFocusChangeListener { view, b -> if (b) { binding!!.fourthInputLayout.error = null } }

        binding!!.hintText.setAdapter(adapter)

        binding!!.hintText.setOnClickListener(dropdownClickListener)
        binding!!.hintText.onFocusChangeListener = View.OnFocusChangeListener { _: View?, b: Boolean ->
            if (b) {
                binding!!.subtitleText.error = null
            }
        }
        binding!!.hintText.onItemClickListener = autoCompleteTextViewOnItemClickListener

        binding!!.secondInput.setOnClickListener(btnDOBClickListener)
        // Focusing the date field clears the error on firstInputLayout, the same layout that
        // onDateSelected clears after a pick.
        binding!!.secondInput.setOnFocusChangeListener { _: View?, b: Boolean ->
            if (b) {
                binding!!.firstInputLayout.error = null
            }
        }

        // The observers are bound to viewLifecycleOwner, so they stop delivering once
        // onDestroyView runs.
        if (activity != null && isAdded) {
            // The program's own handlers: 0 the loader, 1 the created profile, 2 an error text, 3 an ErrorAction.
            viewModel.loading.observe(viewLifecycleOwner, FunctionObserver(0, ResultHandler(this, 0)))
            viewModel.abhaCreate.observe(viewLifecycleOwner, FunctionObserver(0, ResultHandler(this, 1)))
            viewModel.error.observe(viewLifecycleOwner, FunctionObserver(0, ResultHandler(this, 2)))
            viewModel.errorAction.observe(viewLifecycleOwner, FunctionObserver(0, ResultHandler(this, 3)))
        }
    }

    /**
     * Hides the keyboard, then opens the date picker bounded by 1 January 1900 and today. The
     * initial date is chosen in three steps, and each later step overrides the earlier one: 15
     * years before today, then the session user's dob, then this fragment's dob.
     */
    internal fun showDatePicker() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding!!.root.windowToken, 0)

        val currentUser = UserSession.getCurrentUser()
        val userDob = currentUser?.dob?.split("-")

        val today = Calendar.getInstance()
        val date = Calendar.getInstance()
        // With today at 10 May, this default is 10 May fifteen years earlier.
        date.add(Calendar.YEAR, -15)

        var defaultYear = date[Calendar.YEAR]
        var defaultMonth = date[Calendar.MONTH]
        var defaultDay = date[Calendar.DAY_OF_MONTH]
        try {
            // A dob string without a hyphen splits into a single part and is skipped, which keeps
            // the fifteen-year default.
            if (!userDob.isNullOrEmpty() && userDob.size != 1) {
                val parsedYear = userDob[0].toInt()
                // Stored months are one-based, but Calendar months are zero-based, so "1990-07-04"
                // becomes GregorianCalendar(1990, 6, 4), which is 4 July.
                val parsedMonth = userDob[1].toInt() - 1
                val parsedDay = userDob[2].toInt()
                defaultYear = parsedYear
                defaultMonth = parsedMonth
                defaultDay = parsedDay
            }
        } catch (_: Exception) {
        }

        // dob holds either the prefilled session value or the last date picked. Giving it priority
        // means the picker reopens on the date the user last chose.
        if (!dob.isNullOrEmpty()) {
            try {
                val parsedYear = dob!!.split("-")[0].toInt()
                val parsedMonth = dob!!.split("-")[1].toInt() - 1
                val parsedDay = dob!!.split("-")[2].toInt()
                defaultYear = parsedYear
                defaultMonth = parsedMonth
                defaultDay = parsedDay
            } catch (_: Exception) {
            }
        }

        val defaultCalenderYear = defaultYear
        val defaultCalenderMonth = defaultMonth
        val defaultCalenderDay = defaultDay

        val defaultDate = GregorianCalendar(defaultCalenderYear, defaultCalenderMonth, defaultCalenderDay)

        val maxCalenderYear = today[Calendar.YEAR]
        val maxCalenderMonth = today[Calendar.MONTH]
        val maxCalenderDay = today[Calendar.DAY_OF_MONTH]

        val maxDate = GregorianCalendar(maxCalenderYear, maxCalenderMonth, maxCalenderDay)
        val minDate = GregorianCalendar(1900, 0, 1)

        // This only throws if the device date is on or before 1 January 1900.
        if (maxDate.time.time <= minDate.time.time) {
            throw IllegalArgumentException("Max date is not after Min date")
        }

        // The dialog reports its choice through this fragment's onDateSelected.
        DatePickerDialog(requireContext(), StyleIds.DatePicker, this, defaultDate, minDate, maxDate, true, true).show()
    }

    // Returns true when at least one required field is missing or invalid
    internal fun hasInputErrors(): Boolean {

        // Copies the current text into the name, pincode and address fields for later use. The
        // address is read but not checked here.
        name = binding!!.thirdInput.text.toString()
        pincode = binding!!.fourthInput.text.toString()
        address = binding!!.firstInput.text.toString()

        var error = false

        // Every check runs without returning early, so each failing field gets its own error and
        // toast. An empty name and an empty pincode together show two toasts and return true.
        if (name.isNullOrEmpty()) {
            binding!!.thirdInputLayout.error = getString(StringIds.empty_name)
            Toast.makeText(requireContext(), getString(StringIds.empty_name), Toast.LENGTH_SHORT).show()
            error = true
        } else {
            // Accepts letters, spaces, comma, period, hyphen and the apostrophe. "O'Neil-Smith"
            // passes, while "Anna2" fails on the digit.
            val p = Pattern.compile("^[a-z A-Z,.'-]+$")
            val matcher = p.matcher(name!!)
            if (!matcher.matches()) {
                binding!!.thirdInputLayout.error = getString(StringIds.name_error)
                Toast.makeText(requireContext(), getString(StringIds.name_error), Toast.LENGTH_SHORT).show()
                error = true
            }
        }

        if (pincode.isNullOrEmpty()) {
            binding!!.fourthInputLayout.error = getString(StringIds.empty_pincode)
            Toast.makeText(requireContext(), getString(StringIds.empty_pincode), Toast.LENGTH_SHORT).show()
            error = true
        }

        return error
    }

    /**
     * m arrives zero-based and is stored one-based. For example, y 2001, m 2, d 5 yields month 3
     * and the text "2001-03-05", with a zero added to month and day values under 10.
     */
    override fun onDateSelected(y: Int, m: Int, d: Int) {
        year = y
        month = m + 1
        day = d

        dob = "$year" + "-" +
                (if (month < 10) "0$month" else month.toString()) + "-" +
                (if (day < 10) "0$d" else d.toString())

        binding!!.secondInput.setText(dob)
        binding!!.firstInputLayout.error = null
    }

    /**
     * Records a page view under the fixed key "abha_creation_details" each time this callback
     * fires.
     */
    override fun onVisibleChanged() {
        AppUtils.trackPageView(requireContext(), "abha_creation_details", null)
    }
}
