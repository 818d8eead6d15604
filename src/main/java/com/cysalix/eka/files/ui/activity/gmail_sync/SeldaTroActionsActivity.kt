/*
 * Screen for reviewing a profile's records, selecting some, and deleting them or moving them to
 * another profile. onCreate builds the view binding, gets the activity-scoped MyFilesViewModel,
 * attaches four LiveData observers, and wires the buttons to handler objects that receive this
 * activity. If a "profile_oid" extra is present, it then shows a loading dialog and launches
 * FilesCoroutine in the view model scope. The selection fields, record list and adapters are
 * internal so that those handlers and callbacks can read and update them. binding and myFilesVM
 * must be assigned before any observer or handler uses them.
 */
package com.cysalix.eka.files.ui.activity.gmail_sync

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.abha.ui2.ActionClickListener
import app.abha.ui2.ClickActionListener
import app.abha.ui2.DispatchAction
import app.analytics.AppUtils
import app.analytics.ClickThrottle
import base.BaseActivity
import com.cysalix.eka.BuildConfig
import app.common.SeldaTroBinding
import dialogs.DottedDialogFragment
import app.seldatro.ui.ActionClickHandler
import app.seldatro.ui.ActivityResultHandler
import app.seldatro.ui.RecordsCallback
import app.files.listeners.FunctionObserver
import app.records.ui.ProfileSelectAdapter
import app.records.ui.RecordsAdapter
import app.records.ui.NameSuggestionFilterSelectListener as RecordsLoadListener
import app.records.ui.RecordSelectListener as RecordsSelectListener
import app.resources3.DrawableResources
import com.cysalix.eka.R.layout as LayoutRes
import app.resources3.StringResources
import app.files.viewmodel.FilesCoroutine
import app.files.viewmodel.MyFilesViewModel
import app.files.viewmodel.DeleteBatchDocuments
import androidx.compose.runtime.mutableStateOf
import com.cysalix.eka.R
import com.cysalix.eka.files.model.request.SeldaTroSourceProfileInfo
import com.cysalix.eka.files.model.response.DocumentDetails
import com.cysalix.eka.files.model.response.RecordsByNameSuggestions
import com.cysalix.eka.files.model.response.RecordsCurrentProfileInfo
import com.cysalix.eka.user.model.ProfileInfo
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/**
 * The activity is both listener types, so it is passed as `this` to ProfileSelectAdapter and
 * RecordsAdapter.
 */
class SeldaTroActionsActivity : BaseActivity(), RecordsLoadListener, RecordsSelectListener {
    /**
     * Assigned in onCreate before any view is touched; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: SeldaTroBinding
    internal lateinit var myFilesVM: MyFilesViewModel
    /**
     * Taken from the "profile_oid" extra; while it is null, no record fetch or loading dialog is
     * started.
     */
    private var profileOid: String? = null
    /**
     * Stays null when the extra is absent; otherwise String.toBoolean gives true only for "true"
     * in any letter case, and false for anything else.
     */
    private var isRecordClassified: Boolean? = null
    /**
     * Holds the loading dialog shown in onCreate so that code outside onCreate can reach it.
     */
    internal var dottedDialogFragment: DottedDialogFragment? = null
    private var items: List<Any>? = null
    private var pendingCount: Int = 0
    internal var profileInfo: ProfileInfo? = null
    private val handler = Handler(Looper.getMainLooper())
    private var searchQuery: String = ""

    internal var recordsCurrentProfile: RecordsCurrentProfileInfo? = null
    private var selectedRecordId: String? = null
    internal lateinit var gmailSyncedRecordsListAdapter: RecordsAdapter
    internal val nameSuggestionsAdapter = ProfileSelectAdapter(this, this)
    internal var oidNotMovable: String? = null
    /**
     * deleteRecords reads the isSelected flag of each entry in this list.
     */
    internal var gmailSyncedRecords: MutableList<DocumentDetails> = mutableListOf()
    internal var pageTitle: String? = null
    /**
     * Drives selectionSummary and filesCount; for example, 1 gives the suffix "" and 3 gives "s".
     */
    internal var selectedCount: Int = 0
    /**
     * Compose only sees a change when a new list is assigned, not when the held list is mutated in
     * place.
     */
    internal val nameSuggestionsState = mutableStateOf(mutableListOf<RecordsByNameSuggestions>())
    /**
     * selectedRecords() returns this list by reference, so callers change it directly.
     */
    private val selectedRecordsList = mutableListOf<DocumentDetails>()

    /** The title shown while nothing is selected: the page title of the loaded response. */
    internal val defaultTitleText: String? get() = pageTitle

    /** The records that the picked name suggestion lists. */
    internal fun selectedRecords(): MutableList<DocumentDetails> = selectedRecordsList

    /** The line that tells how many records are selected. */
    internal val selectionSummary: String
        get() = getString(R.string.records_selected_count, selectedCount.toString(), if (selectedCount > 1) "s" else "")

    /** The number of records that a delete or a move acts on. */
    internal val filesCount: Int get() = selectedCount
    /**
     * Together with sourceProfileName, this builds the SeldaTroSourceProfileInfo sent with a batch
     * delete.
     */
    internal val sourceProfileOid: String? get() = profileOid
    /**
     * Null until profileInfo is set.
     */
    internal val sourceProfileName: String? get() = profileInfo?.name

    companion object {
        @JvmField
        val REQUEST_NONE = 0
    }

    private val lazyProfileOptions = lazy {
        ArrayList<String>()
    }

    /**
     * The empty list is created on the first getRecordsList call and reused afterwards.
     */
    private val lazyRecords = lazy {
        ArrayList<Any>()
    }

    fun getRecordsList(): List<Any> = lazyRecords.value

    /**
     * registerForActivityResult must run before the activity is started, which field
     * initialisation satisfies; the handler codes 0 and 1 separate this launcher from the move
     * one.
     */
    private val deleteResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultHandler(this, REQUEST_NONE)
        )

    private val moveResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultHandler(this, 1)
        )

    /** Opens the move screen; its result moves the selected records (ActivityResultHandler 1). */
    internal val activityResultLauncher get() = moveResultLauncher

    /** Deletes the selected records from the source profile; RecordsCallback(1) shows the result. */
    internal fun deleteRecords() {
        // Example: with three records, two selected and one of those with a null documentId, ids
        // holds one entry.
        val ids = gmailSyncedRecords.filter { it.isSelected }.mapNotNull { it.documentId }
        val sourceProfile = SeldaTroSourceProfileInfo(sourceProfileOid, sourceProfileName)
        // The work is tied to the view model's scope, not the activity's, and the instance is
        // invoked directly as a suspend call.
        myFilesVM.viewModelScope.launch { DeleteBatchDocuments(ids, sourceProfile, myFilesVM)() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and then bound, so binding.root becomes the content view.
        val inflatedView = layoutInflater.inflate(LayoutRes.activity_gmail_records_actions, null, false)
        val bindingLocal = SeldaTroBinding.bind(inflatedView)
        this.binding = bindingLocal
        setContentView(bindingLocal.root)

        // An activity-scoped provider returns the same view model after a configuration change.
        this.myFilesVM = ViewModelProvider(this)[MyFilesViewModel::class.java]

        AppUtils.trackPageView(this, "gmail_records_review", null)
        try {
            // Each observer is bound to this activity's lifecycle, and each distinct
            // RecordsCallback code marks which LiveData fired. Any exception is logged only in
            // debug builds, and onCreate continues.
            myFilesVM.doctors.observe(this, FunctionObserver(21, RecordsCallback(this, 0)))
            myFilesVM.uploadProgress.observe(this, FunctionObserver(21, RecordsCallback(this, 1)))
            myFilesVM.link.observe(this, FunctionObserver(21, RecordsCallback(this, 2)))
            myFilesVM.records.observe(this, FunctionObserver(21, RecordsCallback(this, 3)))
        } catch (e: Exception) {
            if (BuildConfig.DEBUG) {
                Log.e("log", "Exception in SeldaTroActionsActivity::observeChanges() = ", e)
            }
        }
        try {
            // This must be created before it is set as the RecyclerView adapter below.
            gmailSyncedRecordsListAdapter = RecordsAdapter(this, this)
            binding.ctaDelete.text = this.getString(StringResources.delete)
            binding.ctaDelete.setIcon(DrawableResources.ic_delete_color_error)
            binding.apply {
                ivClose.setOnClickListener(ActionClickListener(this@SeldaTroActionsActivity, 27))
                tvSelectAll.setOnClickListener(ClickActionListener(18, this, this@SeldaTroActionsActivity))
                // Delete and move both start disabled and are enabled elsewhere.
                ctaDelete.isEnabled = false
                ctaDelete.setOnClickListener(ActionClickHandler(this@SeldaTroActionsActivity, 3))
                ctaMove.setEnable(false)
                ctaMove.text = this@SeldaTroActionsActivity.getString(StringResources.move_profile)
                ctaMove.setOnClickListener(ActionClickHandler(this@SeldaTroActionsActivity, 4))

                this@SeldaTroActionsActivity.binding.rvRecordsList.adapter = gmailSyncedRecordsListAdapter

                val onClickListener = ClickThrottle(DispatchAction(5, this@SeldaTroActionsActivity, this))
                cvCreateProfileBanner.setOnClickListener(onClickListener)
            }
        } catch (e: Exception) {
            if (BuildConfig.DEBUG) {
                Log.e("log", "Exception in SeldaTroActionsActivity::initUI() = ", e)
            }
        }
        try {
            this.profileOid = intent.getStringExtra("profile_oid")
            intent.getStringExtra("is_record_classified")?.let { isClassified ->
                this.isRecordClassified = isClassified.toBoolean()
            }
            intent.getStringExtra("email_id")

            // Only a known profile triggers the fetch, so the loading dialog never appears without
            // one.
            if (this.profileOid != null) {
                // Show a loading dialog while the records for the profile are fetched
                val supportFragmentManager = getSupportFragmentManager()
                val dottedDialog = DottedDialogFragment().apply {
                    // A fully opaque white background hides the screen while the data loads.
                    backgroundColor = Color.parseColor("#FFFFFF")
                    backgroundAlpha = 1.0f
                    dotSize = 32
                }
                dottedDialog.show(supportFragmentManager, "DOTTED_DIALOG_FRAGMENT")
                this.dottedDialogFragment = dottedDialog
                // The cast makes the block type explicit; a failed cast throws and is caught by
                // the handler below.
                myFilesVM.viewModelScope.launch(block = FilesCoroutine(myFilesVM, profileOid, isRecordClassified, null) as suspend CoroutineScope.() -> Unit)
            }
        } catch (e: Exception) {
            if (BuildConfig.DEBUG) {
                Log.e("log", "Exception in initData() = ", e)
            }
        }
    }
}
