/*
 * Runs a form screen that receives a list of files and a file kind through its intent, starts
 * uploading them at once, and lets the user enter a date, a record type and tags before saving.
 * onCreate works in three guarded stages. First it picks an extension and, for images, launches a
 * compression pass that refills the list. Then it either encrypts every file into the cache folder
 * with a stored key and uploads those copies, or uploads the originals and reloads the user's
 * details. Last it observes the three view models and wires the form's listeners. Every exit,
 * whether a confirmed back press or a finished upload, goes through closeActivity.
 */
package com.cysalix.eka.files.ui.activity

import app.abha.callbacks.ActivityInjector
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager

import datepicker.DatePickerDialog
import datepicker.DatePickerListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import logging.LogConfig
import app.account.ProfileViewModel
import app.abha.ui2.ClickActionListener
import app.files.listeners.EnterFileDetailsCallback
import app.files.listeners.EnterFileDetailsCallback2
import app.files.listeners.EnterFileDetailsClickListener
import app.files.listeners.EnterFileDetailsFocusListener
import app.files.listeners.FileKind
import app.files.listeners.AnimationType
import app.files.listeners.FileListProcessor
import app.files.listeners.LoaderAnimatorListener
import app.files.listeners.FileFilterClickListener
import app.files.listeners.TagInputKeyListener
import app.files.listeners.FunctionObserver
import app.files.listeners.UploadRewardHandler
import com.airbnb.lottie.LottieAnimationView
import app.records.ui.ActionClickListener
import ui.location.DispatchLambda
import databinding.ActivityEnterFileDetailsBinding
import com.cysalix.eka.R.anim as AnimRes
import com.cysalix.eka.R.color as ColorRes
import com.cysalix.eka.R.raw as RawRes
import com.cysalix.eka.R.string as StringResources
import app.res.strings.SecurePreferences
import app.res.strings.UserSession
import com.cysalix.eka.R.style as StyleIds
import app.upload2.UploadViewModel
import app.files.viewmodel.MyFilesViewModel
import app.files.viewmodel.RecordsViewModel
import ads.loader.AdCaches
import app.words.PopupDialogs
import app.words.FileCrypto
import app.analytics.AppUtils
import app.base.AppBridge
import base.BaseActivity
import dialogs.DottedDialogFragment
import unnamed.MultiTextWatcher
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter

import com.google.gson.Gson
import com.cysalix.eka.files.model.response.FilesStaticDataResponse

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import org.json.JSONObject

import java.io.File
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * Implements DatePickerListener so the picker dialog reports back through onDateSelected, and
 * UploadRewardHandler so the upload flow can call onUploadCompleted once it is done.
 */
@AndroidEntryPoint
class EnterFileDetailsActivity : BaseActivity(), DatePickerListener, UploadRewardHandler, GeneratedComponentManager<Any> {

    // Hilt's generated base is not built here: the glue that ActivityInjector (case 2) reads.
    @JvmField var initialized = false

    /**
     * Registered in the constructor so the listener runs when the context becomes available at the
     * start of super.onCreate, before this class reads any view model.
     */
    init {
        addOnContextAvailableListener(ActivityInjector(this, 2))
    }

    /**
     * Each call builds a new ActivityComponentManager for this activity and returns the component
     * it produces.
     */
    override fun generatedComponent(): Any = ActivityComponentManager(this).generatedComponent()

    /** Hilt's view-model factory, which makes the view models that the app's component provides. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    companion object {
        const val defaultCode: Int = 0
    }


    lateinit var binding: ActivityEnterFileDetailsBinding
    /**
     * Assigned in onCreate through ViewModelProvider, so reading this before onCreate throws
     * UninitializedPropertyAccessException, as with the other lateinit fields.
     */
    lateinit var myFilesVM: MyFilesViewModel
    lateinit var userViewModel: ProfileViewModel
    /**
     * Created lazily on first access, through the defaultViewModelProviderFactory above.
     */
    private val recordsViewModel: RecordsViewModel by viewModels()
    val adCache = AdCaches(this)
    /**
     * Filled from the "fileList" extra. For images the compression coroutine clears and refills
     * this same list object, so anything holding it sees the new contents.
     */
    lateinit var fileList: MutableList<File>
    var dialog: DottedDialogFragment? = null
    /**
     * Compared against FileKind.IMAGE.ordinal. It is 0 when the extra is missing.
     */
    var fileType = 0
    val tags = arrayListOf<Any>()
    /**
     * These four values are read once, when the activity object is built, and are not refreshed;
     * showDatePicker3 takes a fresh Calendar instead.
     */
    private val calendar: Calendar = Calendar.getInstance()
    private val currentYear = calendar.get(Calendar.YEAR)
    private val currentMonth = calendar.get(Calendar.MONTH)
    private val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
    var tagName: String? = null
    var showKeyboard = false
    /**
     * Set by onDateSelected in day-month-year form with two-digit day and month, separated by
     * dashes.
     */
    var dobDate: String? = null
    var isAdShown = false
    /**
     * Read from the intent in onCreate. It chooses which branch closeActivity takes.
     */
    var clearActivityStack = false
    var medType: String? = null
    var cardNumber: String? = null
    var isActive = true
    lateinit var fileUploadViewModel: UploadViewModel
    /**
     * Set in onCreate from the app-level value "is_encrypt_upload_flow". A missing or null value
     * counts as false.
     */
    var isEncryptUploadFlow = false
    var selectedText: String? = null
    var lastValue: String? = null
    val selectedItems = mutableListOf<String>()

    /**
     * With clearActivityStack set, the screen navigates to a named destination and finishes:
     * "secret_locker_home" for encrypted uploads, "tab_3" otherwise. Without it, the screen just
     * finishes with a slide-down exit.
     */
    fun closeActivity() {
        if (clearActivityStack) {
            if (isEncryptUploadFlow) {
                (application as AppBridge).navigateTo(this, "secret_locker_home", null)
                finish()
            } else {
                (application as AppBridge).navigateTo(this, "tab_3", null)
                finish()
            }
        } else {
            finishAfterTransition()
            // Called right after the finish call so the slide-down animation replaces the default
            // exit transition.
            overridePendingTransition(-1, AnimRes.slide_down)
        }
    }

    /** The upload's success animation and its ad are done: the screen closes. */
    override fun onUploadCompleted(view: LottieAnimationView, shouldReward: Boolean, firstUpload: Boolean) = closeActivity()

    /**
     * Takes resource ids, not resolved values, and resolves colours and strings here. ICON shows
     * the static header icon and hides the dot loader; any other type shows the loader and hides
     * the icon.
     */
    fun applyUploadState(
        headerColor: Int,
        subHeaderColor: Int,
        headerText: Int,
        subHeaderText: Int,
        animType: AnimationType
    ) {
        binding.layoutLottie.apply {

            if (animType == AnimationType.ICON) {
                ivHeaderIcon.visibility = View.VISIBLE
                lottieDotUploader.visibility = View.GONE
            } else {
                ivHeaderIcon.visibility = View.GONE
                lottieDotUploader.visibility = View.VISIBLE
            }

            tvHeader.setTextColor(ContextCompat.getColor(this@EnterFileDetailsActivity, headerColor))
            tvSubHeader.setTextColor(ContextCompat.getColor(this@EnterFileDetailsActivity, subHeaderColor))

            tvHeader.text = getString(headerText)
            tvSubHeader.text = getString(subHeaderText)
        }
    }

    /**
     * The binding must be inflated and set before any view access, and the view models must be
     * created before the observers below. Each of the three try blocks catches its own exceptions,
     * so a failure in one stage still lets the later stages run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityEnterFileDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        myFilesVM = ViewModelProvider(this)[MyFilesViewModel::class.java]
        userViewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        fileUploadViewModel = ViewModelProvider(this)[UploadViewModel::class.java]

        fileList = intent.getSerializableExtra("fileList") as MutableList<File>
        fileType = intent.getIntExtra("fileType", 0)
        clearActivityStack = intent.getBooleanExtra("clearActivityStack", false)

        try {
            // IMAGE gives "jpg" and any other kind gives "pdf". The extension is used only to name
            // the encrypted copies.
            val extension = if (fileType == FileKind.IMAGE.ordinal) {
                try {
                    // launch returns at once. The extension, the encryption and the upload below
                    // go ahead without waiting for compression, and the surrounding catch covers
                    // only starting the coroutine, not errors thrown inside it.
                    lifecycleScope.launch {

                        val compressedFiles =
                            FileListProcessor(this@EnterFileDetailsActivity).run { process(); fileList.toList() }

                        // toList made a copy before this clear, so clearing does not empty the
                        // copy. Refilling keeps the same list object in place.
                        fileList.clear()
                        fileList.addAll(compressedFiles)
                    }
                } catch (exception: Exception) {
                    if (LogConfig.debugLogEnabled) {
                        Log.e("log", "Exception in EnterFileDetailsActivity::compressFiles() = ", exception)
                    }
                }
                "jpg"
            } else {
                "pdf"
            }
            // Initialised before the key lookup. The key comes back null when nothing is stored
            // under that name.
            SecurePreferences.initialize(this)
            val key = SecurePreferences.getPrefValue("SECRET_LOCKER_ENC_KEY", null) as String?
            isEncryptUploadFlow =
                (application as AppBridge).getValue("is_encrypt_upload_flow", false) as Boolean? ?: false

            if (isEncryptUploadFlow) {
                // Upload encrypted copies from the cache folder instead of the originals
                var files: MutableList<File> = arrayListOf()
                fileList.forEach {
                    // Each copy is named from the current time in milliseconds plus the extension,
                    // for example "<millis>.pdf", in the app's cache folder.
                    val encryptedFile = File(cacheDir, "${System.currentTimeMillis()}.$extension")
                    FileCrypto.encryptFile(it, encryptedFile, key)
                    files.add(encryptedFile)
                }
                // The second argument is true only when more than one file was passed. The third
                // marks the upload as encrypted.
                fileUploadViewModel.uploadVaultFile(files, fileList.size > 1, true)
            } else {
                fileUploadViewModel.uploadVaultFile(fileList, fileList.size > 1, false)
                // Only the plain flow reloads user details here. onResume repeats the reload after
                // the screen has been paused.
                userViewModel.loadUserDetails(false)
            }
        } catch (exception: Exception) {
            if (LogConfig.debugLogEnabled) {
                Log.e("log", "Exception in uploadFile() = ", exception)
            }
        }

        // Each observer is tied to this activity's lifecycle, so LiveData delivers updates only
        // while the screen is at least started and drops the observers on destroy. Every source
        // routes through FunctionObserver to EnterFileDetailsCallback2 with its own case number.
        try {
            fileUploadViewModel.uploadTimePublic.observe(
                this,
                FunctionObserver(5, EnterFileDetailsCallback2(this, 0))
            )

            userViewModel.success.observe(
                this,
                FunctionObserver(5, EnterFileDetailsCallback2(this, 3))
            )

            userViewModel.message.observe(
                this,
                FunctionObserver(5, EnterFileDetailsCallback2(this, 4))
            )

            myFilesVM.delete.observe(
                this,
                FunctionObserver(5, EnterFileDetailsCallback2(this, 5))
            )

            myFilesVM.records.observe(
                this,
                FunctionObserver(5, EnterFileDetailsCallback2(this, 6))
            )

            myFilesVM.files.observe(
                this,
                FunctionObserver(5, EnterFileDetailsCallback2(this, 7))
            )

            fileUploadViewModel.errorMessagePublic.observe(
                this,
                FunctionObserver(5, EnterFileDetailsCallback2(this, 8))
            )

            fileUploadViewModel.uploadResultPublic.observe(
                this,
                FunctionObserver(5, EnterFileDetailsCallback2(this, 9))
            )
        } catch (exception: Exception) {
            if (LogConfig.debugLogEnabled) {
                Log.e("log", "Exception in EnterFileDetailsActivity::observeChanges() = ", exception)
            }
        }

        try {
            binding.apply {

                dobEditText.setOnClickListener(EnterFileDetailsClickListener(this@EnterFileDetailsActivity, 2))
                dobEditText.onFocusChangeListener =
                    EnterFileDetailsFocusListener(this, this@EnterFileDetailsActivity, 0)
                val gson = Gson()
                val remoteConfig = FirebaseRemoteConfig.getInstance()
                // A missing or malformed remote value falls back to an empty JSON object. Gson
                // then yields a response whose documentFilters is null, so the type list below
                // ends up empty.
                val object1 = try {
                    JSONObject(remoteConfig.getString("documents_static"))
                } catch (exception: Exception) {
                    if (LogConfig.debugLogEnabled) {
                        Log.e("FirebaseRemoteConfig", exception.message.toString())
                    }
                    JSONObject()
                }

                val staticData = gson.fromJson(
                    object1.toString(),
                    FilesStaticDataResponse::class.java
                )

                // A null documentType becomes "". List minus removes only the first "": filters
                // [A, null, B, null] give [A, B, ""].
                val item = staticData?.documentFilters?.map { filterData ->
                    filterData.documentType.orEmpty()
                }?.let { (it - "").toMutableList() } ?: emptyList()

                val autocompleteTextView = recordTypeAutocomplete
                autocompleteTextView.setAdapter(
                    ArrayAdapter(
                        this@EnterFileDetailsActivity,
                        android.R.layout.simple_list_item_1,
                        item
                    )
                )
                autocompleteTextView.setOnClickListener(
                    ClickActionListener(13, this@EnterFileDetailsActivity, this)
                )
                autocompleteTextView.onFocusChangeListener =
                    EnterFileDetailsFocusListener(this, this@EnterFileDetailsActivity, 1)
                autocompleteTextView.onItemClickListener =
                    FileFilterClickListener(staticData, this@EnterFileDetailsActivity, this, 1)

                etTags.addTextChangedListener(MultiTextWatcher(13, this, this@EnterFileDetailsActivity))

                // A linked set keeps tags in insertion order and ignores duplicates. The same set
                // is shared by the end-icon click, the key listener and the save action.
                val tagSet = linkedSetOf<String>()
                tilTags.setEndIconOnClickListener(
                    ActionClickListener(this, tagSet, this@EnterFileDetailsActivity, 2)
                )
                etTags.setOnKeyListener(TagInputKeyListener(this, tagSet, this@EnterFileDetailsActivity, 1))

                val saveText = getString(StringResources.save_securely)
                btnSave.setText(saveText)
                // Save hands over the shared tag set and the parsed static data, so it sees every
                // tag added through either input path.
                btnSave.setOnClickListener {
                    DispatchLambda(this@EnterFileDetailsActivity, tagSet, this, staticData, 6)()
                }

                ivClose.setOnClickListener(EnterFileDetailsClickListener(this@EnterFileDetailsActivity, 0))

                val userInfo = UserSession.loginListeners
                val user = UserSession.getCurrentUser()
                // Only the first health ID is used. The link row appears only in the plain flow
                // with a non-empty ID, and its switch starts checked.
                val savedHealthId = user?.healthIDs?.firstOrNull()
                if (!isEncryptUploadFlow && !savedHealthId.isNullOrEmpty()) {
                    clLinkRecords.visibility = View.VISIBLE
                    tvLinkRecords.text = getString(StringResources.link_records_text, savedHealthId)
                    switchLinkRecords.isChecked = true
                }
                // In the encrypted flow the form and footer are hidden and only the upload
                // progress is shown. The user enters no details.
                if (isEncryptUploadFlow) {
                    applyUploadState(
                        headerColor = ColorRes.uploading,
                        subHeaderColor = ColorRes.text_disabled,
                        headerText = StringResources.uploading,
                        subHeaderText = StringResources.please_wait_while_we_upload_your_record,
                        AnimationType.LOTTIE
                    )
                    clWrapper.visibility = View.GONE
                    cvFooter.visibility = View.GONE

                    layoutLottie.lottieView.apply {
                        setAnimation(RawRes.uploading)
                        // Playback is limited to this frame range of the raw animation. The
                        // listener added next receives both the activity and this view.
                        setMinFrame(150)
                        setMaxFrame(250)
                        animate()
                        playAnimation()
                        addAnimatorListener(LoaderAnimatorListener(this@EnterFileDetailsActivity, this))
                    }
                }
            }
        } catch (exception: Exception) {
            if (LogConfig.debugLogEnabled) {
                Log.e("log", "Exception in EnterFileDetailsActivity::initUI()", exception)
            }
        }

    }

    /**
     * The picker's month is zero-based, so 1 is added. Month 2 and day 7 give "07-03-" followed by
     * the year. The same text goes to dobDate and to the field, and any earlier error on the input
     * is cleared.
     */
    override fun onDateSelected(year: Int, month: Int, day: Int) {
        val monthN = month + 1
        try {
            val monthString = if(monthN<10) "0$monthN" else "$monthN"
            val dayString = if(day<10) "0$day" else "$day"
            dobDate = "$dayString-$monthString-$year"
            binding.dobEditText.setText("$dayString-$monthString-$year")
            binding.dobInput.error = null
        } catch (exception: Exception){
            if(LogConfig.debugLogEnabled){
                Log.e("log", "Exception in EnterFileDetailsActivity::onDateSelected() = ", exception)
            }
        }
    }

    /**
     * Hides the keyboard, then opens the picker on the date already in the field, or on today when
     * the field is empty.
     */
    fun showDatePicker3() {
        try {
            AppUtils.hideKeyboard2(this)
            val c = Calendar.getInstance()
            val year = c.get(Calendar.YEAR)
            val month = c.get(Calendar.MONTH)
            val day = c.get(Calendar.DAY_OF_MONTH)
            val prevDob = binding.dobEditText.text.toString()

            var selectedYear = year
            var selectedMonth = month
            var selectedDay = day
            // Reads back the day-month-year text that onDateSelected writes and turns the month
            // into zero-based form: "07-03-<year>" gives day 7 and month 2. Text that does not
            // parse throws, the catch logs it, and no picker opens.
            if (prevDob.isNotEmpty()) {
                val dobSplitted = prevDob.split("-")
                if (dobSplitted.isNotEmpty()) {
                    selectedDay = dobSplitted[0].toInt()
                    selectedMonth = dobSplitted[1].toInt() - 1
                    selectedYear = dobSplitted[2].toInt()
                }
            }
            val minDate = GregorianCalendar(1980, 0, 1)
            val start = GregorianCalendar(1900, 0, 1)
            val end = GregorianCalendar(2100, 0, 1)
            val defaultDate = GregorianCalendar(selectedYear, selectedMonth, selectedDay)
            // Selectable range runs from 1 Jan 1975 up to today
            val todayDate = GregorianCalendar(year, month, day)
            val earliestDate = GregorianCalendar(1975, 0, 1)
            // Guards the range before the dialog is built. If today is not after the earliest
            // date, the exception goes to the catch and no picker is shown.
            if (todayDate.time.time <= earliestDate.time.time) {
                throw IllegalArgumentException("Max date is not after Min date")
            }
            // The dialog opens on defaultDate, bounded by earliestDate and todayDate, and reports
            // the choice to this activity as DatePickerListener.
            DatePickerDialog(
                this,
                StyleIds.DatePicker, this, defaultDate, earliestDate, todayDate, true, true
            ).show()

        } catch (exception: Exception) {
            if (LogConfig.debugLogEnabled) {
                Log.e("log", "Exception in showDatePicker() = ", exception)
            }
        }
    }

    /**
     * super is not called, so back never closes the screen directly. A confirm popup appears:
     * proceeding calls closeActivity, and cancelling runs EnterFileDetailsCallback.
     */
    override fun onBackPressed() {
        val sa = getString(StringResources.confirm_record_upload_form_exit)
        val backString = getString(StringResources.no)
        PopupDialogs.showConfirmPopup4(
            this,
            sa,
            backString,
            cancelAction = EnterFileDetailsCallback(this, 0),
            onProceed = ::closeActivity
        )
    }

    /**
     * Set on the first pause and never reset, so every resume after that reloads user details. The
     * resume that follows onCreate skips the reload, since onCreate already loads the details in
     * the plain flow.
     */
    var isPaused = false
    override fun onResume() {
        super.onResume()
        if (isPaused) {
            userViewModel.loadUserDetails(false)
        }
    }

    override fun onPause() {
        super.onPause()
        isPaused = true

    }
}
