/*
 * Shows a form for creating a profile from a name, a date of birth and a gender, and sends it
 * through CowinViewModel when Continue is tapped. The lifecycle methods also wire the fragment
 * into Hilt: each attach builds one context wrapper and one component manager, and the inflater,
 * getContext and the view model factory all go through them. onCreateView must run before
 * onViewCreated, which reads the saved token, starts the beneficiary and id-and-gender fetches and
 * attaches the observers. The date picker and the text watcher write the selected fields, and the
 * Continue click reads them as they stand; a success opens the beneficiaries screen and ends this
 * activity.
 */
package cowin.ui

import app.res.strings.UserSession
import com.cysalix.eka.user.model.response.CreateProfileResponse
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.widget.Toast
import eka.care.cowin.ui.activity.CowinBeneficiariesVer2Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import eka.care.cowin.model.response.IdentityCardGenderTypesResponse
import android.widget.ImageView
import android.widget.TextView
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.AppBridge
import com.cysalix.eka.R
import app.certificate.CowinViewModel
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import app.ui.binding.CowinUserInfoBinding
import datepicker.DatePickerDialog
import datepicker.DatePickerListener
import kotlinx.coroutines.Job
import app.account.ProfileViewModel
import com.cysalix.eka.R.style as StyleIds
import java.util.Calendar
import java.util.GregorianCalendar

class CreateProfileFragment : Fragment(), DatePickerListener, GeneratedComponentManager<Any> {
    private var contextWrapper: ContextWrapper? = null
    private var useBaseContext = false
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentManagerLock = Any()
    private var injected = false
    /**
     * Set in onCreateView; reading it before then throws, so onViewCreated depends on onCreateView
     * having run first.
     */
    private lateinit var cowinViewModel: CowinViewModel
    lateinit var binding: CowinUserInfoBinding
    /**
     * Name, day, month (1 to 12) and year that Continue submits; each stays null until the name is
     * typed or a date is picked.
     */
    var selectedName: String? = null
    var selectedDay: Int? = null
    var selectedMonth: Int? = null
    /** Id type name -> id, and gender name -> id, as the id and gender types response lists them (ProfileResponseHandler). */
    val pendingItems = LinkedHashMap<String, Int>()
    val cachedItems = LinkedHashMap<String, Int>()
    private var selectedDate: String? = null
    private var selectedYear: Int? = null
    /**
     * Read in onViewCreated; a null from AppBridge becomes an empty string when it is passed to
     * the view model.
     */
    private var cowinToken: String? = null
    private var enableSave = false
    private val activeJobs = mutableMapOf<Any, Job>()

    /**
     * Day Month and Year to pre-initialise the picker with
     */
    private var pYear: Int
    private var pMonth: Int
    private var pDay: Int

    /**
     * Opens the picker 25 years before today: if the current year is Y, the first picker shows
     * year Y − 25 with today's month and day.
     */
    init {
        val calendar = Calendar.getInstance()
        pYear = calendar.get(Calendar.YEAR)
        pYear -= 25
        pMonth = calendar.get(Calendar.MONTH)
        pDay = calendar.get(Calendar.DAY_OF_MONTH)
    }

    fun hideKeyboard() {
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    /**
     * Before initialising, checks that a second attach comes from the same activity as the first;
     * a different one makes the check fail, because the wrapper is built once and kept.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = contextWrapper
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(
                contextWrapper
            ) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContextWrapper()
        // Fragment.onAttach(Context) also calls this older overload when there is a host activity,
        // so the injected flag keeps the component step to one run per fragment.
        if (!injected) {
            injected = true
            generatedComponent() as FragmentInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        if (!injected) {
            injected = true
            generatedComponent() as FragmentInjector
        }
    }

    /**
     * Builds the wrapper only once and at the same time records whether getContext may fall back
     * to it when the base context is gone.
     */
    private fun initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            useBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // Unless that fallback is on, a detached fragment reports no context, as a plain fragment
        // would, instead of the kept wrapper.
        if (!useBaseContext && super.getContext() == null) return null
        initContextWrapper()
        return contextWrapper
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning the inflater onto a component wrapper makes views inflated for this fragment see
        // that wrapper as their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    /**
     * Wraps the default factory with Hilt's fragment factory, which is what
     * ViewModelProvider(this) in onCreateView and onViewCreated uses.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(
            this,
            super.defaultViewModelProviderFactory
        )

    /**
     * Double-checked locking: the volatile field makes a manager set by one thread visible to
     * others, and the second null check under the lock stops two threads from each creating one.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CowinUserInfoBinding.inflate(layoutInflater, container)
        cowinViewModel = ViewModelProvider(this).get(CowinViewModel::class.java)
        binding = CowinUserInfoBinding.inflate(layoutInflater, null)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val profileViewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        // The token is stored app-wide under "COWIN_AUTHTOKEN", with an empty string as the
        // default.
        cowinToken = (requireActivity().application as AppBridge).getValue(
            "COWIN_AUTHTOKEN",
            ""
        ) as String?

        cowinViewModel.fetchBeneficiaries(cowinToken ?: "")
        cowinViewModel.fetchIdAndGenderTypes(cowinToken ?: "")
        // These observers use the view as lifecycle owner, so they go when this view is destroyed.
        cowinViewModel.error.observe(
            viewLifecycleOwner,
            Observer { error: Any? ->
                Toast.makeText(requireContext(), error.toString(), Toast.LENGTH_LONG).show()
            })
        cowinViewModel.beneficiaries.observe(
            viewLifecycleOwner,
            Observer { results ->

            })
        // Finishing the hosting activity after starting the next one keeps Back from returning to
        // this form.
        cowinViewModel.success.observe(
            viewLifecycleOwner,
            Observer { message: Any? ->
                // The profile is made: the answer's profile is the user now (as CowinBeneficiaryCallback keeps it); on to the members hub.
                (message as? CreateProfileResponse)?.data?.profile?.let { UserSession.saveUser(it) }
                startActivity(Intent(requireContext(), CowinBeneficiariesVer2Activity::class.java))
                requireActivity().finish()
            })
        // The value is cast to IdentityCardGenderTypesResponse, so any other type posted here
        // throws; entries with a null type are dropped, and with no genders at all the field is
        // left empty.
        cowinViewModel.mutableFlag.observe(
            viewLifecycleOwner,
            Observer { profiles ->
                // The portal's genders fill the gender choice, which starts at the first of them.
                val genders = (profiles as IdentityCardGenderTypesResponse).data?.genders.orEmpty().mapNotNull { it?.type }
                (binding.anchorPoint as AutoCompleteTextView).setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, genders))
                (binding.anchorPoint as AutoCompleteTextView).setText(genders.firstOrNull(), false)
            })
        // The profile takes no ID: the form's ID fields stay hidden.
        (binding.skew as View).visibility = View.GONE
        (binding.scale as View).visibility = View.GONE

        (binding.opacity as TextView).text= getString(R.string.create_your_profile)
        (binding.skewMatrix1 as EkaButtonMedium).setText(getString(R.string.Continue))
        (binding.rotation as ImageView).setOnClickListener {
            // Hides the keyboard before going back so it does not stay open over the previous
            // screen.
            hideKeyboard()
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        (binding.skewMatrix1 as EkaButtonMedium).setOnClickListener {
            // Values are sent as they stand: before a date is picked, day, month and year go as
            // null; a gender shown as "Female" is sent as "F", and an empty field sends an empty
            // string.
            hideKeyboard()
            // Only the first character of the gender picked is sent.
            cowinViewModel.submitBenefeciaryName(
                selectedName,
                selectedDay,
                selectedMonth,
                selectedYear,
                (binding.anchorPoint as AutoCompleteTextView).text.toString().take(1)
            )
        }


        (binding.startOpacity as TextInputEditText).doAfterTextChanged { value ->
                enableSave = !value.isNullOrEmpty()
                // Runs after every edit, so selectedName holds the field's latest text; clearing
                // the field leaves an empty string rather than null.
                selectedName = value?.toString()

        }
        (binding.startOpacity as TextInputEditText).setOnFocusChangeListener { v: View?, hasFocus: Boolean ->
        }
        (binding.skewMatrix2 as TextInputEditText).setOnClickListener {

                // A tap opens the picker even when the field already has focus, a case in which
                // the focus listener below would not fire again.
                showDatePicker()

        }
        (binding.skewMatrix2 as TextInputEditText).onFocusChangeListener =
            View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->

                if (hasFocus) {

                    // Gaining focus also opens the picker; the keyboard that focus may raise is
                    // then hidden, since the date comes only from the picker.
                    showDatePicker()
                    hideKeyboard()
                }
            }
    }

    /**
     * The max date is today at midnight, because only year, month and day are set, and the min
     * date is fixed; the picker starts at pYear, pMonth and pDay, which after a pick hold the last
     * chosen date.
     */
    fun showDatePicker() {
        val today = Calendar.getInstance()
        val defaultDate = GregorianCalendar(1980, 0, 1)
        val minDate = GregorianCalendar(1900, 0, 1) // min date set to 01 Jan 1900
        val safeDate = GregorianCalendar(2100, 0, 1)
        val context = requireContext()
        val maxDate = GregorianCalendar(
            today.get(Calendar.YEAR),
            today.get(Calendar.MONTH),
            today.get(Calendar.DAY_OF_MONTH)
        )
        if (context == null) {
            throw IllegalArgumentException("Context must not be null")
        }
        // Throws if today is not after the minimum date, which happens only when the device clock
        // is set earlier than that minimum.
        if (maxDate.time.time <= minDate.time.time) {
            throw IllegalArgumentException("Max date is not after Min date")
        }
        val dateTimePicker = DatePickerDialog(
            context, StyleIds.DatePicker, this, GregorianCalendar(pYear, pMonth, pDay),
            minDate, maxDate, true, true
        )
        dateTimePicker.show()
    }

    /**
     * The month arrives zero-based, as Calendar uses it: year Y, month 2, day 7 gives selectedDate
     * "Y-03-07" and selectedMonth 3, with a leading zero added to a month or day under 10. The
     * chosen values also become the picker's next starting date.
     */
    override fun onDateSelected(year: Int, month: Int, day: Int) {
        pYear = year
        pMonth = month
        pDay = day
        selectedDate =
            ("$year-${if (month + 1 < 10) "0${month + 1}" else "${month + 1}"}-${if (day < 10) "0$day" else "$day"}")
        selectedYear = year
        selectedMonth = month + 1
        selectedDay = day
        (binding.skewMatrix2 as TextInputEditText).setText(selectedDate)
        (binding.skewMatrix3 as TextInputLayout).error = null
    }
}
