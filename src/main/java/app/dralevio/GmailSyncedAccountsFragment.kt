/*
 * Shows the Gmail accounts whose records are being synced and lets the user switch between one
 * account and an "All Accounts" view, drawing sync progress, record tabs, or a revoked or empty
 * state for the choice. onCreate fills syncedAccounts, the picker list and the combined categories
 * from the arguments. A view model scoped to this fragment then pushes account updates through its
 * report and records LiveData. Those updates replace entries in syncedAccounts and call
 * setSyncedAccountDetails or selectGmailAccount to redraw. selectedAccountIndex is the cursor
 * these render methods read and write. Refreshes come from a runnable posted once the view exists
 * and from type-10 BaseSettings events on the EventBus, and the camera, gallery and WhatsApp
 * buttons start outside activities through launchers held in fields.
 */
package app.dralevio

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnLayoutChangeListener
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import app.analytics.AppUtils
import app.analytics.ClickThrottle
import app.auth2.BaseSettings
import app.cache.DataCacheStore
import app.files.viewmodel.MyFilesViewModel
import app.files.viewmodel.fetchGmailAccountsJob
import logging.LogConfig.debugLogEnabled
import app.records.ui.FileViewerTabAdapter
import app.drarevo.SyncSignInHost
import app.files.listeners.TabSyncHandler
import app.dralevio.SelectGmailAccountSheet as GmailAccountsBottomSheet
import androidx.core.text.HtmlCompat
import androidx.activity.addCallback
import app.ui4.PermissionUtils
import com.google.android.material.tabs.TabLayout
import com.cysalix.eka.R
import com.cysalix.eka.files.databinding.FragmentGmailSyncedAccountsBinding
import com.cysalix.eka.files.model.ParcelableCTAData
import com.cysalix.eka.files.model.response.GmailAccountInfo
import com.cysalix.eka.files.model.response.SeldaTroCategories
import com.cysalix.eka.files.model.response.GmailShare
import com.cysalix.eka.files.model.response.RecordsProfileInfo
import com.cysalix.eka.files.model.response.SyncedGmailAccount
import com.cysalix.eka.files.ui.activity.gmail_sync.SyncRecordsFromGmailActivity
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.io.IOException

/**
 * Implements SyncSignInHost, so the sign-in sheets it shows can call back into startSync and
 * close.
 */
class GmailSyncedAccountsFragment : Fragment(), SyncSignInHost, DataCacheStore {
    /**
     * Assigned in onCreate; refreshRunnable, onMessageEvent and the observers use it only after
     * that point.
     */
    private lateinit var filesVM: MyFilesViewModel

    /**
     * Non-null from onCreateView until onDestroyView; observer callbacks and the animation end
     * listener check for null because they can run after the view is gone.
     */
    var binding: FragmentGmailSyncedAccountsBinding? = null

    internal var csrfToken: String? = null
    /**
     * Accounts in the order they are drawn; entries are matched by email, replaced in place on
     * updates, and a newly reported account is inserted at index 0.
     */
    internal var syncedAccounts: MutableList<SyncedGmailAccount>? = null

    internal var loadingDialog: GmailAccountsBottomSheet? = null
    /**
     * Entries for the account picker; setupGmailAccountsList rotates this list, so its positions
     * differ from syncedAccounts indices and the two are linked only through title and email.
     */
    internal var gmailAccountsDisplayList: ArrayList<GmailAccountInfo>? = null

    internal var allRecordsCategories: ArrayList<SeldaTroCategories>? = null
    private var allRecordsCountMessage: String? = null
    /**
     * Index into syncedAccounts of the account on screen; selectGmailAccount sets it to -1 when
     * the given email matches no account, which is the All Accounts view.
     */
    internal var selectedAccountIndex = 0
    internal var defaultSelectedEmail: String? = null
    internal var startTimeMillis: Long = 0L

    /**
     * Handler on the main looper; the same instance posts refreshRunnable and removes it in
     * onDestroy, because removeCallbacks only clears that handler's queue.
     */
    private val mainHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Registered in a field initializer, so registration happens while the fragment is
     * constructed, which the Activity Result API requires to be done before the fragment starts.
     */
    internal val pickImageLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        try {
            val uri = result.data?.data

            // A cancelled pick carries no data, so a null uri ends here without forwarding the
            // result.
            if (uri == null) {
                if (debugLogEnabled) Log.d("log", "Selected Uri is null")
                return@registerForActivityResult
            }

            AppUtils.trackEvent(requireContext(), "gsync_gallery_upload_click", null)

            // The bitmap is decoded only to log its size; loadBitmapFromUri returns null on an
            // IOException, and width and height then fall back to 0.
            val selectedImageBitmap = loadBitmapFromUri(uri)

            val width = selectedImageBitmap?.width ?: 0
            val height = selectedImageBitmap?.height ?: 0

            if (debugLogEnabled) Log.d("log", "Selected Image width = $width, height = $height")
            // The full result goes to DraleVioResultCallback with code 2; the crop launcher below
            // uses the same class with code 1.
            DraleVioResultCallback(this, 2).onActivityResult(result)
        } catch (e: Exception) {
            if (debugLogEnabled) Log.e("log", "Exception in pickImageLauncher() = ", e)
        }
    }

    /**
     * Results of this launcher go straight to DraleVioResultCallback with code 1, with no handling
     * in this class.
     */
    internal val cropImageLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), DraleVioResultCallback(this, 1)
    )

    private val takePictureLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        try {
            // A cancelled capture gives a result code other than RESULT_OK and returns before the
            // analytics event is sent.
            if (result.resultCode != Activity.RESULT_OK) {
                if (debugLogEnabled) Log.d("log", "unable to capture picture")
                return@registerForActivityResult
            }

            AppUtils.trackEvent(requireContext(), "gsync_scan_records_click", null)
        } catch (e: Exception) {
            if (debugLogEnabled) Log.e("log", "Exception in takePictureLauncher() = ", e)
        }
    }

    /**
     * Launches the app settings page; only the result code that page returns is logged, and the
     * permission state is not checked again here.
     */
    internal val requestPermissionLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (debugLogEnabled) Log.d("log", "Permission status = ${result.resultCode}")
    }

    /**
     * Starts fetchGmailAccountsJob in the view model's scope, so the job is not tied to the view;
     * its results arrive through the LiveData observers set up in onViewCreated.
     */
    private val refreshRunnable = Runnable {
        filesVM.viewModelScope.launch {
            fetchGmailAccountsJob(filesVM, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Turns the host window's status bar white each time this fragment is created.
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.white)

        // Arguments are null when the fragment is not built through getInstance; the fields then
        // stay null and selectedAccountIndex stays 0.
        arguments?.let {
            csrfToken = it.getString("csrf_token")
            syncedAccounts = it.getParcelableArrayList<SyncedGmailAccount>("synced_accounts")
            val sharedUrl = it.getParcelable<GmailShare>("gmail_share")
            val ctaInfo = it.getParcelable<ParcelableCTAData>("cta_data")
            gmailAccountsDisplayList = it.getParcelableArrayList<GmailAccountInfo>("gmail_accounts_display_list")
            allRecordsCategories = it.getParcelableArrayList<SeldaTroCategories>("all_gmail_account_records_categories")
            allRecordsCountMessage = it.getString("all_gmail_account_records_count")
            defaultSelectedEmail = it.getString("default_selected_email")
        }

        // Example: accounts [a, b] with default b gives index 1; default c gives -1, reset to 0; a
        // null syncedAccounts falls through the elvis to 0.
        if (defaultSelectedEmail != null) {
            selectedAccountIndex = syncedAccounts?.indexOfFirst { it.email == defaultSelectedEmail } ?: 0
            if (selectedAccountIndex == -1) selectedAccountIndex = 0
        }

        // Runs before filesVM is assigned; it touches only the two lists and selectedAccountIndex.
        setupGmailAccountsList()

        // Built from this fragment's own viewModelStore, so the view model belongs to this
        // fragment and is not shared with the activity or other fragments.
        filesVM = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[MyFilesViewModel::class.java]

        // Paired with unregister in onDestroy; in between, events can arrive while no view exists,
        // so onMessageEvent does not touch binding.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGmailSyncedAccountsBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Drops a refresh still waiting in the queue so it cannot launch after the fragment is
        // destroyed; a job already launched is not affected.
        mainHandler.removeCallbacks(refreshRunnable)
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so the LiveData value can be set directly; only
     * event type 10 triggers a refresh and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseSettings) {
        try {
            if (event.type == 10) {
                // The loading flag is raised before the fetch is launched so anything observing it
                // sees loading first.
                filesVM.loadingMutable.value = true
                filesVM.viewModelScope.launch {
                    fetchGmailAccountsJob(filesVM, null)
                }
            }
        } catch (e: Exception) {
            if (debugLogEnabled) Log.e("log", "Exception in GmailSyncedAccountsFragment::onMessageEvent() = ", e)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startTimeMillis = System.currentTimeMillis()

        try {
            // Merges one account update into syncedAccounts by email. A known account is replaced
            // and becomes the selection unless its status is still STARTED. An unknown account
            // with a progress message is marked STARTED and inserted at the front, and one without
            // a message is dropped.
            filesVM.report.observe(viewLifecycleOwner) {
                val syncedAccount = it as SyncedGmailAccount? ?: return@observe

                if (debugLogEnabled) Log.d("log", "syncedAccount = $syncedAccount")

                if (syncedAccounts == null) syncedAccounts = ArrayList()

                // Email is the only identity used; if two entries share an email, the first one is
                // updated.
                val syncedAccountIndex = syncedAccounts!!.indexOfFirst { account -> account.email == syncedAccount.email }
                if (syncedAccountIndex == -1) {
                    if (syncedAccount.progressStatusMsg == null) return@observe

                    syncedAccount.syncStatus = "STARTED"
                    syncedAccounts!!.add(0, syncedAccount)
                } else {
                    // Locks on the list object itself; LiveData observers run on the main thread,
                    // so the lock matters only against other code holding the same list.
                    synchronized(syncedAccounts!!) {
                        syncedAccounts!![syncedAccountIndex] = syncedAccount
                        if (syncedAccounts!![syncedAccountIndex].syncStatus != "STARTED") {
                            selectedAccountIndex = syncedAccountIndex
                        }
                    }
                }

                // The model is updated even without a view, so the next render sees the latest
                // state.
                if (binding == null) return@observe

                // Example: with account 1 on screen, an update for account 1 redraws details; an
                // update for account 0 rebuilds the picker and calls selectGmailAccount with
                // account 0's email, which moves selectedAccountIndex to 0. A newly inserted
                // account has syncedAccountIndex -1 and is selected the same way through its
                // email.
                if (selectedAccountIndex == syncedAccountIndex) {
                    // A REVOKED status for the account on screen is rewritten to PROCESSING before
                    // drawing, so the render takes the in-progress branch and does not open the
                    // revoked sign-in sheet.
                    if (syncedAccount.syncStatus == "REVOKED") {
                        syncedAccounts!![syncedAccountIndex].syncStatus = "PROCESSING"
                    }
                    setSyncedAccountDetails()
                } else {
                    setupGmailAccountsList()
                    selectGmailAccount(selectedAccountIndex, syncedAccount.email)
                }

                // The selector is a nullable binding field because the view is not in every layout
                // variant; after any update both the selector and the details panel are forced
                // visible.
                if (binding!!.clEmailSelector?.visibility != View.VISIBLE) {
                    binding!!.clEmailSelector?.visibility = View.VISIBLE
                }

                if (binding!!.clSyncedAccountDetails.visibility != View.VISIBLE) {
                    binding!!.clSyncedAccountDetails.visibility = View.VISIBLE
                }
            }

            // Header updates are handed to SyncAccountsCallback with code 0.
            filesVM.header.observe(viewLifecycleOwner) { SyncAccountsCallback(this, 0)(it) }

            // Same merge as the report observer, except that only accounts already in
            // syncedAccounts are replaced and the selection is never moved here.
            filesVM.records.observe(viewLifecycleOwner) {
                val syncedAccountRecords = it as SyncedGmailAccount? ?: return@observe

                if (debugLogEnabled) Log.d("log", "syncedAccountRecords = $syncedAccountRecords")

                if (syncedAccounts == null) syncedAccounts = ArrayList()

                val syncedAccountIndex = syncedAccounts!!.indexOfFirst { account -> account.email == syncedAccountRecords.email }
                if (syncedAccountIndex == -1) {
                    return@observe
                }
                synchronized(syncedAccounts!!) { syncedAccounts!![syncedAccountIndex] = syncedAccountRecords }

                if (binding == null) return@observe

                if (selectedAccountIndex == syncedAccountIndex) {
                    setSyncedAccountDetails()
                } else {
                    setupGmailAccountsList()
                    selectGmailAccount(selectedAccountIndex, syncedAccountRecords.email)
                }

                if (binding!!.clEmailSelector?.visibility != View.VISIBLE) {
                    binding!!.clEmailSelector?.visibility = View.VISIBLE
                }

                if (binding!!.clSyncedAccountDetails.visibility != View.VISIBLE) {
                    binding!!.clSyncedAccountDetails.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            if (debugLogEnabled) Log.e("log", "Exception in GmailSyncedAccountsFragment::observeChanges()= ", e)
        }

        try {
            binding!!.ivBack.setOnClickListener {
                requireActivity().finish()
            }

            // Toggles the info text between visible and gone on each tap.
            binding!!.ivSecure.setOnClickListener {
                val info = binding?.tvInfo ?: return@setOnClickListener
                info.visibility = if (info.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }

            // First render from the argument data, before any observer has delivered an update.
            setSyncedAccountDetails()

            // Each button handler is wrapped in ClickThrottle.
            binding!!.tvScanUploadRecords.setOnClickListener(ClickThrottle {
                openCameraWithPermission()
            })

            binding!!.tvForwardRecordsWhatsapp.setOnClickListener(ClickThrottle {
                openWhatsapp()
            })

            binding!!.tvGalleryUpload.setOnClickListener(ClickThrottle {
                openGalleryWithPermission()
            })

            // The remaining buttons each hand the click to DraleVioAction with their own numeric
            // code.
            binding!!.fabAddGmail?.setOnClickListener(ClickThrottle {
                DraleVioAction(this, 2)()
            })

            binding!!.btnSyncSignInInfo?.setOnClickListener(ClickThrottle {
                DraleVioAction(this, 3)()
            })

            binding!!.btnUploadRecords?.setOnClickListener(ClickThrottle {
                DraleVioAction(this, 4)()
            })

            binding!!.clEmailSelector?.setOnClickListener(ClickThrottle {
                DraleVioAction(this, 5)()
            })

            binding!!.cvRevokedStateFooter?.setOnClickListener(ClickThrottle {
                DraleVioAction(this, 6)()
            })

            binding!!.ivOverflowMenu.setOnClickListener(ClickThrottle {
                DraleVioAction(this, 13)()
            })

            // Tied to the view lifecycle, so the callback is removed when the view is destroyed;
            // back finishes the host activity instead of popping this fragment.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                requireActivity().finish()
            }
        } catch (e: Exception) {
            if (debugLogEnabled) Log.e("log", "Exception in GmailSyncedAccountsFragment::initUI() = ", e)
        }

        // Posted instead of called directly, so the first refresh runs after onViewCreated returns
        // and all observers are attached.
        mainHandler.post(refreshRunnable)
    }

    /**
     * Returns null when decoding throws an IOException; other exceptions reach the caller. The
     * branch above O_MR1 (API 27) runs on API 28 and up, where ImageDecoder exists.
     */
    internal fun loadBitmapFromUri(uri: Uri): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            if (debugLogEnabled) Log.d("log", "loadFromUri()")

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                if (debugLogEnabled) Log.d("log", "Build version > 27")

                // on newer versions of Android, use ImageDecoder
                val source: ImageDecoder.Source =
                    ImageDecoder.createSource(requireActivity().contentResolver, uri)
                bitmap = ImageDecoder.decodeBitmap(source)
            } else {
                if (debugLogEnabled) Log.d("log", "Build version < 27")

                // support older versions
                bitmap =
                    MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, uri)
            }
        } catch (e: IOException) {
            if (debugLogEnabled) Log.e("log", "Exception in loadFromUri() = ", e)
        }

        return bitmap
    }

    /**
     * Sends the button text as the analytics type, then opens a WhatsApp chat link. The intent is
     * limited to the WhatsApp package so no other app handles it, and a toast is shown when no
     * activity resolves.
     */
    internal fun openWhatsapp() {
        val dataObj = JSONObject()
        dataObj.put("type", binding!!.tvForwardRecordsWhatsapp.text)
        AppUtils.trackEvent(requireContext(), "gsync_page_click_in_progress", dataObj)

        val sendIntent = Intent(Intent.ACTION_VIEW)
        sendIntent.data = Uri.parse("https://api.whatsapp.com/send?phone=+910000000000&text=Upload File")
        sendIntent.setPackage("com.whatsapp")
        if (sendIntent.resolveActivity(requireContext().packageManager) != null) {
            requireContext().startActivity(sendIntent)
        } else {
            Toast.makeText(context, "whatsapp not installed please install whatsapp", Toast.LENGTH_LONG).show()
        }
    }

    internal fun openCameraWithPermission() {
        val dataObj = JSONObject()
        dataObj.put("type", binding!!.tvScanUploadRecords.text)
        AppUtils.trackEvent(requireContext(), "gsync_page_click_in_progress", dataObj)

        // PermissionUtils picks one of three callbacks. Rationale opens the app's settings page
        // through requestPermissionLauncher. Deny asks the system for CAMERA with request code 0.
        // Allow starts image capture through takePictureLauncher.
        PermissionUtils.requestPermissions(
            requireContext(),
            requireActivity().supportFragmentManager,
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) cameraPermissions else cameraPermissionsLegacy,
            onShowRationale = {
                if (debugLogEnabled) Log.d("log", "Explaining user with permission rationale UI")

                requestPermissionLauncher.launch(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", requireContext().packageName, null)
                    )
                )
            }, onPermissionDeny = {
                if (debugLogEnabled) Log.d("log", "Launch CAMERA permission directly")

                requestPermissions(arrayOf(Manifest.permission.CAMERA), 0)
            }, onPermissionAllow = {
                if (debugLogEnabled) Log.d("log", "CAMERA permission already granted")

                takePictureLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
            })
    }

    /**
     * Same permission flow as openCameraWithPermission, checked against the camera lists; on allow
     * it opens a picker over external images, and pickImageLauncher handles the chosen uri.
     */
    internal fun openGalleryWithPermission() {
        val dataObj = JSONObject()
        dataObj.put("type", binding!!.tvGalleryUpload.text)
        AppUtils.trackEvent(requireContext(), "gsync_page_click_in_progress", dataObj)

        PermissionUtils.requestPermissions(
            requireContext(),
            requireActivity().supportFragmentManager,
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) cameraPermissions else cameraPermissionsLegacy,
            onShowRationale = {
                if (debugLogEnabled) Log.d("log", "Explaining user with permission rationale UI")

                requestPermissionLauncher.launch(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", requireContext().packageName, null)
                    )
                )
            }, onPermissionDeny = {
                if (debugLogEnabled) Log.d("log", "Launch CAMERA permission directly")

                requestPermissions(arrayOf(Manifest.permission.CAMERA), 0)
            }, onPermissionAllow = {
                if (debugLogEnabled) Log.d("log", "CAMERA permission already granted")

                pickImageLauncher.launch(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
            }
        )
    }

    private fun crossFadeViews() {
        // The tabs are made transparent before they become visible so they do not show at full
        // opacity before the fade starts.
        binding!!.layoutGroupTabs.alpha = 0f
        binding!!.layoutGroupTabs.visibility = View.VISIBLE

        val fadeOut = ObjectAnimator.ofFloat(binding!!.layoutGroupAddMoreRecords, View.ALPHA, 1f, 0f).apply {
            duration = 250
        }
        val fadeIn = ObjectAnimator.ofFloat(binding!!.layoutGroupTabs, View.ALPHA, 0f, 1f).apply {
            duration = 250
        }

        // Both 250 ms fades run together, so the add-more group fades out while the tabs fade in.
        val animatorSet = AnimatorSet().apply {
            playTogether(fadeOut, fadeIn)
        }

        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // hide the faded-out group once the animation is done
                binding?.layoutGroupAddMoreRecords?.visibility = View.GONE
            }
        })

        animatorSet.start()
    }

    /**
     * Draws syncedAccounts[selectedAccountIndex]. The index must be in range; -1 or an index past
     * the end throws, the catch logs it, and the views keep their previous state.
     */
    internal fun setSyncedAccountDetails() {
        try {
            if (syncedAccounts.isNullOrEmpty()) return

            val latestSyncedAccount = syncedAccounts!![selectedAccountIndex]
            val totalSyncedAccounts = syncedAccounts!!.size

            // The selector is enabled only when there is more than one account and the shown
            // account is neither STARTED nor PROCESSING.
            if (totalSyncedAccounts > 1 && latestSyncedAccount.syncStatus != "STARTED" && latestSyncedAccount.syncStatus != "PROCESSING") {
                binding!!.tvAccount2Avatar?.visibility = View.VISIBLE

                // Example: 3 accounts show "+2"; 2 accounts with index 0 selected show the first
                // letter of account 1's email.
                if (totalSyncedAccounts > 2) {
                    val moreAccounts = totalSyncedAccounts - 1
                    binding!!.tvAccount2Avatar?.text = "+$moreAccounts"
                } else {
                    if (selectedAccountIndex == 0) {
                        binding!!.tvAccount2Avatar?.text = syncedAccounts?.get(1)?.email?.get(0).toString()
                    } else {
                        binding!!.tvAccount2Avatar?.text = syncedAccounts?.get(0)?.email?.get(0).toString()
                    }
                }

                binding!!.clEmailSelector?.background = ContextCompat.getDrawable(requireContext(), R.drawable.ripple_round_corner_24dp_1dp_tertiary_outline)
                binding!!.tvEmail.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(requireContext(), R.drawable.icon_down_arrow),
                    null
                )
                binding!!.clEmailSelector?.isEnabled = true

                // With no default email, this branch switches to All Accounts: the text "All
                // Accounts" matches no email, so selectGmailAccount sets the index to -1 and draws
                // the combined view, and the return skips the per-account drawing.
                if (defaultSelectedEmail == null || defaultSelectedEmail!!.isEmpty()) {
                    selectGmailAccount(0, "All Accounts")
                    return
                }
            } else {
                binding!!.tvAccount2Avatar?.visibility = View.GONE
                binding!!.clEmailSelector?.background = null
                binding!!.tvEmail.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
                binding!!.clEmailSelector?.isEnabled = false
            }

            binding!!.tvEmail.text = latestSyncedAccount.email

            val latestRecordsCountMessage = latestSyncedAccount.recordsCountProgressMsg
            if (latestRecordsCountMessage != null) {
                binding!!.tvRecordsCount.visibility = View.VISIBLE
                binding!!.tvRecordsCount.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_secondary))
                // The message is parsed as HTML in legacy mode, so markup in it shows as styled
                // text.
                val linkifiedSyncStatus = HtmlCompat.fromHtml(latestRecordsCountMessage, HtmlCompat.FROM_HTML_MODE_LEGACY)
                binding!!.tvRecordsCount.text = linkifiedSyncStatus
            } else {
                binding!!.tvRecordsCount.visibility = View.GONE
            }

            if (latestSyncedAccount.progressStatusMsg != null) {
                binding!!.tvSyncInProgress.visibility = View.VISIBLE
                binding!!.tvSyncInProgress.text = latestSyncedAccount.progressStatusMsg
            } else {
                binding!!.tvSyncInProgress.visibility = View.GONE
            }

            // The when has no else branch; a status outside these five leaves these views as the
            // previous render set them.
            when (latestSyncedAccount.syncStatus) {
                "STARTED", "PROCESSING" -> {
                    binding!!.tvAccount1Avatar?.background = ContextCompat.getDrawable(requireContext(), R.drawable.circle)
                    binding!!.tvAccount1Avatar?.text = latestSyncedAccount.email?.get(0).toString()
                    binding!!.tvLastSynced.visibility = View.GONE
                    binding!!.ivOverflowMenu.visibility = View.GONE

                    // The bar shows only above zero, and toInt truncates, so 42.9 displays as 42.
                    if (latestSyncedAccount.syncProgressPercentage > 0F) {
                        binding!!.syncProgressPercentage.visibility = View.VISIBLE
                        binding!!.syncProgressPercentage.progress = latestSyncedAccount.syncProgressPercentage.toInt()
                    } else {
                        binding!!.syncProgressPercentage.visibility = View.GONE
                    }

                    binding!!.layoutGroupTabs.visibility = View.GONE
                    binding!!.layoutGroupAddMoreRecords.visibility = View.VISIBLE
                    // Alpha is reset to 1 because an earlier crossFadeViews may have left this
                    // group fully transparent.
                    binding!!.layoutGroupAddMoreRecords.alpha = 1f
                    binding!!.clSyncedAccountDetails.background = ContextCompat.getDrawable(requireContext(), R.color.background_interface_secondary)
                    binding!!.fabAddGmail?.visibility = View.GONE

                    if (totalSyncedAccounts > 1) {
                        binding!!.tvInfo?.visibility = View.VISIBLE
                    } else {
                        binding!!.tvInfo?.visibility = View.GONE
                    }
                }
                "SYNCED", "REVOKED", "FAILED" -> {
                    // The add button shows with fewer than two accounts; the revoked and
                    // no-records paths below can hide it again.
                    if (syncedAccounts!!.size < 2) {
                        binding!!.fabAddGmail?.visibility = View.VISIBLE
                    } else {
                        binding!!.fabAddGmail?.visibility = View.GONE
                    }

                    binding!!.ivOverflowMenu.visibility = View.VISIBLE
                    binding!!.syncProgressPercentage.visibility = View.GONE

                    if (latestSyncedAccount.lastBackup == null) {
                        binding!!.tvLastSynced.visibility = View.GONE
                    } else {
                        binding!!.tvLastSynced.visibility = View.VISIBLE
                        binding!!.tvLastSynced.text = latestSyncedAccount.lastBackup
                    }

                    binding!!.tvInfo?.visibility = View.GONE

                    val isRevoked = latestSyncedAccount.syncStatus == "REVOKED"
                    if (isRevoked) {
                        binding!!.tvAccount1Avatar?.background = ContextCompat.getDrawable(requireContext(), R.drawable.gmail_revoked_avatar)
                        binding!!.tvAccount1Avatar?.backgroundTintList = null
                        binding!!.tvAccount1Avatar?.text = ""

                        // The sign-in sheet opens every time a revoked account is rendered. Its
                        // callback leads back to startSync.
                        val revokedStateGmailSigninBottomSheet = RevokedStateGmailSigninBottomSheet()
                        revokedStateGmailSigninBottomSheet.callback = this@GmailSyncedAccountsFragment
                        revokedStateGmailSigninBottomSheet.show(childFragmentManager, "revoked_state_sign_in_bottom_sheet")

                        binding!!.cvRevokedStateFooter?.visibility = View.VISIBLE
                        binding!!.fabAddGmail?.visibility = View.GONE
                        binding!!.tvAccount2Avatar?.visibility = View.GONE
                    } else {
                        binding!!.tvAccount1Avatar?.background = ContextCompat.getDrawable(requireContext(), R.drawable.circle)
                        binding!!.tvAccount1Avatar?.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.avatar1)
                        binding!!.tvAccount1Avatar?.text = latestSyncedAccount.email?.get(0).toString()

                        binding!!.cvRevokedStateFooter?.visibility = View.GONE
                    }

                    // With categories, the tabs are built and cross-faded in; without them, the
                    // empty-state layout shows, with its two buttons hidden for a revoked account.
                    if (latestSyncedAccount.seldaTroCategories != null) {
                        setupTabs(latestSyncedAccount.email, latestSyncedAccount.seldaTroCategories!!, isRevoked)

                        crossFadeViews()
                    } else {
                        binding!!.layoutGroupAddMoreRecords.visibility = View.GONE
                        binding!!.layoutNoRecordsFound?.visibility = View.VISIBLE

                        if (isRevoked) {
                            binding!!.btnSyncSignInInfo?.visibility = View.GONE
                            binding!!.btnUploadRecords?.visibility = View.GONE
                        } else {
                            binding!!.btnSyncSignInInfo?.visibility = View.VISIBLE
                            binding!!.btnUploadRecords?.visibility = View.VISIBLE
                        }

                        binding!!.fabAddGmail?.visibility = View.GONE
                        binding!!.tvRecordsCount.visibility = View.GONE
                        binding!!.layoutGroupTabs.visibility = View.GONE
                        binding!!.clSyncedAccountDetails.background = ContextCompat.getDrawable(requireContext(), R.color.background_interface_secondary)
                    }
                }
            }

            // The event is chosen by the progress bar's visibility as left by the branches above:
            // the in-progress event if it is visible, otherwise the synced event, each carrying
            // the records count.
            val dataObj = JSONObject()
            dataObj.put("records_found", latestSyncedAccount.recordsCount)

            if (binding!!.syncProgressPercentage.visibility == View.VISIBLE) {
                AppUtils.trackEvent(requireActivity(), "gsync_page_click_in_progress", dataObj)
            } else {
                AppUtils.trackEvent(requireActivity(), "gsync_page_click_synced", dataObj)
            }
        } catch (e: Exception) {
            if (debugLogEnabled) Log.e("log", "Exception in setSyncedAccountDetails() = ", e)
        }
    }

    /**
     * Marks the picker entry for the current selection, then rotates the list. Earlier isSelected
     * flags are not cleared here.
     */
    internal fun setupGmailAccountsList() {
        try {
            // -1 (All Accounts) marks the first entry; otherwise it marks the entry whose title
            // equals the selected account's email, and the elvis to 0 applies only when the list
            // is null.
            if (selectedAccountIndex == -1) {
                gmailAccountsDisplayList?.get(0)?.isSelected = true
            } else {
                val selectedAccountIdx =
                    gmailAccountsDisplayList?.indexOfFirst { it.title == syncedAccounts?.get(selectedAccountIndex)?.email }
                gmailAccountsDisplayList?.get(selectedAccountIdx ?: 0)?.isSelected = true
            }

            // move the last item to the top of the list
            val lastItemPosition = gmailAccountsDisplayList?.size?.minus(1)
            // Example: [A, B, C] becomes [C, A, B, C] after the add and [C, A, B] after the
            // remove. Each call rotates once more, and an empty list throws on get(-1), which the
            // catch logs.
            if (lastItemPosition != null) {
                val lastItem = gmailAccountsDisplayList?.get(lastItemPosition)
                gmailAccountsDisplayList?.add(0, lastItem!!)
                gmailAccountsDisplayList?.removeAt(lastItemPosition + 1)
            }
        } catch (e: Exception) {
            if (debugLogEnabled) Log.e("log", "Exception in setupGmailAccountsList() = ", e)
        }
    }

    /**
     * Same formatting as the per-account message in setSyncedAccountDetails, applied to any given
     * text.
     */
    private fun setRecordsCountText(allRecordsCountMessage: String?) {
        if (allRecordsCountMessage != null) {
            binding!!.tvRecordsCount.visibility = View.VISIBLE
            binding!!.tvRecordsCount.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_secondary))
            val linkifiedSyncStatus = HtmlCompat.fromHtml(allRecordsCountMessage, HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding!!.tvRecordsCount.text = linkifiedSyncStatus
        } else {
            binding!!.tvRecordsCount.visibility = View.GONE
        }
    }

    /**
     * position indexes gmailAccountsDisplayList, while email identifies the account in
     * syncedAccounts; any open loading sheet is dismissed first.
     */
    internal fun selectGmailAccount(position: Int, email: String?) {
        try {
            if (loadingDialog != null) loadingDialog!!.dismiss()

            gmailAccountsDisplayList?.forEach { it.isSelected = false }
            // A position outside the picker list throws and the catch logs it; if syncedAccounts
            // is null, the elvis below returns after the flags change, without redrawing.
            gmailAccountsDisplayList?.get(position)?.isSelected = true

            // -1 means the "All Accounts" option is selected
            selectedAccountIndex = syncedAccounts?.indexOfFirst { it.email == email } ?: return
            var isRevoked = false
            var tabsEmail: String? = null

            var categories: List<SeldaTroCategories>? = null
            // All Accounts view: avatars come from the first two accounts and the per-account
            // widgets are hidden.
            if (selectedAccountIndex == -1) {
                binding!!.tvEmail.text = email

                binding!!.tvAccount1Avatar?.background = ContextCompat.getDrawable(requireContext(), R.drawable.circle)
                binding!!.tvAccount1Avatar?.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.avatar1)
                binding!!.tvAccount1Avatar?.text = syncedAccounts?.get(0)?.email?.get(0).toString()

                binding!!.tvAccount2Avatar?.visibility = View.VISIBLE

                // Example: with 2 accounts the second avatar shows account 1's first letter; with
                // 4 it shows "+3".
                if (syncedAccounts!!.size > 2) {
                    val moreAccounts = syncedAccounts!!.size - 1
                    binding!!.tvAccount2Avatar?.text = "+$moreAccounts"
                } else {
                    binding!!.tvAccount2Avatar?.text = syncedAccounts?.get(1)?.email?.get(0).toString()
                }

                // Uses the combined categories and count from the arguments; tabsEmail stays null,
                // so the tab fragments receive no email.
                categories = allRecordsCategories
                setRecordsCountText(allRecordsCountMessage)

                binding!!.tvLastSynced.visibility = View.GONE
                binding!!.cvRevokedStateFooter?.visibility = View.GONE
                binding!!.ivOverflowMenu.visibility = View.GONE
                binding!!.syncProgressPercentage.visibility = View.GONE
                binding!!.tvSyncInProgress.visibility = View.GONE
            } else {
                binding!!.ivOverflowMenu.visibility = View.VISIBLE

                // Requires the host to be SyncRecordsFromGmailActivity; any other host throws
                // ClassCastException, which the catch logs, ending the render. The selected index
                // is written to the activity.
                val syncedAccount = requireActivity() as SyncRecordsFromGmailActivity
                syncedAccount.selectedAccountIndex = selectedAccountIndex

                val syncedAccount1 = syncedAccounts?.get(selectedAccountIndex)
                binding!!.tvEmail.text = syncedAccount1?.email

                // A revoked account opens the sign-in sheet each time it is selected and passes
                // isRevoked to the tabs.
                if (syncedAccount1?.syncStatus == "REVOKED") {
                    binding!!.tvAccount1Avatar?.background = ContextCompat.getDrawable(requireContext(), R.drawable.gmail_revoked_avatar)
                    binding!!.tvAccount1Avatar?.backgroundTintList = null
                    binding!!.tvAccount1Avatar?.text = ""
                    isRevoked = true

                    val revokedStateGmailSigninBottomSheet = RevokedStateGmailSigninBottomSheet()
                    revokedStateGmailSigninBottomSheet.callback = this@GmailSyncedAccountsFragment
                    revokedStateGmailSigninBottomSheet.show(childFragmentManager, "revoked_state_sign_in_bottom_sheet")

                    binding!!.cvRevokedStateFooter?.visibility = View.VISIBLE
                    binding!!.tvAccount2Avatar?.visibility = View.GONE
                } else {
                    binding!!.tvAccount1Avatar?.background = ContextCompat.getDrawable(requireContext(), R.drawable.circle)
                    binding!!.tvAccount1Avatar?.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.avatar1)
                    binding!!.tvAccount1Avatar?.text = syncedAccount1?.email?.get(0).toString()

                    binding!!.tvAccount2Avatar?.visibility = View.VISIBLE

                    if (syncedAccounts!!.size > 2) {
                        val moreAccounts = syncedAccounts!!.size - 1
                        binding!!.tvAccount2Avatar?.text = "+$moreAccounts"
                    } else {
                        if (selectedAccountIndex == 0) {
                            binding!!.tvAccount2Avatar?.text = syncedAccounts?.get(1)?.email?.get(0).toString()
                        } else {
                            binding!!.tvAccount2Avatar?.text = syncedAccounts?.get(0)?.email?.get(0).toString()
                        }
                    }

                    binding!!.cvRevokedStateFooter?.visibility = View.GONE
                }

                categories = syncedAccount1?.seldaTroCategories
                setRecordsCountText(syncedAccount1?.recordsCountProgressMsg)

                binding!!.tvLastSynced.visibility = View.VISIBLE
                binding!!.tvLastSynced.text = syncedAccount1?.lastBackup

                tabsEmail = syncedAccounts?.get(selectedAccountIndex)?.email
            }

            // With categories, the tabs and a white background show; otherwise the empty state
            // shows, with its buttons hidden for a revoked account.
            if (categories != null) {
                binding!!.layoutNoRecordsFound?.visibility = View.GONE
                binding!!.layoutGroupAddMoreRecords.visibility = View.GONE
                binding!!.layoutGroupTabs.visibility = View.VISIBLE
                binding!!.tvRecordsCount.visibility = View.VISIBLE
                binding!!.clSyncedAccountDetails.background = ContextCompat.getDrawable(requireContext(), R.color.white)
                setupTabs(tabsEmail, categories, isRevoked)
            } else {
                binding!!.layoutNoRecordsFound?.visibility = View.VISIBLE

                if (isRevoked) {
                    binding!!.btnSyncSignInInfo?.visibility = View.GONE
                    binding!!.btnUploadRecords?.visibility = View.GONE
                } else {
                    binding!!.btnSyncSignInInfo?.visibility = View.VISIBLE
                    binding!!.btnUploadRecords?.visibility = View.VISIBLE
                }

                binding!!.fabAddGmail?.visibility = View.GONE
                binding!!.tvRecordsCount.visibility = View.GONE
                binding!!.layoutGroupTabs.visibility = View.GONE
                binding!!.clSyncedAccountDetails.background = ContextCompat.getDrawable(requireContext(), R.color.background_interface_secondary)
            }
        } catch (e: Exception) {
            if (debugLogEnabled) Log.e("log", "Exception in selectGmailAccount() = ", e)
        }
    }

    /**
     * Builds a fresh adapter on each call and clears the old tabs and tab listeners first, so
     * repeated calls do not pile up tabs.
     */
    private fun setupTabs(email: String?, categories: List<SeldaTroCategories>, isRevoked: Boolean) {
        try {
            val adapter = FileViewerTabAdapter(
                requireContext(),
                childFragmentManager,
                lifecycle,
                1
            )
            val fragments = adapter.fragments
            val binding = binding!!

            binding.vpSeldaTroProfiles.apply {
                val tabLayout = binding.tabLayoutSeldaTroCategories

                tabLayout.clearOnTabSelectedListeners()
                tabLayout.removeAllTabs()

                // Swiping is off, so pages change only through tab selection handled by
                // TabSyncHandler.
                isUserInputEnabled = false
                offscreenPageLimit = 1
                this.adapter = adapter

                // Expects at least two categories: index 0 is identified and index 1 needs review.
                // Fewer throws and the catch logs it, leaving the tab layout cleared.
                val identifiedCategory = categories[0]
                val needsReviewCategory = categories[1]

                // add records identified fragment
                val identifiedInfo = categories[0].description
                // Cast to ArrayList because putParcelableArrayList needs one; any other List type
                // throws ClassCastException.
                val identifiedDocs =
                    categories[0].docs as ArrayList<RecordsProfileInfo?>
                val identifiedTabName = needsReviewCategory.tabTitle

                val identifiedFragment: Fragment = SeldaTroIdentifiedFragment()
                val fragmentB = Bundle()
                fragmentB.putString("records_category_info", identifiedInfo)
                fragmentB.putParcelableArrayList(
                    "records_profile_info_list",
                    identifiedDocs
                )
                fragmentB.putBoolean("gmail_account_revoked", isRevoked)
                fragmentB.putString("email_id", email)
                fragmentB.putString("tab_name", identifiedTabName)
                identifiedFragment.setArguments(fragmentB)
                fragments.add(identifiedFragment)
                // Notified after each add so the adapter reports the new fragment count.
                adapter.notifyDataSetChanged()

                // add needs review fragment
                val needsReviewInfo = categories[1].description
                val needsReviewDocs =
                    categories[1].docs as ArrayList<RecordsProfileInfo?>

                val needsReviewFragment: Fragment = SeldaTroNeedsReviewFragment()
                val fragmentC = Bundle()
                fragmentC.putString("records_category_info", needsReviewInfo)
                fragmentC.putParcelableArrayList(
                    "records_profile_info_list",
                    needsReviewDocs
                )
                fragmentC.putBoolean("gmail_account_revoked", isRevoked)
                fragmentC.putString("email_id", email)
                needsReviewFragment.setArguments(fragmentC)
                fragments.add(needsReviewFragment)
                adapter.notifyDataSetChanged()

                // Tabs are added by hand, with custom views built by the adapter from each
                // category's count and title; a null title becomes empty text.
                val identifiedTab = tabLayout.newTab()
                tabLayout.addTab(identifiedTab)
                identifiedTab.customView = adapter.getGmailCategoryTabView(
                    0,
                    identifiedCategory.tabCount,
                    identifiedCategory.tabTitle ?: ""
                )

                val needsReviewTab = tabLayout.newTab()
                tabLayout.addTab(needsReviewTab)
                needsReviewTab.customView = adapter.getGmailCategoryTabView(
                    1,
                    needsReviewCategory.tabCount,
                    needsReviewCategory.tabTitle ?: ""
                )

                tabLayout.addOnTabSelectedListener(TabSyncHandler(this@GmailSyncedAccountsFragment, binding, adapter, 1))

                // Keeps the tab selection in step with the page shown by the pager.
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        binding.tabLayoutSeldaTroCategories.getTabAt(position)?.select()
                    }
                })

                // Example: a needs-review count of 3 opens page 1; a count of 0 falls through to
                // page 0.
                if (needsReviewCategory.tabCount > 0) {
                    // records need review, select second tab
                    setCurrentItem(1, false)

                    // The tab is selected at once only when the layout is done with no pending
                    // pass; otherwise a DeferredLayoutCallback with code 0 is added as a
                    // layout-change listener.
                    if (tabLayout.isLaidOut && !tabLayout.isLayoutRequested) {
                        tabLayout.getTabAt(1)?.select()
                    } else {
                        tabLayout.addOnLayoutChangeListener(DeferredLayoutCallback(this@GmailSyncedAccountsFragment, 0))
                    }
                    // Returning here skips the indicator colour call below, so only the first-tab
                    // path sets it.
                    return
                }

                // nothing needs review, select first tab
                setCurrentItem(0, false)

                if (tabLayout.isLaidOut && !tabLayout.isLayoutRequested) {
                    tabLayout.getTabAt(0)?.select()
                } else {
                    // Same deferral as above, with code 1 for the first-tab path.
                    tabLayout.addOnLayoutChangeListener(DeferredLayoutCallback(this@GmailSyncedAccountsFragment, 1))
                }

                tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#7265e3"))
            }
        } catch (e: Exception) {
            if (debugLogEnabled) {
                Log.e("log", "Exception in GmailSyncedAccountsFragment::setupTabs() = ", e)
            }
        }
    }

    /**
     * Signs out through the host activity; a non-SyncRecordsFromGmailActivity host throws here.
     */
    override fun startSync() {
        val syncedAccount = requireActivity() as SyncRecordsFromGmailActivity
        syncedAccount.signOutGoogle()
    }

    /**
     * Does nothing, but SyncSignInHost requires it.
     */
    override fun close() {

    }

    companion object {
        /** This screen for the synced accounts; each value goes into the arguments that onCreate reads. */
        @JvmStatic
        fun getInstance(
            csrfToken: String?,
            syncedAccounts: ArrayList<SyncedGmailAccount>?,
            gmailShare: GmailShare?,
            ctaData: ParcelableCTAData?,
            gmailAccountsDisplayList: ArrayList<GmailAccountInfo>?,
            categories: ArrayList<SeldaTroCategories>?,
            allRecordsCount: Int?,
            defaultSelectedEmail: String?,
        ) = GmailSyncedAccountsFragment().apply {
            arguments = Bundle().apply {
                putString("csrf_token", csrfToken)
                putParcelableArrayList("synced_accounts", syncedAccounts)
                putParcelable("gmail_share", gmailShare)
                putParcelable("cta_data", ctaData)
                putParcelableArrayList("gmail_accounts_display_list", gmailAccountsDisplayList)
                putParcelableArrayList("all_gmail_account_records_categories", categories)
                // The count is stored as a string, so 12 becomes "12"; a null count stays null,
                // and setRecordsCountText then hides the count view.
                putString("all_gmail_account_records_count", allRecordsCount?.toString())
                putString("default_selected_email", defaultSelectedEmail)
            }
        }

        /**
         * JvmField exposes these lists as static fields to Java callers; both hold only CAMERA.
         */
        @JvmField
        val cameraPermissionsLegacy: List<String> = listOf(Manifest.permission.CAMERA)

        @JvmField
        val cameraPermissions: List<String> = listOf(Manifest.permission.CAMERA)
    }
}
