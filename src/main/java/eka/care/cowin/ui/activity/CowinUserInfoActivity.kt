/*
 * Collects a vaccination beneficiary's details: the name field is pre-filled from the signed-in
 * user, and the date of birth comes from a custom picker that reports back to this activity.
 * onCreate reads a stored auth token and asks CowinViewModel for ID and gender types. Four
 * view-model streams are routed to CowinUserInfoCallback, and clicks and focus changes go to
 * CowinUserInfoClickListener and CowinUserInfoFocusListener, each selected by an index. The
 * picker's starting date lives in minYear, currentMonth and currentDay, and each selection
 * overwrites them.
 */
package eka.care.cowin.ui.activity

import datepicker.DatePickerDialog
import datepicker.DatePickerListener
import app.analytics.AppUtils
import app.assessment.conditional.SwitchTextWatcher
import app.base.AppBridge
import com.cysalix.eka.R.string as StringResources
import app.certificate.CowinViewModel
import app.cowin.callbacks.CowinUserInfoCallback
import app.cowin.callbacks.CowinUserInfoClickListener
import app.cowin.callbacks.CowinUserInfoFocusListener
import app.res.strings.StyleIds
import app.res.strings.UserSession
import app.jalletor.ActionRunner
import app.ui.binding.CowinUserInfoBinding
import android.content.Context
import android.widget.ImageView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import com.cysalix.eka.user.model.UserData
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.LinkedHashMap
import base.BaseActivity

internal class CowinUserInfoActivity : BaseActivity(), DatePickerListener {
    /**
     * Year the picker opens on: 25 years before the current year at construction, later replaced
     * by the last picked year.
     */
    private var minYear: Int
    private var currentMonth: Int
    private var currentDay: Int
    lateinit var cowinViewModel: CowinViewModel
    lateinit var binding: CowinUserInfoBinding
    var selectedYear: Int? = null
    var selectedMonthValue: Int? = null
    var selectedDayOfMonth: Int? = null
    /**
     * Null until a date is picked, then in the form year-MM-dd built by onDateSelected.
     */
    var dateOfBirth: String? = null
    var authToken: String? = null
    val idTypeMap: LinkedHashMap<String, Int> = LinkedHashMap()
    val genderMap: LinkedHashMap<String, Int> = LinkedHashMap()

    /**
     * Runs at construction, before onCreate, so the first picker opens on today's month and day,
     * 25 years back.
     */
    init {
        val today: Calendar = Calendar.getInstance()
        minYear = today.get(Calendar.YEAR) - 25// Default year
        currentMonth = today.get(Calendar.MONTH)
        currentDay = today.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * Hide Keyboard from Edit Text.
     */
    fun hideKeyboard() {
        val inputMethodManager: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the root view's window token, so it works whichever field holds focus; flag 0 means
        // no hide restrictions.
        inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    /**
     * Show custom date picker dialog for date of birth.
     */
    fun showDatePicker() {
        val today: Calendar = Calendar.getInstance()
        // Allowed range runs from 1 January 1900 to today; the time of day is dropped because only
        // year, month and day are copied.
        val minimumYearDate: GregorianCalendar = GregorianCalendar(1900, Calendar.JANUARY, 1)
        val maximumYearDate: GregorianCalendar = GregorianCalendar(
            today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)
        )
        // Throws instead of opening a picker whose upper bound is not after its lower bound.
        if (maximumYearDate.time.time <= minimumYearDate.time.time) {
            throw IllegalArgumentException("Max date is not after Min date")
        }

        // The activity is passed both as context and as the DatePickerListener, so the choice
        // arrives in onDateSelected; the opening date comes from the three remembered fields.
        val dpd: DatePickerDialog = DatePickerDialog(
            this@CowinUserInfoActivity,
            StyleIds.DatePicker,
            this@CowinUserInfoActivity,
            GregorianCalendar(minYear, currentMonth, currentDay), minimumYearDate, maximumYearDate, true, true
        )

        dpd.show()
    }

    override fun onDateSelected(year: Int, month: Int, dayOfMonth: Int) {
        // Remembering the choice makes the next showDatePicker open on it rather than the default.
        minYear = year
        currentMonth = month
        currentDay = dayOfMonth
        // Month is zero-based as in Calendar, so 1 is added and both parts are zero-padded; month
        // 8 and day 3 become "-09-03".
        dateOfBirth =
            year.toString() + "-" + (if ((month + 1 < 10)) "0" + (month + 1) else (month + 1).toString()) + "-" + (if ((dayOfMonth < 10)) "0" + dayOfMonth else dayOfMonth.toString()
                    )


        // Shows the formatted date in the date-of-birth field and clears the error shown on its
        // layout.
        selectedYear = year
        (binding.skewMatrix2 as TextInputEditText).setText(dateOfBirth)
        (binding.skewMatrix3 as TextInputLayout).error = null
    }

    /**
     * The view model and binding must exist before the token fetch and the observers and listeners
     * below, which all use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.trackPageView(this, "cowin_beneficiary_add", null)
        /** Initialise classes */
        cowinViewModel =
            androidx.lifecycle.ViewModelProvider(this, defaultViewModelProviderFactory).get(
                CowinViewModel::class.java
            )
        binding = CowinUserInfoBinding.inflate(layoutInflater, null)
        setContentView(binding.root)

        // A missing value falls back to the default "", and orEmpty below also turns a null into
        // "".
        authToken = (application as AppBridge).getValue("COWIN_AUTHTOKEN", "") as String?

        cowinViewModel.fetchIdAndGenderTypes(authToken.orEmpty())
        /** Observe callbacks */
        cowinViewModel.deleted.observe(this, CowinUserInfoCallback(this, 0))
        // The same callback class serves all four streams; the index tells it which one fired.
        cowinViewModel.success.observe(this, CowinUserInfoCallback(this, 1))
        cowinViewModel.error.observe(this, CowinUserInfoCallback(this, 2))
        cowinViewModel.mutableFlag.observe(this, CowinUserInfoCallback(this, 3))


        /** Fetch the current user's name and show it on screen. */
        val user: UserData? = UserSession.getCurrentUser()
        if (user != null) {
            // Null or empty parts are dropped, so a first name "A" with no last name gives "A"
            // with no trailing space.
            val name = listOf(user.fn, user.ln).filterNot { it.isNullOrEmpty() }.joinToString(" ")
            (binding.startOpacity as TextInputEditText).setText(name)

        }

        val continueText: String = getString(StringResources.Continue)
        (binding.skewMatrix1 as EkaButtonMedium).setText(continueText)

        /** On icon click. */
        (binding.rotation as ImageView).setOnClickListener(CowinUserInfoClickListener(this, 1))

        /** On Continue Button Click. */
        (binding.skewMatrix1 as EkaButtonMedium).setOnClickListener { ActionRunner(this, 13)() }

        /** Listen on whole name view text changes. */
        (binding.startOpacity as TextInputEditText).addTextChangedListener(SwitchTextWatcher(this, 5))

        /** Listen on whole name focus change from edit text. */
        (binding.startOpacity as TextInputEditText).setOnFocusChangeListener(
            CowinUserInfoFocusListener(this, 2)
        )

        /** On Date of Birth Click. */
        (binding.skewMatrix2 as TextInputEditText).setOnClickListener(CowinUserInfoClickListener(this, 2))

        /** hide keyboard on date of birth focus */
        (binding.skewMatrix2 as TextInputEditText).setOnFocusChangeListener(
            CowinUserInfoFocusListener(
                this,
                3
            )
        )

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // super has already finished this screen; when it was the only activity in the task, the
        // app opens the "vax_members" route instead of leaving.
        if(isTaskRoot){
            (application as AppBridge).navigateTo(this@CowinUserInfoActivity,
                "vax_members",null)
        }
    }
}
