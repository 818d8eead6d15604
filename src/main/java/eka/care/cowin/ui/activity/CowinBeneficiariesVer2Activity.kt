/*
 * Shows a list of vaccination beneficiaries with a trailing add-member row, starts the add, delete
 * and transfer flows, opens downloaded certificates, and keeps a copy of certificate holders on
 * the device for offline display. onCreate colors the header from the stored certs_saved_offline
 * flag, wires six view-model LiveData streams to BeneficiaryDataHandler, builds the list UI and
 * calls generateBeneficiaryOtp with the session's UTM values. setDataToUI2 turns a beneficiaries
 * response into list rows, syncs the stored copy and runs a one-time entrance animation; a null
 * response switches to the stored copy in an offline layout. Actions tried while tokenExpired is
 * set are parked in pendingAction, the phone-number screen is launched, and the next non-null
 * response replays them.
 */
package eka.care.cowin.ui.activity

import app.abha.ui2.DispatchAction
import android.animation.AnimatorSet
import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import base.BaseActivity
import app.cowin.callbacks.BeneficiaryDataHandler
import app.cowin.callbacks.BeneficiaryResultCallback
import app.cowin.callbacks.ExploreClickHandler
import app.cowin.callbacks.LandingAnimationListener
import app.cowin.callbacks.OfflineAnimationListener
import app.jalletor.GenericClickListener
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import app.base.AppBridge
import `in`.ToggleSettings
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import app.cowin.databinding.CowinBeneficiariesBinding
import logging.LogConfig
import dialogs.DottedDialogFragment
import eka.care.cowin.model.PendingAction
import eka.care.cowin.model.response.SaveOfflineCardData
import eka.care.cowin.model.response.TransferBeneficiary
import eka.care.cowin.model.response.VaccineBeneficiariesResponse
import eka.care.cowin.model.response.VaccineBeneficiary
import eka.care.cowin.ui.model.SaveOfflineConfig
import app.auth2.BaseSettings
import app.abha.callbacks.ActivityInjector
import kotlinx.coroutines.launch
import cowin.actions.BeneficiaryListener
import cowin.actions.CowinMembersAdapter
import cowin.actions.VaccinationStatus
import app.records.ui.MultiViewAdapter
import cowin.ui.CrossSellNudgeBottomSheet
import app.drarevo.DelegatingObserver
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import com.cysalix.eka.R.color as AppColors
import app.resources6.AppResources
import app.resources6.AppointmentStore
import app.resources6.StringResources
import app.res.strings.UserSession
import app.analytics.AppUtils
import app.analytics.ClickThrottle
import app.certificate.CowinViewModel
import app.certificate.deleteBeneficiaryCoroutine

/**
 * Also acts as a Hilt GeneratedComponentManager: generatedComponent and componentManager share one
 * lazily created ActivityComponentManager.
 */
class CowinBeneficiariesVer2Activity : BaseActivity(), BeneficiaryListener, GeneratedComponentManager<Any?> {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Assigned in onCreate before observers or UI setup run, so every other method assumes it is
     * initialized.
     */
    lateinit var binding: CowinBeneficiariesBinding
    lateinit var cowinViewModel: CowinViewModel
    /**
     * Created in initUi and used for the online list; openTransferBeneficiary reads its current
     * rows.
     */
    lateinit var cowinMembersAdapter: CowinMembersAdapter
    /**
     * Only assigned in the null-response branch of setDataToUI2, so reading it before that branch
     * has run throws UninitializedPropertyAccessException.
     */
    lateinit var cowinOfflineCertificatesAdapter: CowinMembersAdapter

    /**
     * Updated from EventBus code 12 and from every non-null response; while true, onAddMember,
     * deleteBeneficiary and openTransferBeneficiary park their action instead of running it.
     */
    var tokenExpired: Boolean = false
    /**
     * Set together with pendingBeneficiary in onCertificateAction when the tapped certificate is
     * not yet downloaded.
     */
    var pendingDownloadRequested = false
    var pendingBeneficiary: VaccineBeneficiary? = null
    /**
     * Each place that shows the loading dialog overwrites this reference, so it always holds the
     * most recently shown one.
     */
    var dottedDialog: DottedDialogFragment? = null
    var downloadSnackbar: Snackbar? = null
    /**
     * Copied into every TransferBeneficiary built by openTransferBeneficiary; filled from the
     * response or, failing that, from the current user's number.
     */
    var mobileNumber: String? = null
    /**
     * Holds either the latest response's beneficiaries or the list read back from stored JSON;
     * updateOfflineCertificates2 and onNewIntent read it.
     */
    var beneficiaries: List<VaccineBeneficiary>? = null
    /**
     * Mirrors the persisted certs_saved_offline flag; it chooses header colors, adapter mode and
     * which entrance animation runs.
     */
    var certsSavedOffline = false

    var extrasHolder: SavedStateHandleHolder? = null

    /**
     * Volatile so the double-checked locking in componentManager sees a fully published instance
     * from another thread.
     */
    @Volatile
    var componentManagerInstance: ActivityComponentManager? = null

    /**
     * Set in onCreate and cleared by the first response that reaches an animation step, so
     * entrance animations run at most once per activity instance.
     */
    var initialAnimationPending = false
    /**
     * Read from the launch params; true selects the intro animation path in onCreate.
     */
    var isFirstTimeUser = false

    var vaccineResponse: VaccineBeneficiariesResponse? = null

    /**
     * Read from the launch params; true persists the saved-offline flag and plays the save-offline
     * animation in onCreate.
     */
    var startSaveOfflineAnim = false

    var responseCallback: MultiViewAdapter? = null

    val componentLock = Any()

    @JvmField
    var injected = false

    /**
     * Remembers an action interrupted by an expired token: its type and, for delete and transfer,
     * the beneficiary reference id.
     */
    val pendingAction = PendingAction()
    /**
     * Reused buffer; openTransferBeneficiary clears it before refilling, so entries never pile up
     * across calls.
     */
    val membersForTransfer = ArrayList<TransferBeneficiary>()
    var selectedIndex = -1

    /**
     * Registered in a property initializer, which runs at construction and so meets the androidx
     * rule that registerForActivityResult is called before the activity reaches STARTED.
     */
    val addMemberLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            BeneficiaryResultCallback(
                this,
                1
            )
        )

    /**
     * Launched by showLogoutToastAndNavigate to send the user to re-authentication.
     */
    val phoneNumberLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            BeneficiaryResultCallback(
                this,
                0
            )
        )

    /**
     * Context-available listeners fire inside super.onCreate, which initCreate calls first, so
     * this runs before the rest of onCreate touches any injected state.
     */
    init {
        addOnContextAvailableListener(
            ActivityInjector(
                this,
                19
            )
        )
    }

    /**
     * Delivered on the main thread, and only between EventBus registration at the end of onCreate
     * and unregistration in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseSettings) {
        when (event.code) {
            12 -> {
                // Assumes every event with code 12 is a ToggleSettings; any other BaseSettings
                // subclass with that code throws ClassCastException here.
                val tokenEvent = event as ToggleSettings
                val expired = tokenEvent.enabled
                if (tokenExpired != expired) {
                    tokenExpired = expired
                }
                // The refetch happens even when the expired flag did not change.
                cowinViewModel.fetchBeneficiaries()
            }

            15 -> {
                binding.lottieViewSaveOffline.visibility = View.VISIBLE
                binding.lottieViewSaveOffline.alpha = 1f
                // Layout params are in pixels, so this is a fixed 1500 px header; setDataToUI2
                // later sets it back to WRAP_CONTENT.
                binding.clHeader.layoutParams.height = 1500
                binding.nestedScrollView.alpha = 0f
                binding.nestedScrollView.visibility = View.GONE
                binding.rvCowinBeneficiaries.scrollToPosition(0)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come first: it calls super.onCreate, which runs the injector listener, and prepares
        // the Hilt saved-state holder before the view model is requested below.
        initCreate(savedInstanceState)
        try {
            binding = CowinBeneficiariesBinding.inflate(layoutInflater)
            setContentView(binding.root)

            initialAnimationPending = true

            // getValue returns an untyped value; comparing the Boolean? to true turns a missing or
            // null value into false.
            certsSavedOffline =
                (application as AppBridge).getValue("certs_saved_offline", false) as Boolean? == true
            if (certsSavedOffline) {
                binding.clHeader.backgroundTintList =
                    ContextCompat.getColorStateList(this, AppColors.brand_new)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = ContextCompat.getColor(this, AppColors.brand_new)
                AppUtils.trackPageView(this, "cowin_landing_offline_saved", null)
            } else {
                binding.clHeader.backgroundTintList =
                    ContextCompat.getColorStateList(this, AppColors.royal_black)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = ContextCompat.getColor(this, AppColors.royal_black)
                AppUtils.trackPageView(this, "cowin_landing", null)
            }

            // Uses the overridden defaultViewModelProviderFactory, so the view model is built
            // through Hilt's activity factory.
            cowinViewModel = ViewModelProvider(
                viewModelStore,
                defaultViewModelProviderFactory,
                defaultViewModelCreationExtras
            )[CowinViewModel::class.java]

            // Observers are attached before initUi creates cowinMembersAdapter, and both run
            // before the OTP request that leads to data arriving.
            observeChanges4()
            initUi()

            val params = intent.getStringExtra("params")
            if (LogConfig.debugLogEnabled) {
                Log.d("log", "params = $params")
            }

            // optBoolean treats absent keys as false; malformed JSON throws JSONException, which
            // the outer catch swallows, skipping the rest of onCreate including EventBus
            // registration.
            if (params != null) {
                val paramsJson = JSONObject(params)
                isFirstTimeUser = paramsJson.optBoolean("is_first_time_user")
                startSaveOfflineAnim = paramsJson.optBoolean("start_save_offline_anim", false)
            }

            // Missing UTM keys fall back to defaults: a session with only utm_medium = "sms" sends
            // ("direct", "none", "sms"). The same three lookups are repeated in each branch below.
            val utm = (application as AppBridge).getSessionUtm()
            if (isFirstTimeUser) {
                val utmSource = utm["utm_source"] as String? ?: "direct"
                val utmCampaign = utm["utm_campaign"] as String? ?: "none"
                val utmMedium = utm["utm_medium"] as String? ?: "none"
                cowinViewModel.generateBeneficiaryOtp(
                    utmSource,
                    utmCampaign,
                    utmMedium
                )
                // The list is hidden while the intro animation plays; the intro's animator
                // listener is set in initUi.
                binding.nestedScrollView.visibility = View.GONE
                binding.lottieViewIntro.visibility = View.VISIBLE
                binding.lottieViewIntro.setAnimationFromUrl("https://cdn.example/static/LottieFiles/cowin_intro.lottie")
                binding.lottieViewIntro.playAnimation()
                AppUtils.trackEvent(this, "setup_cowin_experience", null)
            } else {
                // The flag is persisted here, before any response, so a later setDataToUI2 already
                // styles the screen as saved offline.
                if (startSaveOfflineAnim) {
                    (application as AppBridge).setValue("certs_saved_offline", true)
                    certsSavedOffline = true
                    val utmSource = utm["utm_source"] as String? ?: "direct"
                    val utmCampaign = utm["utm_campaign"] as String? ?: "none"
                    val utmMedium = utm["utm_medium"] as String? ?: "none"
                    cowinViewModel.generateBeneficiaryOtp(
                        utmSource,
                        utmCampaign,
                        utmMedium
                    )
                    binding.nestedScrollView.visibility = View.GONE
                    binding.lottieViewSaveOffline.visibility = View.VISIBLE
                    binding.lottieViewSaveOffline.setAnimation(AppResources.save_offline_bottom)
                    binding.lottieViewSaveOffline.playAnimation()
                    AppUtils.trackEvent(this, "save_offline_external_trigger", null)
                } else {
                    // Normal launch: a loading dialog covers the screen while the OTP request is
                    // made, and the dialog is kept in dottedDialog.
                    val fm = supportFragmentManager
                    val dialog = DottedDialogFragment()
                    dialog.backgroundColor = Color.parseColor("#FFFFFF")
                    dialog.dimAmount = 1.0f
                    dialog.cornerRadius = 32
                    dialog.show(fm, "DOTTED_DIALOG_FRAGMENT")
                    dottedDialog = dialog

                    val utmSource = utm["utm_source"] as String? ?: "direct"
                    val utmCampaign = utm["utm_campaign"] as String? ?: "none"
                    val utmMedium = utm["utm_medium"] as String? ?: "none"
                    cowinViewModel.generateBeneficiaryOtp(
                        utmSource,
                        utmCampaign,
                        utmMedium
                    )
                }
            }

            // Registration happens only once the whole setup above succeeded; an exception earlier
            // leaves the activity unregistered.
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
            if (LogConfig.debugLogEnabled) {
                Log.e("log", "Exception in CowinBeneficiariesVer2Activity::onCreate() = ", e)
            }
        }
    }

    /**
     * Runs the base onCreate, then hands Hilt's saved-state holder the default creation extras.
     */
    fun initCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appContext = application
        // When the application is not a generated component manager, extrasHolder stays null and
        // releaseOnDestroy skips the clear.
        if (appContext !is GeneratedComponentManager<*>) return

        val holder = componentManager().savedStateHandleHolder
        extrasHolder = holder

        // Extras are set only while the holder is invalid, so an already-valid holder is left as
        // is.
        if (holder.isInvalid) {
            val extras = defaultViewModelCreationExtras
            holder.setExtras(extras)
        }
    }

    /**
     * Double-checked locking: the unsynchronized read handles the common case, and the second read
     * inside the lock stops two threads from each creating a manager.
     */
    fun componentManager(): ActivityComponentManager {
        var instance = componentManagerInstance
        if (instance == null) {
            synchronized(componentLock) {
                instance = componentManagerInstance
                if (instance == null) {
                    instance = ActivityComponentManager(this)
                    componentManagerInstance = instance
                }
            }
        }
        // Non-null here because the block above assigns an instance whenever the field was null.
        return instance!!
    }

    /**
     * Calls the base onDestroy first, then clears the saved-state holder if initCreate stored one.
     */
    fun releaseOnDestroy() {
        super.onDestroy()
        val holder = extrasHolder
        if (holder != null) {
            holder.clear()
        }
    }

    /**
     * Builds the online adapter, header transition, click handlers and animation listeners; any
     * exception is swallowed, so a failure part-way leaves later listeners unset.
     */
    fun initUi() {
        try {
            // Mode 0 is the online list; the offline adapter built in setDataToUI2 uses mode 1.
            cowinMembersAdapter = CowinMembersAdapter(this, (this as BeneficiaryListener), 0)

            binding.apply {
                nativeAd.initAndLoad("cowin_beneficiary_native")

                // Enables CHANGING transitions so later header height changes animate instead of
                // jumping.
                clHeader.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
                cvOfflineMode.visibility = View.GONE
                ivBack.setOnClickListener(GenericClickListener(this@CowinBeneficiariesVer2Activity, 22)
                )

                rvCowinBeneficiaries.adapter = cowinMembersAdapter

                lottieViewSaveOffline.addAnimatorListener(
                    OfflineAnimationListener(
                        this@CowinBeneficiariesVer2Activity,
                        (this),
                        0
                    )
                )

                // The config is stored as a JSON string; when absent a default SaveOfflineConfig
                // is used, and malformed JSON throws into the catch before the intro and refresh
                // listeners are attached.
                val cfg = (application as AppBridge).getValue("saveOfflineConfig", null)
                    ?.let { Gson().fromJson(it as String, SaveOfflineConfig::class.java) }
                    ?: SaveOfflineConfig()
                btnSaveOffline.text = cfg.ctaTxt
                // ClickThrottle wraps the dispatcher so rapid repeated taps are filtered before
                // reaching it.
                btnSaveOffline.setOnClickListener(
                    ClickThrottle(DispatchAction(21, this@CowinBeneficiariesVer2Activity, this))
                )

                lottieViewIntro.addAnimatorListener(
                    OfflineAnimationListener(
                        this@CowinBeneficiariesVer2Activity,
                        (this),
                        1
                    )
                )

                ivRefresh.setOnClickListener(
                    ClickThrottle(
                        ExploreClickHandler(
                            this@CowinBeneficiariesVer2Activity,
                            1
                        )
                    )
                )
            }
        } catch (e: Exception) {
            if (LogConfig.debugLogEnabled) {
                Log.e("log", "Exception in CowinBeneficiariesVer2Activity::initUI() = ", e)
            }
        }
    }

    /**
     * Attaches the activity as lifecycle owner to six LiveData streams, each routed to a
     * BeneficiaryDataHandler with its own index 0 to 5, so values arrive only while the activity
     * is at least started.
     */
    fun observeChanges4() {
        try {
            cowinViewModel.details.observe(
                this,
                DelegatingObserver(
                    22,
                    BeneficiaryDataHandler(
                        this@CowinBeneficiariesVer2Activity,
                        0
                    )
                )
            )
            cowinViewModel.files.observe(
                this,
                DelegatingObserver(
                    22,
                    BeneficiaryDataHandler(
                        this@CowinBeneficiariesVer2Activity,
                        1
                    )
                )
            )
            cowinViewModel.error.observe(
                this,
                DelegatingObserver(
                    22,
                    BeneficiaryDataHandler(
                        this@CowinBeneficiariesVer2Activity,
                        2
                    )
                )
            )
            cowinViewModel.transfer.observe(
                this,
                DelegatingObserver(
                    22,
                    BeneficiaryDataHandler(
                        this@CowinBeneficiariesVer2Activity,
                        3
                    )
                )
            )
            cowinViewModel.deleted.observe(
                this,
                DelegatingObserver(
                    22,
                    BeneficiaryDataHandler(
                        this@CowinBeneficiariesVer2Activity,
                        4
                    )
                )
            )
            cowinViewModel.registered.observe(
                this,
                DelegatingObserver(
                    22,
                    BeneficiaryDataHandler(
                        this@CowinBeneficiariesVer2Activity,
                        5
                    )
                )
            )
        } catch (e: Exception) {
            if (LogConfig.debugLogEnabled) {
                Log.e("log", "Exception in CowinBeneficiariesVer2Activity::observeChanges() = ", e)
            }
        }
    }

    /**
     * Wraps the default factory with Hilt's activity factory; onCreate relies on this override
     * when creating CowinViewModel.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * With an expired token, the reference id is parked and the user is sent to re-authenticate;
     * otherwise the current list is filtered and handed to the transfer screen.
     */
    override fun openTransferBeneficiary(refId: String?) {
        if (refId == null) return

        if (tokenExpired) {
            pendingAction.type = "CHANGE_MOBILE"
            pendingAction.selectedBenefRefId = refId
            showLogoutToastAndNavigate()
            return
        }

        // Built from the adapter's current rows rather than the beneficiaries field, keeping only
        // rows whose status differs from NOT_VACCINATED.
        membersForTransfer.clear()
        (cowinMembersAdapter.currentList as List<VaccineBeneficiary>).forEach { member ->
            if (member.vaccinationStatus != VaccinationStatus.NOT_VACCINATED.state) {
                membersForTransfer.add(
                    TransferBeneficiary(
                        member.name,
                        member.yearOfBirth,
                        member.referenceId,
                        mobileNumber
                    )
                )
            }
        }
        // No match makes firstOrNull return null and indexOf(null) return -1. Example: rows A, B,
        // C with B not vaccinated give [A, C], and refId of C yields position 1.
        val position = membersForTransfer.indexOf(membersForTransfer.firstOrNull {
            it.referenceId == refId
        })

        val intent = Intent(this, TransferBenefMobNumActivity::class.java)
        intent.putParcelableArrayListExtra(
            "cowinBeneficiaries",
            membersForTransfer
        )
        intent.putExtra("selectedItemPos", position)
        startActivity(intent)
    }

    /**
     * With an expired token the reference id is parked; otherwise a loading dialog is shown and
     * the delete runs as a coroutine.
     */
    override fun deleteBeneficiary(refId: String) {
        if (tokenExpired) {
            pendingAction.type = "DELETE"
            pendingAction.selectedBenefRefId = refId
            showLogoutToastAndNavigate()
            return
        }

        val fm = supportFragmentManager
        val dialog = DottedDialogFragment()
        dialog.backgroundColor = Color.parseColor("#FFFFFF")
        dialog.dimAmount = 1.0f
        dialog.cornerRadius = 32
        dialog.show(
            fm,
            "DOTTED_DIALOG_FRAGMENT"
        )
        dottedDialog = dialog

        // Runs in the view model's scope, so the coroutine is tied to the view model rather than
        // to this activity instance.
        cowinViewModel.viewModelScope.launch {
            deleteBeneficiaryCoroutine(refId, cowinViewModel, "")
        }
    }

    /**
     * A downloaded certificate opens the viewer with its uri nested in a Bundle under "bundle";
     * otherwise a loading dialog is shown and a view-model request is made.
     */
    override fun onCertificateAction(
        vaccineBeneficiary: VaccineBeneficiary,
        isDownloaded: Boolean
    ) {
        if (isDownloaded) {
            val intent = Intent(this, CowinCertificateViewerActivity::class.java)
            val bundle = Bundle()
            bundle.putString("url", vaccineBeneficiary.uri)
            intent.putExtra("bundle", bundle)
            startActivity(intent)
        } else {
            // Recorded before the request so the pending beneficiary is already stored when the
            // view model answers.
            pendingDownloadRequested = true
            pendingBeneficiary = vaccineBeneficiary

            val fm = supportFragmentManager
            val dialog = DottedDialogFragment()
            dialog.backgroundColor = Color.parseColor("#FFFFFF")
            dialog.dimAmount = 1.0f
            dialog.cornerRadius = 32
            dialog.show(
                fm,
                "DOTTED_DIALOG_FRAGMENT"
            )
            dottedDialog = dialog

            cowinViewModel.deleteBeneficiary(vaccineBeneficiary.referenceId)
        }
    }

    /**
     * The nudge is shown at most once: after the flag is stored, every later call simply finishes
     * the activity.
     */
    fun showCrossSellNudge() {
        val app =  application as AppBridge
        val value = app.getValue("nudge_cowin_cross_sell", false) as Boolean?
        if (value == true) {
            finish()
            return
        }

        (application as AppBridge).setValue("nudge_cowin_cross_sell", true)
        // Null when no response has arrived or it carried no sheet data; the sheet then receives a
        // null parcelable.
        val data = vaccineResponse?.crossSellNudgeBottomSheetData

        val sheet = CrossSellNudgeBottomSheet()
        val args = Bundle()
        args.putParcelable("bottom_sheet_data", data)
        sheet.arguments = args
        sheet.show(supportFragmentManager, "cross_sell_nudge_bottom_sheet")
    }

    override fun onDismissed() {}

    /**
     * With an expired token only the action type is parked, since adding needs no beneficiary.
     */
    override fun onAddMember() {
        if (tokenExpired) {
            pendingAction.type = "ADD_MEMBER"
            showLogoutToastAndNavigate()
            return
        }

        val intent = Intent(this, CowinUserInfoActivity::class.java)
        addMemberLauncher.launch(intent)
    }

    /**
     * The previous snackbar is dismissed first, so repeated downloads show only one at a time.
     */
    override fun showDownloadSnackbar() {
        downloadSnackbar?.dismiss()
        val container = binding.root
        val message = getString(StringResources.cert_downloaded)
        val action = getString(StringResources.view_in_downloads)
        downloadSnackbar = Snackbar.make(container, message, Snackbar.LENGTH_LONG)
            .setAction(action) { ExploreClickHandler(this, 0)() }
            .apply { show() }
    }

    /**
     * Shows a centered logout toast and launches the phone-number screen with isVaccineFlow and
     * requestAuth set.
     */
    fun showLogoutToastAndNavigate() {
        val toast = Toast.makeText(
            this,
            getString(StringResources.logout_mesaage),
            Toast.LENGTH_LONG
        )
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()

        val intent = Intent(this, CowinPhoneNumberActivity::class.java)
        intent.putExtra("isVaccineFlow", true)
        intent.putExtra("requestAuth", true)
        phoneNumberLauncher.launch(intent)
    }

    /**
     * A null model selects the offline layout from stored JSON; otherwise the online list, stored
     * copy, header style and first-time animation are set from the response. Any exception is
     * logged and swallowed.
     */
    fun setDataToUI2(model: VaccineBeneficiariesResponse?) {
        try {
            if (model == null) {
                // No response: fall back to the certificates saved on the device
                val json =
                    (application as AppBridge).getValue("VACCINE_BENEFICIARIES", null) as String?
                if (LogConfig.debugLogEnabled) {
                    Log.d("log", "json = $json")
                }
                if (json != null) {
                    try {
                        val beneficiaries = Gson().fromJson(
                            json,
                            Array<VaccineBeneficiary>::class.java
                        )
                        // This local sits inside the try, so the later submitList reads the field;
                        // on a parse failure the stored value is cleared and the list shows
                        // whatever the field already held.
                        this.beneficiaries =
                            beneficiaries.asList().toMutableList()
                    } catch (e: Exception) {
                        (application as AppBridge).setValue("VACCINE_BENEFICIARIES", null)
                    }

                    // A fresh offline adapter is created on every offline pass and replaces the
                    // online one on the RecyclerView.
                    cowinOfflineCertificatesAdapter = CowinMembersAdapter(
                        this,
                        (this as BeneficiaryListener),
                        1
                    )

                    if (certsSavedOffline) {
                        val event = JSONObject().apply {
                            put("type", "saved")
                        }
                        AppUtils.trackPageView(
                            this@CowinBeneficiariesVer2Activity,
                            "cowin_offline",
                            event
                        )
                        cowinOfflineCertificatesAdapter.isCurrentUserMode = true
                        binding.ivCowinLogo.visibility = View.VISIBLE
                        binding.tvOfflineModeSubText.text =
                            getString(StringResources.offline_mode_no_internet_cert_saved)
                    } else {
                        val event = JSONObject().apply {
                            put("type", "not_saved")
                        }
                        AppUtils.trackPageView(
                            this@CowinBeneficiariesVer2Activity,
                            "cowin_offline",
                            event
                        )
                        cowinOfflineCertificatesAdapter.isCurrentUserMode = false
                        binding.ivCowinLogo.visibility = View.GONE
                        binding.tvOfflineModeSubText.text =
                            getString(StringResources.offline_mode_no_internet_cert_not_saved)
                    }
                    if (LogConfig.debugLogEnabled) {
                        Log.d("log", "cowinBeneficiariesList = $beneficiaries")
                    }

                    // Offline layout: shows the offline card, collapses the header and hides the
                    // save card, extras and footer.
                    binding.cvOfflineMode.visibility = View.VISIBLE
                    binding.rvCowinBeneficiaries.adapter = cowinOfflineCertificatesAdapter
                    cowinOfflineCertificatesAdapter.submitList(beneficiaries)
                    // Resets any fixed pixel height, such as the 1500 px set by event code 15.
                    binding.clHeader.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    binding.cvSaveOffline.visibility = View.GONE
                    binding.rvWhatsMore.visibility = View.GONE
                    binding.clFooter.visibility = View.GONE
                    binding.rvCowinBeneficiaries.alpha = 0f
                    animateCardsSequence()
                }
                return
            }

            // Set before the pending-action replay below, so the replayed method sees the fresh
            // token state.
            tokenExpired = model.tokenExpired
            val items = ArrayList<VaccineBeneficiary>()

            // A null beneficiaries list still leaves one row, the add-member entry.
            model.beneficiaries?.let {
                items.addAll(it)
            }

            // Trailing "add member" row
            items.add(VaccineBeneficiary(referenceId = "", isAddMember = true))

            // An index of -1 means no group; any other index attaches the group stored at that
            // index. The objects are already in items, so the adapter sees the attached members.
            model.beneficiaries?.forEach { beneficiary ->
                beneficiary.beneficiaryGroupIndex?.let {
                    if (it.toInt() != -1) {
                        beneficiary.beneficiaryGroupMembers = model.beneficiaryGroups[it]
                    }
                }
            }

            cowinMembersAdapter.submitList(items as List<Any>)

            // Replay the action that was interrupted by the re-login
            pendingAction.type?.let { action ->
                when (action) {
                    "ADD_MEMBER" -> {
                        pendingAction.type = null
                        onAddMember()
                    }

                    "CHANGE_MOBILE" -> {
                        pendingAction.type = null
                        val refId = pendingAction.selectedBenefRefId
                        pendingAction.selectedBenefRefId = null
                        openTransferBeneficiary(refId)
                    }

                    "DELETE" -> {
                        pendingAction.type = null
                        val refId = pendingAction.selectedBenefRefId
                        pendingAction.selectedBenefRefId = null
                        refId?.let { deleteBeneficiary(it) }
                    }
                }
            }

            // Stored before updateOfflineCertificates2, which reads this field.
            this.beneficiaries = model.beneficiaries

            // A response without mobileNum falls back to the current user's number; with no user,
            // the number becomes an empty string.
            mobileNumber = model.mobileNum ?: run {
                val account = UserSession.getCurrentUser()
                // Drops the first three characters, so a 13-character number keeps its last 10. A
                // value shorter than three characters becomes empty.
                val mobile = account?.mobile?.drop(3)
                mobile ?: ""
            }

            updateOfflineCertificates2()

            // True if any beneficiary has a non-null status other than NOT_VACCINATED. Example:
            // statuses [null, NOT_VACCINATED] give false; a null or empty list gives false.
            val isCertsFound = model.beneficiaries?.any {
                it.vaccinationStatus != null &&
                        it.vaccinationStatus != VaccinationStatus.NOT_VACCINATED.state
            } ?: false
            // Copies the saved-offline flag into the online adapter's mode before the branches
            // below.
            cowinMembersAdapter.isCurrentUserMode = certsSavedOffline

            if (LogConfig.debugLogEnabled) {
                Log.d("log", "isCertsFound = $isCertsFound")
            }

            // No certificates: hides the save card, shows the no-certificate texts and returns
            // before the save-card and footer setup below.
            if (!isCertsFound) {
                binding.cvSaveOffline.visibility = View.GONE
                binding.clHeader.backgroundTintList =
                    ContextCompat.getColorStateList(this, AppColors.royal_black)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = ContextCompat.getColor(this, AppColors.royal_black)
                binding.tvNoCertFoundHeading.visibility = View.VISIBLE
                binding.tvNoCertFoundSubText.visibility = View.VISIBLE
                binding.clHeader.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // The first response only: saved-offline users also get the extras and footer and
                // the listener-backed animation; others get the plain list animation.
                if (initialAnimationPending) {
                    initialAnimationPending = false
                    if (certsSavedOffline) {
                        binding.rvWhatsMore.visibility = View.VISIBLE
                        binding.clFooter.visibility = View.VISIBLE
                        animateHeaderIn()
                    } else {
                        animateHeaderOnly()
                    }
                }
                return
            }

            // Not yet saved offline: dark header plus the save card filled from the response;
            // saved: brand header, logo, extras and footer.
            if (!certsSavedOffline) {
                binding.clHeader.backgroundTintList =
                    ContextCompat.getColorStateList(this, AppColors.royal_black)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = ContextCompat.getColor(this, AppColors.royal_black)
                binding.cvSaveOffline.visibility = View.VISIBLE
                setDataToSaveOfflineCard2(model.saveOfflineCardData)
            } else {
                binding.cvSaveOffline.visibility = View.GONE
                binding.clHeader.backgroundTintList =
                    ContextCompat.getColorStateList(this, AppColors.brand_new)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = ContextCompat.getColor(this, AppColors.brand_new)
                binding.ivCowinLogo.visibility = View.VISIBLE
                binding.rvWhatsMore.visibility = View.VISIBLE
                binding.clFooter.visibility = View.VISIBLE
            }

            binding.tvNoCertFoundHeading.visibility = View.GONE
            binding.tvNoCertFoundSubText.visibility = View.GONE
            // Each footer text is replaced only when the regional value is non-empty, otherwise
            // the layout's current text stays.
            if (model.saveOfflineCardData?.regionalData != null) {
                if (!model.saveOfflineCardData.regionalData.footerTitle.isNullOrEmpty()) {
                    binding.tvFooterTitle.text =
                        model.saveOfflineCardData.regionalData.footerTitle
                }
                if (!model.saveOfflineCardData.regionalData.footerBody.isNullOrEmpty()) {
                    binding.tvFooterSubText.text =
                        model.saveOfflineCardData.regionalData.footerBody
                }
            }

            binding.clHeader.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // First response only: unsaved users get the save-card fade, saved users the list
            // slide-in.
            if (initialAnimationPending) {
                initialAnimationPending = false
                if (!certsSavedOffline) {
                    animateContentTogether()
                } else {
                    animateHeaderIn()
                }
            }
        } catch (e: Exception) {
            if (LogConfig.debugLogEnabled) {
                Log.e("log", "Exception in setDataToUI() = ", e)
            }
        }
    }

    /**
     * Fades the list in over 100 ms while moving it horizontally from +1000 px to its place over
     * 1000 ms; playTogether makes the set last 1000 ms, after which LandingAnimationListener is
     * notified.
     */
    fun animateHeaderIn() {
        val fadeIn =
            ObjectAnimator.ofFloat(binding.rvCowinBeneficiaries, View.ALPHA, 0f, 1f)
                .apply { duration = 100 }

        val slideUp =
            ObjectAnimator.ofFloat(binding.rvCowinBeneficiaries, View.TRANSLATION_X, 1000f, 0f)
                .apply { duration = 1000 }

        AnimatorSet().apply {
            playTogether(fadeIn, slideUp)
            addListener(
                LandingAnimationListener(
                    this@CowinBeneficiariesVer2Activity,
                    1
                )
            )
            start()
        }
    }

    /**
     * Same motion as animateHeaderIn but with no listener, so nothing runs when it ends.
     */
    fun animateHeaderOnly() {
        val fadeIn =
            ObjectAnimator.ofFloat(binding.rvCowinBeneficiaries, View.ALPHA, 0f, 1f)
                .apply { duration = 100 }

        val slideUp =
            ObjectAnimator.ofFloat(binding.rvCowinBeneficiaries, View.TRANSLATION_X, 1000f, 0f)
                .apply { duration = 1000 }

        AnimatorSet().apply {
            playTogether(fadeIn, slideUp)

            start()
        }
    }

    /**
     * Fades the offline card, then its title, subtext and icon one after another: 300 + 200 + 200
     * + 200 = 900 ms before LandingAnimationListener is notified.
     */
    fun animateCardsSequence() {
        val offlineCardAlpha =
            ObjectAnimator.ofFloat(binding.cvOfflineMode, View.ALPHA, 0f, 1f)
                .apply { duration = 300 }

        val offlineTitleAlpha =
            ObjectAnimator.ofFloat(binding.tvOfflineModeTitle, View.ALPHA, 0f, 1f)
                .apply { duration = 200 }

        val offlineSubTextAlpha =
            ObjectAnimator.ofFloat(binding.tvOfflineModeSubText, View.ALPHA, 0f, 1f)
                .apply { duration = 200 }

        val offlineIconAlpha =
            ObjectAnimator.ofFloat(binding.ivOfflineMode, View.ALPHA, 0f, 1f)
                .apply { duration = 200 }

        AnimatorSet().apply {
            playSequentially(offlineCardAlpha, offlineTitleAlpha, offlineSubTextAlpha, offlineIconAlpha)
            addListener(
                LandingAnimationListener(
                    this@CowinBeneficiariesVer2Activity,
                    2
                )
            )
            start()
        }
    }



    /**
     * Eleven 400 ms fades of the save card and its contents start together, so the set ends after
     * 400 ms and then notifies LandingAnimationListener.
     */
    fun animateContentTogether() {
        val saveCardAlpha =
            ObjectAnimator.ofFloat(binding.cvSaveOffline, View.ALPHA, 0f, 1f)
                .apply { duration = 400 }

        val offlineCardTitleAlpha =
            ObjectAnimator.ofFloat(binding.tvCowinOfflineCardTitle, View.ALPHA, 0f, 1f)
                .apply { duration = 400 }

        val certDownloadsSubTextAlpha =
            ObjectAnimator.ofFloat(binding.tvCowinOfflineCardSubText, View.ALPHA, 0f, 1f)
                .apply { duration = 400 }

        val certDownloadsIconAlpha =
            ObjectAnimator.ofFloat(binding.ivCertificateDownloads, View.ALPHA, 0f, 1f)
                .apply { duration = 400 }

        val slotsBookedIconAlpha =
            ObjectAnimator.ofFloat(binding.ivSlotsBooked, View.ALPHA, 0f, 1f)
                .apply { duration = 400 }

        val downloadsCountAlpha =
            ObjectAnimator.ofFloat(binding.tvDownloadsCount, View.ALPHA, 0f, 1f)
                .apply { duration = 400 }

        val certDownloadsTitleAlpha =
            ObjectAnimator.ofFloat(binding.tvCertificateDownloads, View.ALPHA, 0f, 1f)
                .apply { duration = 400 }

        val slotsBookedCountAlpha =
            ObjectAnimator.ofFloat(binding.tvVaccineSlotsBookedCount, View.ALPHA, 0f, 1f)
                .apply { duration = 400 }

        val vaccineSlotsBookedAlpha =
            ObjectAnimator.ofFloat(binding.tvVaccineSlotsBooked, View.ALPHA, 0f, 1f)
                .apply { duration = 400 }

        val footerTextAlpha =
            ObjectAnimator.ofFloat(binding.tvFooter, View.ALPHA, 0f, 1f)
                .apply { duration = 400 }

        val offlineCardIconAlpha =
            ObjectAnimator.ofFloat(binding.ivCowinOfflineCardIcon, View.ALPHA, 0f, 1f)
                .apply { duration = 400 }

        AnimatorSet().apply {
            playTogether(
                saveCardAlpha,
                offlineCardTitleAlpha,
                certDownloadsSubTextAlpha,
                certDownloadsIconAlpha,
                slotsBookedIconAlpha,
                downloadsCountAlpha,
                certDownloadsTitleAlpha,
                slotsBookedCountAlpha,
                vaccineSlotsBookedAlpha,
                footerTextAlpha,
                offlineCardIconAlpha
            )
            addListener(
                LandingAnimationListener(
                    this@CowinBeneficiariesVer2Activity,
                    5
                )
            )
            start()
        }
    }

    /**
     * Fills the save card from the response; a null argument returns early and keeps whatever the
     * card showed before.
     */
    fun setDataToSaveOfflineCard2(data: SaveOfflineCardData?) {
        try {
            if (data == null) return

            binding.tvCowinOfflineCardTitle.text = data.cardTitle
            binding.tvCowinOfflineCardSubText.text = data.cardDesc
            Glide.with(this).load(data.cardImg).into(binding.ivCowinOfflineCardIcon)
            // A missing cta sets null text, which TextView shows as empty.
            binding.btnSaveOffline.text = data.cta?.title
            binding.tvDownloadsCount.text = data.certsDownloadedCount
            binding.tvVaccineSlotsBookedCount.text = data.slotsBookedCount

            // The regional header text goes into tvFooter, which is hidden when that text is
            // missing or empty.
            if (data.regionalData != null &&
                !data.regionalData.headerText.isNullOrEmpty()
            ) {
                binding.tvFooter.visibility = View.VISIBLE
                binding.tvFooter.text = data.regionalData.headerText
            } else {
                binding.tvFooter.visibility = View.GONE
            }
        } catch (e: Exception) {
            if (LogConfig.debugLogEnabled) Log.e("log", "Exception in setDataToSaveOfflineCard() = ", e)
        }
    }

    // Keeps the certificates stored on the device in step with the fetched beneficiaries
    fun updateOfflineCertificates2() {
        // The decision rests only on list sizes: a larger stored list is trimmed, a smaller one is
        // extended, and equal sizes write nothing even if the reference ids differ.
        try {
            if (beneficiaries == null) return

            // Keeps every beneficiary whose status is not the literal "NV", including those with a
            // null status.
            val certBeneficiaries = beneficiaries!!.mapNotNull { beneficiary ->
                if (beneficiary.vaccinationStatus != "NV") beneficiary else null
            }

            // Malformed stored JSON throws into the catch below, and nothing is written.
            val json = (application as AppBridge).getValue("VACCINE_BENEFICIARIES", null) as String?
            val existing: List<VaccineBeneficiary> = if (json != null) {
                val beneficiaries =
                    Gson().fromJson(json, Array<VaccineBeneficiary>::class.java)
                beneficiaries.asList()
            } else emptyList()

            if (LogConfig.debugLogEnabled) Log.d("log", "existingBeneficiaries.size = " + existing.size + ",certBeneficiaries.size = " + certBeneficiaries.size)
            // Example: stored [A, B, C] and certificates [A, C] keep [A, C]; if no stored entry
            // matched, the key would be cleared. An empty certificate list clears it directly.
            if (existing.size > certBeneficiaries.size) {
                if (certBeneficiaries.isEmpty()) {
                    (application as AppBridge).setValue("VACCINE_BENEFICIARIES", null)
                } else {
                    val remaining = existing.filter { existingBeneficiary ->
                        certBeneficiaries.any {
                            it.referenceId == existingBeneficiary.referenceId
                        }
                    }

                    val appBridge = (application as AppBridge)
                    if (remaining.isEmpty()) {
                        appBridge.setValue("VACCINE_BENEFICIARIES", null)
                    } else {
                        appBridge.setValue(
                            "VACCINE_BENEFICIARIES",
                            Gson().toJson(remaining)
                        )
                    }
                }
            } else if (existing.size < certBeneficiaries.size) {
                // Example: stored [A] and certificates [A, B] give [A, B]; stored entries are kept
                // as stored, and only new reference ids come from the response.
                val updated = ArrayList<VaccineBeneficiary>()
                if (existing.isEmpty()) {
                    updated.addAll(certBeneficiaries)
                } else {
                    updated.addAll(existing)
                    certBeneficiaries.forEach { cert ->
                        if (existing.none { it.referenceId == cert.referenceId }) {
                            updated.add(cert)
                        }
                    }
                }

                // The grown list goes through the view model, while the shrink paths above write
                // through AppBridge directly.
                cowinViewModel.saveBeneficiaries(updated)
            }
        } catch (e: Exception) {
            if (LogConfig.debugLogEnabled) Log.e("log", "Exception in updateOfflineCertificates() = ", e)
        }
    }

    /**
     * The base back handling is not called; back either shows the one-time nudge or finishes the
     * activity.
     */
    override fun onBackPressed() {
        showCrossSellNudge()
    }

    /**
     * A save-offline trigger persists the flag, saves the current list and plays the animation;
     * any other new intent clears the shared appointment state and refetches.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.getBooleanExtra("start_save_offline_anim", false)) {
            (application as AppBridge).setValue("certs_saved_offline", true)
            certsSavedOffline = true
            // Passes the field as it stands, which is null when no response or stored list has
            // been loaded yet.
            cowinViewModel.saveBeneficiaries(beneficiaries)
            binding.lottieViewSaveOffline.visibility = View.VISIBLE
            binding.lottieViewSaveOffline.setAnimation(AppResources.save_offline_bottom)
            binding.lottieViewSaveOffline.playAnimation()
        } else {
            if (LogConfig.debugLogEnabled) {
                Log.d("log", "CowinBeneficiariesVer2Activity::onNewIntent()")
            }
            AppointmentStore.appointmentList.clear()
            AppointmentStore.selectedAppointment = null
            cowinViewModel.fetchBeneficiaries()
        }
    }

    /**
     * The shared appointment state is cleared on every resume except while the token is expired.
     */
    override fun onResume() {
        super.onResume()
        if (tokenExpired) return
        AppointmentStore.appointmentList.clear()
        AppointmentStore.selectedAppointment = null
    }

    /**
     * releaseOnDestroy runs the base onDestroy and clears the holder; the EventBus unregister is
     * wrapped so an exception there is only logged.
     */
    override fun onDestroy() {
        releaseOnDestroy()
        try {
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
            if (LogConfig.debugLogEnabled) {
                Log.e("log", "Exception in onDestroy() = ", e)
            }
        }
    }

    /**
     * Delegates to the single ActivityComponentManager created lazily by componentManager.
     */
    override fun generatedComponent(): Any? {
        return componentManager().generatedComponent()
    }
}
