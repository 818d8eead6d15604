/*
 * Shows the locker's encrypted records in a filterable, sortable list and lets the user add new
 * ones. onCreate builds the views, reads the stored sort choice and the locker key id, starts the
 * first search and then observes MyFilesViewModel's LiveData. Each load follows one cycle:
 * showLoading (and, for fetchRecords, disabled filter chips) until the records observer restores
 * the list, header, button and chips. The filter and sort state live in selectedFilterType and
 * sortSelection, and fetchRecords reads both on every reload. EventBus events can reset these to
 * their defaults or trigger a reload.
 */
package com.cysalix.eka.files.ui.activity.secret_locker

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cysalix.eka.BuildConfig
import app.bpm.flow.ActivityComponentBase
import obvolio.ObvoLioCrossSellModel
import app.draledor.ObvoLioViewModel
import com.cysalix.eka.base.Constants
import com.cysalix.eka.files.model.EncryptedRecords
import com.cysalix.eka.files.model.FileOperationsObj
import databinding.ActivitySecretLockerHomeBinding
import app.auth2.BaseSettings as MessageEvent
import fileops.DocumentType
import app.drarevo.FileOpsMenuBottomSheet
import kotlinx.coroutines.launch
import app.files.viewmodel.MyFilesViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ui4.PermissionUtils
import app.res.strings.SecurePreferences
import app.base.AppBridge
import app.records.ui.RecordsAdapter
import com.cysalix.eka.R
import app.jalletor.JalleTorFilterClickListener
import app.jalletor.JalleTorHomeListener
import app.records.ui.FileOpsMenuListener
import sorting.FileSortViewModel
import app.drarevo.FileSortOptionsBottomSheet
import app.analytics.AppUtils
import app.analytics.ClickThrottle

class JalleTorHomeActivity : ActivityComponentBase(3), FileOpsMenuListener, FileSortViewModel {

    lateinit var binding: ActivitySecretLockerHomeBinding
    /**
     * Sort key passed to searchDocuments; updateSortLabel shows "document date" for "dt" and
     * "upload date" for any other value, so the default "ut" shows upload date.
     */
    var sortSelection = "ut"
    lateinit var myFilesViewModel: MyFilesViewModel

    lateinit var encryptedRecordsAdapter: RecordsAdapter
    var selectedFilterType: String? = null
    var jalleTorKeyId: String? = null
    var isCreationFlow = false
    val viewModel: ObvoLioViewModel by viewModels()
    /**
     * Registered as a property initializer, so registration happens before the activity reaches
     * STARTED, as the Activity Result API requires.
     */
    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), JalleTorHomeListener(this))

    companion object {
        val PERMISSIONS = listOf(android.Manifest.permission.CAMERA)

        // No runtime permission is requested on API 33 and above.
        val NO_PERMISSIONS = emptyList<String>()
    }

    /**
     * In the creation flow it first navigates to the "records" destination and then finishes;
     * otherwise it only finishes.
     */
    override fun onBackPressed() {
        if (isCreationFlow) {
            (this.application as AppBridge).navigateTo(
                this@JalleTorHomeActivity,
                "records",
                null
            )
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySecretLockerHomeBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        // Reads the saved sort choice; a null result falls back to "ut".
        sortSelection =
            (this.application as AppBridge).getValue("ENCRYPTED_FILE_SORT_SELECTION",
                "ut") as String? ?: "ut"
        myFilesViewModel = ViewModelProvider(this)[MyFilesViewModel::class.java]
        myFilesViewModel.fetchStaticData()

        isCreationFlow = intent.getBooleanExtra("secret_locker_creation_flow", false)

        // Any exception during view setup is caught and logged only in debug builds, so setup can
        // stop part way without crashing the screen.
        try {
            lifecycleScope.launch {
                // Collection runs only while the activity is at least STARTED; it is cancelled on
                // stop and restarted on the next start.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        viewModel.uiState.collect { state ->
                            updateObvoLioCrossSellBanner(0, state.jalleTorHomeExitScreen,null, ObvoLioCrossSellModel(
                                isAvailable = false,
                                processedAt = null,
                                obvoLioId = null
                            ))
                        }
                    }
                }
            }
            // Starts on the All filter, which matches the unfiltered first search made further
            // down.
            selectedFilterType = DocumentType.ALL.type
            updateFilterSelection()

            encryptedRecordsAdapter = RecordsAdapter(this@JalleTorHomeActivity, this)

            binding.run {
                ivBack.setOnClickListener {
                    onBackPressed()
                }

                // In the creation flow the filter row is hidden and the list is invisible; the
                // records observer sets the alpha back to 1 once data arrives.
                if(isCreationFlow) {
                    llFilters.visibility = View.GONE
                    rvEncryptedFiles.alpha = 0f
                }

                fabAddFile.setOnClickListener(
                    ClickThrottle {
                        requestPermissions()
                    })

                emptyLayout.apply {
                    btnAddRecords.setOnClickListener(
                        ClickThrottle {
                            requestPermissions()
                        })
                }

                rvEncryptedFiles.adapter = encryptedRecordsAdapter

                // Each chip gets the same listener type with its own index, from 0 for All to 3
                // for Others, in the order the chips appear here.
                tvFilterAll.setOnClickListener(
                        JalleTorFilterClickListener(
                            this,
                            this@JalleTorHomeActivity,
                            0
                        )
                )

                tvFilterPrescription.setOnClickListener(
                        JalleTorFilterClickListener(
                            this,
                            this@JalleTorHomeActivity,
                            1
                        )
                )

                tvFilterLabReport.setOnClickListener(
                        JalleTorFilterClickListener(
                            this,
                            this@JalleTorHomeActivity,
                            2
                        )
                )

                tvFilterOthers.setOnClickListener(
                    JalleTorFilterClickListener(
                            this,
                            this@JalleTorHomeActivity,
                            3
                        )
                )

                // Pull-to-refresh is handled by JalleTorHomeListener; the records observer turns
                // the spinner off when new data arrives.
                swipeRefresh.setOnRefreshListener(JalleTorHomeListener(this@JalleTorHomeActivity))
                swipeRefresh.setColorSchemeColors(ContextCompat.getColor(this@JalleTorHomeActivity, R.color.icons_brand))
                updateSortLabel()
                sortRecordsHeader.clRoot.setOnClickListener(
                    ClickThrottle {
                        // The sort sheet gets the encrypted-records flag and this activity as its
                        // sortViewModel, which it can use because the class implements
                        // FileSortViewModel.
                        FileSortOptionsBottomSheet().apply { arguments = Bundle().apply { putBoolean("ENCRYPTED_RECORDS_FLOW", true) }; sortViewModel = this@JalleTorHomeActivity }.show(supportFragmentManager, FileSortOptionsBottomSheet::class.java.simpleName)
                    }
                )
                ivSettings.setOnClickListener(
                    ClickThrottle {
                        // The settings screen is always opened with the creation-flow flag set
                        // to true.
                        startActivity(Intent(this@JalleTorHomeActivity, JalleTorSettingsActivity::class.java).apply {
                            putExtra("secret_locker_creation_flow", true)
                        })
                    }
                )
            }
        } catch (e: Exception) {
            if(BuildConfig.DEBUG) Log.e("log", "Exception in JalleTorHomeActivity::initUI() = ", e)
        }

        // Secure preferences are obtained for this context before the key id is read; a missing
        // key id stays null and is passed on to every search.
        SecurePreferences.preferencesFactory.getSecurePreferences(this@JalleTorHomeActivity)
        jalleTorKeyId = SecurePreferences.getPrefValue("SECRET_LOCKER_KEY_ID", null) as String?
        showLoading()
        // The first search has no document type because the filter was just set to All.
        myFilesViewModel.searchDocuments(
            sortBy = sortSelection,
            isEncrypted = true,
            keyId = jalleTorKeyId
        )
        // Observers are attached after the search has started; LiveData delivers its latest value
        // when the observer becomes active, so an early result is not lost.
        observeChanges()

        // Registration here is paired with unregister in onDestroy, so events reach this screen
        // for its whole lifetime, even while it is stopped.
        EventBus.getDefault().register(this)
        AppUtils.trackPageView(this@JalleTorHomeActivity, "secret_locker_home", null)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so the handler can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        try {
            // Type 1 only reloads. Type 2 resets the filter to All and the sort to "ut" without
            // reloading. Type 16 does the same reset and then reloads. The stored value is written
            // before updateSortLabel runs because that method reads the stored value rather than
            // sortSelection.
            when (event.eventType) {
                1 -> { fetchRecords() }
                2 -> {
                    selectedFilterType = DocumentType.ALL.type
                    updateFilterSelection()
                    (this.application as AppBridge).setValue("ENCRYPTED_FILE_SORT_SELECTION", "ut")
                    sortSelection = "ut"
                    updateSortLabel()
                }
                16 -> {
                    selectedFilterType = DocumentType.ALL.type
                    updateFilterSelection()
                    (this.application as AppBridge).setValue("ENCRYPTED_FILE_SORT_SELECTION", "ut")
                    sortSelection = "ut"
                    updateSortLabel()
                    fetchRecords()
                }
            }
        } catch (e: Exception) {
            if(BuildConfig.DEBUG) Log.e("log", "Exception in JalleTorHomeActivity::onMessageEvent() = ", e)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Reloads with the current filter and sort; the new intent's extras are not read.
        fetchRecords()
    }

    override fun showFileOpsMenu(searchModel: FileOperationsObj?, position: Int) {
        FileOpsMenuBottomSheet().apply {
            // The chosen record is passed to the menu sheet as a parcelable under "param1".
            arguments =
                Bundle().apply { putParcelable("param1", searchModel) }
            show(this@JalleTorHomeActivity.supportFragmentManager, "FILE_OPS_MENU_BOTTOM_SHEET")
        }
    }

    private fun observeChanges() {
        try {
            // The value is cast to EncryptedRecords?; a null value submits a null list to the
            // adapter.
            myFilesViewModel.encryptedRecordsListLiveData.observe(this, {
                encryptedRecordsAdapter.submitList((it as EncryptedRecords?)?.encryptedDocs)
                // The records are in: the loading that showLoading began ends.
                binding.myFilesShimmer.stopShimmer()
                binding.myFilesShimmer.visibility = View.GONE
                binding.rvEncryptedFiles.alpha = 1f
                binding.sortRecordsHeader.clRoot.visibility = View.VISIBLE
                binding.fabAddFile.visibility = View.VISIBLE
                // Stops a pull-to-refresh spinner and re-enables the chips that fetchRecords
                // disabled.
                binding.swipeRefresh.isRefreshing = false
                binding.swipeRefresh.isEnabled = true
                binding.tvFilterAll.isEnabled = true
                binding.tvFilterPrescription.isEnabled = true
                binding.tvFilterLabReport.isEnabled = true
                binding.tvFilterOthers.isEnabled = true
            })

            // True shows the empty layout and hides the list; false or null does the opposite.
            myFilesViewModel.shouldShowEmptyLayout.observe(this, {
                if (it == true) {
                    binding.emptyLayout.clRoot.visibility = View.VISIBLE
                    binding.rvEncryptedFiles.visibility = View.GONE
                } else {
                    binding.emptyLayout.clRoot.visibility = View.GONE
                    binding.rvEncryptedFiles.visibility = View.VISIBLE
                }
            })
        } catch (e: Exception) {
            if(BuildConfig.DEBUG) Log.e("log", "Exception in JalleTorHomeActivity::observeChanges() = ", e)
        }
    }

    /**
     * Disables the filter chips so no new filter can be picked while a search is running; the
     * records observer re-enables them.
     */
    fun fetchRecords() {
        showLoading()
        binding.run {
            tvFilterAll.isEnabled = false
            tvFilterPrescription.isEnabled = false
            tvFilterLabReport.isEnabled = false
            tvFilterOthers.isEnabled = false
        }
        // A null or All filter searches without a document type; for example, with the
        // Prescription type selected, that type is passed as documentType together with the same
        // sort and key id.
        when (selectedFilterType) {
            DocumentType.ALL.type, null -> {
                myFilesViewModel.searchDocuments(
                    sortBy = sortSelection,
                    isEncrypted = true,
                    keyId = jalleTorKeyId
                )
            }

            else -> {
                myFilesViewModel.searchDocuments(
                    documentType = selectedFilterType!!,
                    sortBy = sortSelection,
                    isEncrypted = true,
                    keyId = jalleTorKeyId
                )
            }
        }
    }

    fun requestPermissions() {
        // On API 33 and above the list is empty, so only the grant callback matters, and it opens
        // the import-document screen.
        PermissionUtils.requestPermissions(
            this,
            supportFragmentManager,
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) NO_PERMISSIONS else PERMISSIONS,
            {
                (application as AppBridge).navigateTo(
                    this@JalleTorHomeActivity, Constants.GOTO_SECRET_LOCKER_IMPORT_DOCUMENT_FRAGMENT, null
                )
            },
            {

            },
            {

            }
        )
    }

    /**
     * The pass cross-sell banner. It shows only while the offer is available; this screen always
     * passes an unavailable offer, so the banner stays hidden.
     */
    private fun updateObvoLioCrossSellBanner(position: Int, exitScreen: Any?, cta: Any?, offer: ObvoLioCrossSellModel) {
        binding.banner.visibility = if (offer.isAvailable) View.VISIBLE else View.GONE
    }

    fun updateSortLabel() {
        // For example, a stored "dt" gives R.string.document_date; "ut" or a missing value gives
        // R.string.upload_date.
        binding.sortRecordsHeader.tvSortByDate.text =
           if((this.application as AppBridge) .getValue(
                "ENCRYPTED_FILE_SORT_SELECTION",
                "ut"
            ) == "dt"
        ) resources.getString(R.string.document_date) else resources.getString(R.string.upload_date)
    }

    /**
     * The list is hidden with alpha 0 rather than GONE, and the banner, header, empty layout and
     * add button are hidden while the shimmer runs; the two observers undo these changes when data
     * arrives.
     */
    fun showLoading() {
        binding.apply {
            rvEncryptedFiles.alpha = 0f
            sortRecordsHeader.clRoot.visibility = View.GONE
            banner.visibility = View.GONE
            emptyLayout.clRoot.visibility = View.GONE
            fabAddFile.visibility = View.GONE
            myFilesShimmer.visibility = View.VISIBLE
            myFilesShimmer.startShimmer()
        }
    }

    /**
     * All chips are cleared first so that exactly one chip ends up selected; a null or
     * unrecognised type falls through to All.
     */
    fun updateFilterSelection() {
        binding.apply {
            tvFilterAll.isSelected = false
            tvFilterPrescription.isSelected = false
            tvFilterLabReport.isSelected = false
            tvFilterOthers.isSelected = false

            when (selectedFilterType) {
                DocumentType.PRESCRIPTION.type -> tvFilterPrescription.isSelected = true
                DocumentType.LAB_REPORT.type -> tvFilterLabReport.isSelected = true
                DocumentType.OTHERS.type -> tvFilterOthers.isSelected = true
                else -> tvFilterAll.isSelected = true
            }
        }
    }
}
