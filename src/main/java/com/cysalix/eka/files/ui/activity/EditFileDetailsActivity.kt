/*
 * Lets the user edit a stored file's details (profile, record type, document date, tags and a
 * record-link switch), starting from a FileOperationsObj passed in the intent. onCreate inflates
 * the binding, gets two view models, shows a dotted dialog sheet, reads the intent, reformats the
 * creation date to dd-MM-yyyy, attaches observers and then calls initUI. initUI wires the inputs
 * to separate listener objects, each given this activity, often the binding, and a case number
 * that selects its behaviour. Those objects reach back into the internal members here. The Save
 * button's enabled state works as the unsaved-changes flag: initUI turns it off, onDateSelected
 * and enableSaveButton turn it on, and onBackPressed asks for confirmation while it is on.
 */
package com.cysalix.eka.files.ui.activity

import app.abha.callbacks.ActivityInjector
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager

import app.account.ProfileViewModel
import app.abha.ui2.AbhaActionRunner
import app.abha.ui2.DispatchAction
import app.abha.ui2.ItemClickHandler
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import app.ui2.ClickHandler2
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import com.cysalix.eka.user.model.UserData
import com.cysalix.eka.files.model.FileOperationsObj
import com.cysalix.eka.files.model.response.FilesStaticDataResponse
import app.res.strings.StyleIds
import app.res.strings.UserSession
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityEditFileDetailsBinding
import datepicker.DatePickerDialog
import datepicker.DatePickerListener
import dialogs.DottedDialogFragment
import androidx.core.text.HtmlCompat
import app.callbacks.StaticHelpers
import kotlinx.coroutines.launch
import app.files.listeners.ButtonClickListener
import app.files.listeners.EditDetailsCallback
import app.files.listeners.EditFileDetailsClickListener
import app.files.listeners.FileFilterClickListener
import app.files.listeners.FocusChangeHandler
import app.files.listeners.FunctionObserver
import app.files.listeners.TagChipClickListener2
import app.files.listeners.TagInputKeyListener
import logging.LogConfig
import org.json.JSONObject
import app.words.PopupDialogs
import com.cysalix.eka.R.anim as AnimRes
import com.cysalix.eka.R.color as ColorRes
import app.resources3.DrawableResources
import com.cysalix.eka.R.layout as LayoutRes
import app.resources3.StringResources
import app.listeners.CheckedChangeListener
import app.analytics.AppUtils
import app.files.viewmodel.MyFilesViewModel
import app.files.viewmodel.RecordsViewModel
import unnamed.MultiTextWatcher
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * Implements DatePickerListener so the dialog opened by showDatePicker2 reports the chosen day
 * back through onDateSelected, and GeneratedComponentManager so generatedComponent can hand out
 * the component that ActivityComponentManager builds for this activity.
 */
@AndroidEntryPoint
class EditFileDetailsActivity : BaseActivity(), DatePickerListener, GeneratedComponentManager<Any> {

    // Hilt's generated base is not built here: the glue that ActivityInjector (case 1) reads.
    @JvmField var injected = false

    init {
        // Registered in init so the injector is in place before any lifecycle callback.
        // Context-available listeners run during super.onCreate, before onCreate below inflates
        // the binding or reads the intent.
        addOnContextAvailableListener(ActivityInjector(this, 1))
    }

    override fun generatedComponent(): Any = ActivityComponentManager(this).generatedComponent()

    /** Hilt's view-model factory, which makes the view models that the app's component provides. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    /**
     * Created lazily on first access through defaultViewModelProviderFactory above.
     */
    private val viewModel: RecordsViewModel by viewModels()
    /**
     * Both are assigned in onCreate through ViewModelProvider(this), which also uses the
     * overridden factory. Reading either one before that throws, because they are lateinit.
     */
    internal lateinit var myFilesViewModel: MyFilesViewModel
    internal lateinit var userViewModel: ProfileViewModel
    internal var dottedDialog: DottedDialogFragment? = null
    internal lateinit var binding: ActivityEditFileDetailsBinding
    val pendingTags = ArrayList<String>()
    internal var patientName: String? = null
    internal var patientId: String? = null
    internal var fileTitle: String? = null
    internal var documentId: String? = null
    internal var documentType: String? = null
    /**
     * Assigned in onCreate only from fileOpsObj. It holds the intent's UTC timestamp, then the
     * dd-MM-yyyy form, then an empty value once initUI has shown it, and finally any date picked
     * on this screen.
     */
    internal lateinit var docCreationDate: String
    private var userTags: ArrayList<String>? = null
    private var derivedTags: ArrayList<String>? = null
    /**
     * When true, initUI locks the profile and record-type fields, marks the date as mandatory and
     * opens the date picker straight away.
     */
    internal var addDateFlow = false
    internal var isFromDeepLink: Boolean = false
    internal var isShared: Boolean = false
    /**
     * abhaLinked shows the link switch checked and disabled. encrypted makes initUI return before
     * the link-records row is set up.
     */
    private var abhaLinked: Boolean = false
    private var encrypted: Boolean = false

    companion object {
        const val DEFAULT_FLAG = 0
    }

    internal val tagList = ArrayList<UserData>()
    /**
     * Fixed when the activity object is constructed; showDatePicker2 takes a fresh Calendar rather
     * than reading these.
     */
    private val calendar: Calendar = Calendar.getInstance()
    private val yearValue: Int = calendar.get(Calendar.YEAR)
    private val monthValue: Int = calendar.get(Calendar.MONTH)
    private val dayOfMonthValue: Int = calendar.get(Calendar.DATE)

    /**
     * Must run after onCreate has copied the intent fields, because it reads docCreationDate,
     * userTags, derivedTags, addDateFlow, abhaLinked and encrypted. A single try covers the whole
     * body, so an exception at any step is logged (only when debug logging is on) and every step
     * after it is left unwired.
     */
    private fun initUI() {
        try {

            val profileText = binding.profilesInputAutocomplete
            val recordTypeText = binding.recordTypeAutocomplete
            val datePickerInput = binding.dobEditText

            // Tags
            val tagInput = binding.etTags
            val clearTags = binding.tilTags
            val tagContainer = binding.cgTags

            val bbSwitch = binding.switchLinkRecords
            binding.ivClose.setOnClickListener(ButtonClickListener(this, 1))

            // ✅ Profile Dropdown
            profileText.setOnClickListener(
                EditFileDetailsClickListener(
                    0,
                    binding,
                    this
                )
            )
            profileText.onItemClickListener = ItemClickHandler(this, 1)

            // The profile, record-type and date fields are given the same case numbers (0, 1 and
            // 2) for both their click and focus handlers.
            profileText.onFocusChangeListener =
                FocusChangeHandler(
                    0,
                    binding,
                    this
                )

            val gson = Gson()
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            // If the remote-config value cannot be parsed as JSON, the catch falls back to an
            // empty object. Gson then builds a response without filters, and the record-type list
            // comes out empty.
            val json = try {
                JSONObject(remoteConfig.getString("documents_static"))
            } catch (e: Exception) {
                val err = e.message.toString()
                if (LogConfig.debugLogEnabled) Log.e("FirebaseRemoteConfig", err)
                JSONObject()
            }
            val resp = gson.fromJson(json.toString(), FilesStaticDataResponse::class.java)

            // ✅ Record Type Dropdown
            val docTypes: List<String> = resp.documentFilters
                ?.map { it.documentType ?: "" }
                ?.plus("")
                ?.distinct() ?: emptyList()

            // docTypes maps a missing type to an empty entry, appends one more empty entry, and
            // removes duplicates while keeping first-seen order. For example, Lab, null, Scan, Lab
            // becomes Lab, empty, Scan.
            recordTypeText.setAdapter(
                ArrayAdapter(
                    this,
                    android.R.layout.simple_list_item_1,
                    docTypes
                )
            )


            recordTypeText.setOnClickListener(
                EditFileDetailsClickListener(
                    1,
                    binding,
                    this
                )
            )
            recordTypeText.onFocusChangeListener =
                FocusChangeHandler(
                    1,
                    binding,
                    this
                )

            // The parsed remote response is handed to the item-click listener so that a picked
            // record type can be handled against the same filter data the list was built from.
            recordTypeText.onItemClickListener = FileFilterClickListener(
                resp,
                this,
                binding,
                0
            )

            // ✅ Date picker
            val displayDate = docCreationDate
            // The field shows the stored creation date, but docCreationDate is cleared right
            // after. From here on it holds only a date picked in this screen, which onDateSelected
            // sets.
            datePickerInput.setText(displayDate)
            docCreationDate = ""
            datePickerInput.setOnClickListener(ButtonClickListener(this, 0))
            datePickerInput.onFocusChangeListener = FocusChangeHandler(
                2,
                binding,
                this
            )

            tagInput.addTextChangedListener(MultiTextWatcher(12, binding, this))


            // ✅ Restore saved user tags
            val tagSet = mutableSetOf<String>()
            // tagSet starts with the existing user tags. The same set instance goes to the
            // end-icon, chip-close and key listeners, so a change made through one of them is
            // visible to the others.
            userTags?.let { tagSet.addAll(it) }

            // ✅ Tags end icon
            clearTags.setEndIconOnClickListener(TagChipClickListener2(binding, tagSet, this, 0))

            // ✅ Restore existing user tags (removable)
            userTags?.forEach { tagValue ->
                val chip = LayoutInflater.from(this).inflate(LayoutRes.sa_selection_chip, null) as Chip
                // The chip is inflated with no parent, so its root layout parameters are not
                // applied; the ChipGroup supplies its own parameters when addView runs.
                chip.text = tagValue
                // With clicks and touch focus off, the chip body does nothing and only its close
                // icon, wired next, reacts.
                chip.isClickable = false
                chip.isFocusableInTouchMode = false
                chip.setOnCloseIconClickListener(
                    TagChipClickListener2(binding, tagSet, this, 3)
                )
                tagContainer.addView(chip)
            }
            // derivedSet starts empty. Each derived chip's close handler receives this list
            // together with the chip's own tag text.
            val derivedSet = mutableListOf<String>()
            // ✅ Restore derived tags
            derivedTags?.forEach { tagValue ->
                val chip = LayoutInflater.from(this).inflate(LayoutRes.sa_selection_chip, null) as Chip
                chip.text = tagValue
                chip.isClickable = false
                chip.isFocusableInTouchMode = false
                chip.setOnCloseIconClickListener(ClickHandler2(binding, derivedSet, tagValue, this, 1))
                tagContainer.addView(chip)
            }

            // ✅ Tag entry key handling
            tagInput.setOnKeyListener(
                TagInputKeyListener(
                    binding,
                    tagSet,
                    this,
                    0
                )
            )

            // Save button
            binding.btnSave.setEnable(false)
            // Save stays off until a change is made; onDateSelected turns it on. onBackPressed treats
            // an enabled Save as having unsaved changes.
            binding.btnSave.isEnabled = false
            binding.btnSave.text = getString(StringResources.save_securely)


            binding.btnSave.setOnClickListener(
                DispatchAction(
                    3,
                    this,
                    resp
                )
            )

            // In the add-date flow, profile and record type become read-only and grey, the date
            // hint switches to the mandatory wording, and the picker opens immediately so a date
            // is chosen first.
            if (addDateFlow == true) {

                binding.recordTypeInputLayout.apply {
                    isEnabled = false
                    endIconMode = com.google.android.material.textfield.TextInputLayout.END_ICON_NONE
                    endIconDrawable = ContextCompat.getDrawable(this@EditFileDetailsActivity, DrawableResources.ic_dropdown_disabled_color)
                }

                binding.recordTypeAutocomplete.setTextColor(
                    ContextCompat.getColor(this@EditFileDetailsActivity, ColorRes.text_tertiary)
                )

                binding.profileInput.apply {
                    isEnabled = false
                    endIconMode = com.google.android.material.textfield.TextInputLayout.END_ICON_NONE
                    endIconDrawable = ContextCompat.getDrawable(this@EditFileDetailsActivity, DrawableResources.ic_dropdown_disabled_color)
                }

                binding.profilesInputAutocomplete.setTextColor(
                    ContextCompat.getColor(this@EditFileDetailsActivity, ColorRes.text_tertiary)
                )

                // A flag value of 0 is HtmlCompat's legacy mode, so markup in the string resource
                // is rendered in the hint.
                binding.dobInput.hint = HtmlCompat.fromHtml(
                    resources.getString(StringResources.document_date_mandatory),
                    0
                )
                showDatePicker2()
            }



            // For encrypted files, everything below, which shows the link-records row and wires
            // its switch, never runs.
            if (encrypted == true) return
            val loginListeners = UserSession.loginListeners
            var abhaNumber = ""
            UserSession.getCurrentUser().let { user ->
                val abhaNumberList = user?.healthIDs
                if (abhaNumberList != null) {
                    abhaNumber = abhaNumberList.firstOrNull() ?: ""
                }
            }
            binding.clLinkRecords.visibility = View.VISIBLE
            // Takes the current user's first health ID. If the user or the list is missing, it
            // keeps what the block above set, which is either that same ID or an empty value.
            abhaNumber = UserSession.getCurrentUser()?.healthIDs?.firstOrNull() ?: abhaNumber
            binding.tvLinkRecords.text = getString(StringResources.link_records_text, abhaNumber)
            bbSwitch.apply {
                // A record that is already linked shows the switch on and disabled, so it cannot
                // be turned off here. The checked state is set before the listener is attached, so
                // this initial state does not fire it.
                if (abhaLinked==true) {
                    isChecked = true
                    isEnabled = false
                } else {
                    isChecked = false
                }
                setOnCheckedChangeListener(
                    CheckedChangeListener(
                        this@EditFileDetailsActivity,
                        2
                    )
                )
            }
        } catch (e: Exception) {
            if (LogConfig.debugLogEnabled) Log.e(
                "log",
                "Exception in initUI() = ",
                e
            )
        }
    }

    /**
     * Called from onCreate before the intent is read. The sheet is kept in dottedDialog so that
     * other code can reach it after it is shown.
     */
    private fun loadDialogFragment() {
        dottedDialog = DottedDialogFragment.createSheet(supportFragmentManager)
        dottedDialog?.dotColor = Color.parseColor("#FFFFFF")
        dottedDialog?.dotWidth = 1.0f
        dottedDialog?.dotGap = 32
        dottedDialog?.show(supportFragmentManager, "DOTTED_DIALOG_FRAGMENT")
    }

    internal fun closeActivity() {
        // Finishes with any shared-element transition and sets slide_down as the exit animation.
        finishAfterTransition()
        overridePendingTransition(-1, AnimRes.slide_down)
    }

    /**
     * Opens the dialog at the date shown in the field, or at today if the field is empty, and
     * limits the choice to 1 Jan 1975 through today. The field is parsed as dd-MM-yyyy; for
     * example, 07-03-2021 gives day 7, month index 2 and year 2021.
     */
    internal fun showDatePicker2() {
        try {
            AppUtils.hideKeyboard2(this)

            val instance = Calendar.getInstance()
            val y = instance.get(Calendar.YEAR)
            val m = instance.get(Calendar.MONTH)
            val d = instance.get(Calendar.DATE)
            var year = y
            var month = m
            var day = d

            val selectedDate = binding.dobEditText.text.toString()
            val split = if (selectedDate.isNotEmpty()) {
                selectedDate.split("-")
            } else ArrayList()
            // Text without two dashes, or with non-numeric parts, throws while being indexed or
            // parsed. The catch below then logs it, and no dialog is shown.
            if (selectedDate.isNotEmpty() && split.isNotEmpty()) {
                day = split[0].toInt()
                month = split[1].toInt() - 1
                year = split[2].toInt()
            }

            val gregCalendar = GregorianCalendar(1980, 0, 1)
            val gregCalendar2 = GregorianCalendar(1900, 0, 1)
            val gregCalendar3 = GregorianCalendar(2100, 0, 1)
            val selectedCalendar = GregorianCalendar(year, month, day)
            // Today at midnight is the upper limit, so no future document date can be picked.
            val maxDate = GregorianCalendar(y, m, d)
            val minDate = GregorianCalendar(1975, 0, 1)
            // This check fails only if the device clock is set before 1975. The exception goes to
            // the catch, and no picker appears.
            if (maxDate.time.time <= minDate.time.time) {
                throw IllegalArgumentException("Max date is not after Min date")
            }
            DatePickerDialog(
                this@EditFileDetailsActivity,
                StyleIds.DatePicker,
                this@EditFileDetailsActivity,
                selectedCalendar,
                minDate,
                maxDate,
                true,
                true
            ).show()

        } catch (e: Exception) {
            if (LogConfig.debugLogEnabled) {
                android.util.Log.e("log", "Exception in showDatePicker() = ", e)
            }
        }
    }

    /**
     * month0 is zero-based, and both parts are zero-padded into the dd-MM-yyyy format that
     * showDatePicker2 parses back. For example, (2021, 2, 7) becomes 07-03-2021. Picking a date
     * clears the field's error and turns Save on.
     */
    override fun onDateSelected(year: Int, month0: Int, day: Int) {
        val month = month0 + 1
        val monthString = if (month < 10) "0$month" else "$month"
        val dayString = if (day < 10) "0$day" else "$day"
        val dob = "$dayString-$monthString-$year"
        docCreationDate = dob
        binding.dobEditText.setText(docCreationDate)
        binding.dobInput.error = null
        enableSaveButton()
    }

    /**
     * Sets both the button's own setEnable and the View enabled flag. onBackPressed reads only
     * isEnabled to decide whether there are unsaved changes.
     */
    internal fun enableSaveButton() {
        binding.btnSave.setEnable(true)
        binding.btnSave.isEnabled = true
    }


    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // With Save enabled, back shows a confirmation popup: proceeding calls closeActivity, and
        // cancelling runs AbhaActionRunner with case 5. With Save disabled, the screen closes at
        // once.
        if (binding.btnSave.isEnabled) {
            val message = getString(StringResources.confirm_exit)
            val positiveText = getString(StringResources.no)
            PopupDialogs.showConfirmPopup4(
                this,
                message,
                positiveText,
                cancelAction = { AbhaActionRunner(
                    this,
                    5
                )() },
                onProceed = ::closeActivity
            )
        } else {
            closeActivity()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before initUI and the listener objects, all of which read it.
        binding = ActivityEditFileDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        myFilesViewModel = ViewModelProvider(this)[MyFilesViewModel::class.java]
        userViewModel = ViewModelProvider(this)[ProfileViewModel::class.java]

        loadDialogFragment()
        // Loading starts before the observers below are attached. LiveData gives a newly
        // registered, active observer the latest value, so a result that arrives first is still
        // delivered.
        userViewModel.loadUserDetails(false)
        try {
            // Retrieve the FileOperationsObj from the Intent
            val fileOpsObj = intent.getParcelableExtra<FileOperationsObj>("fileOpsObj")
            fileOpsObj?.let {
                documentId = it.documentId
                documentType = it.documentType
                docCreationDate = it.creationDate ?: ""
                userTags = it.userTags
                derivedTags = it.derivedTags
                addDateFlow = it.isAddDateFlow
                abhaLinked = it.isAbhaLinked
                encrypted = it.isEncrypted
            }

            // Converts the intent's UTC timestamp into the dd-MM-yyyy format used by the date
            // field and showDatePicker2. If parsing throws, the catch leaves the unconverted value
            // in docCreationDate.
            if (docCreationDate.isNotEmpty()) {
                docCreationDate = AppUtils.formatDate(
                    AppUtils.parseUtcToMidnightMillis(docCreationDate, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
                    "dd-MM-yyyy"
                )
            }
            intent.getStringExtra("local_id")

        } catch (e: Exception) {
            if (LogConfig.debugLogEnabled) {
                Log.e("log", "Exception in EditFileDetailsActivity::initData() = ", e)
            }
        }

        // Every observer here wraps an EditDetailsCallback in a FunctionObserver with case 3. The
        // callback's case number (0, 3, 4 or 5) separates user success, user message, files and
        // records.
        userViewModel.success.observe(
            this,
            FunctionObserver(
                3,
                EditDetailsCallback(this, 0)
            )
        )

        lifecycleScope.launch { }


        userViewModel.message.observe(this, FunctionObserver(3,
            EditDetailsCallback(this, 3)
        ))


        myFilesViewModel.files.observe(this,
            FunctionObserver(3,
                EditDetailsCallback(this, 4)
            )
        )
        myFilesViewModel.records.observe(this,
            FunctionObserver(3,
                EditDetailsCallback(this, 5)
            )
        )
        // Runs last, once the intent fields are set and the observers are attached.
        initUI()


    }

}
