/*
 * Shows one vaccination certificate PDF, with a row of action cards and toolbar icons under it.
 * onCreate reads the launch bundle, or builds one from a JSON "params" extra, then passes the URL
 * and a file name cut from it to pdfLoader; each Uri that pdfUri delivers becomes a File for the
 * viewer. In parallel, cowinViewModel's member list is filtered into transferBeneficiaries, which
 * onBeneficiarySelected later sends to the transfer screen. In change-mobile mode, picking a
 * member stores it in pendingAction and opens the phone-number screen, and an OK result from that
 * screen routes to the members page and posts an event with that member. The action cards shown
 * depend on the "certs_saved_offline" flag from the application bridge.
 */
package eka.care.cowin.ui.activity

import app.abha.callbacks.ActivityInjector
import dagger.hilt.android.internal.managers.ActivityComponentManager
import app.consent.ui.CowinListAdapter
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.PagerSnapHelper
import base.BaseActivity
import com.bumptech.glide.c_2
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import app.base.AppBridge
import com.cysalix.eka.BuildConfig
import app.resources6.AppointmentStore
import com.cysalix.eka.R
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import databinding.ActivityCowinCertificateViewerBinding
import eka.care.cowin.model.PendingAction
import eka.care.cowin.model.response.CowinAction
import eka.care.cowin.model.response.TransferBeneficiary
import eka.care.cowin.model.response.VaccineBeneficiary
import eka.care.cowin.ui.model.SaveOfflineConfig
import events.ActionEvent
import app.analytics.AppUtils
import app.cowin.callbacks.CertificateViewerAction2
import com.cysalix.eka.widgets.pdf.PDFViewer
import cowin.actions.CowinActionType
import cowin.actions.VaccinationStatus
import kotlinx.coroutines.launch
import cowin.actions.BeneficiaryListener
import observers.ResultObserver
import org.greenrobot.eventbus.EventBus
import app.certificate.CowinViewModel
import app.certificate.PdfLoader
import java.io.File
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity as HomeActivity
import com.quarilin.admobs.component.EkaInterstitialAd

@AndroidEntryPoint
class CowinCertificateViewerActivity : BaseActivity(), BeneficiaryListener, GeneratedComponentManager<Any> {

    // Hilt's generated base is not built here: the glue that ActivityInjector (case 20) reads.
    @JvmField var injected = false

    init {
        addOnContextAvailableListener(ActivityInjector(this, 20))
    }

    override fun generatedComponent(): Any = ActivityComponentManager(this).generatedComponent()

    /** Hilt's factory, as the hub's, for the view models that the ad views ask for. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    companion object {
        const val DEFAULT_INT = 0
    }

    lateinit var viewBinding: ActivityCowinCertificateViewerBinding
    /**
     * Created lazily by viewModels() on first access, which is the loadPdf2 call in onCreate, and
     * scoped to this activity.
     */
    private val pdfLoader: PdfLoader by viewModels()
    lateinit var cowinViewModel: CowinViewModel
    /**
     * Stays null until the first pdfUri result arrives, and is replaced by each later one.
     */
    var certificateFile: File? = null
    var downloadSnackbar: Snackbar? = null
    private var certificateUrl: String? = null
    /**
     * While true, picking a member starts the re-login flow instead of the transfer screen; the
     * phone-number result sets it back to false whatever the outcome.
     */
    var changeMobileMode: Boolean = false
    /**
     * Rebuilt from scratch on every members update, so fetching again from onNewIntent does not
     * add duplicates.
     */
    private val transferBeneficiaries = ArrayList<TransferBeneficiary>()
    /**
     * When the bundle carries no "cowin_actions", onCreate hides the card row and the share,
     * download and services icons.
     */
    var cowinActions: ArrayList<CowinAction>? = null
    var name: String? = null
    var benefRefId: String? = null
    var vaccineBeneficiary: VaccineBeneficiary? = null
    private lateinit var cowinActionCardsAdapter: CowinListAdapter
    /**
     * Carries the chosen member across the phone-number screen so that the result callback can
     * post it.
     */
    private val pendingAction = PendingAction()
    private var isNewIntentReceived: Boolean = false

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    private val phoneNumberLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                // Only an OK result that carries data, while change-mobile mode is on, reroutes;
                // every other result just resets the mode below.
                if (changeMobileMode) {
                    intent.action = Intent.ACTION_MAIN
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    (application as AppBridge).navigateTo(this, "vax_members", null)
                    finish()
                    // The event carries the reference id that onBeneficiarySelected stored in
                    // pendingAction before the phone-number screen was launched.
                    EventBus.getDefault().post(
                        ActionEvent(
                            ActionEvent.ACTION_CHANGE_MOBILE_NUMBER,
                            pendingAction.selectedBenefRefId, true
                        )
                    )
                }
            }
        }
        // Runs for every result, cancellations included, so the next selection opens the transfer
        // screen unless the mode is turned on again.
        changeMobileMode = false
    }

    /**
     * System back first shows the interstitial; the actual back navigation runs in the ad's
     * completion callback.
     */
    override fun onBackPressed() {
        (viewBinding.interstitialAd as EkaInterstitialAd).showAd(
            "cowin_certificate_view_screen_interstitial",
        ) {
            compatBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityCowinCertificateViewerBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // Waiting for the ad runs in lifecycleScope, so it does not hold up onCreate and is
        // cancelled when the activity is destroyed.
        lifecycleScope.launch {
            (viewBinding.interstitialAd as EkaInterstitialAd).awaitAdLoad("cowin_certificate_view_screen_interstitial")
        }
        cowinViewModel = ViewModelProvider(this).get(CowinViewModel::class.java)
        // The fetch starts before the files observer is attached further down; its result fills
        // transferBeneficiaries.
        cowinViewModel.fetchBeneficiaries()
        // onCreate uses three separate try blocks so that a failure reading the bundle still lets
        // the observers and UI be set up; exceptions are logged only in debug builds.
        try {
            // The page "cowin_cert_viewer" hands the same values as its "params" JSON.
            if (!intent.hasExtra("bundle")) intent.getStringExtra("params")?.let { org.json.JSONObject(it) }?.let { p -> intent.putExtra("bundle", Bundle().apply { p.keys().forEach { putString(it, p.optString(it)) } }) }
            // If neither "bundle" nor "params" is present, every value below stays null and no PDF
            // is loaded.
            val bundle = intent.getBundleExtra("bundle")
            val url = bundle?.getString("url")
            name = bundle?.getString("name")
            benefRefId = bundle?.getString("benef_ref_id")
            cowinActions = bundle?.getParcelableArrayList("cowin_actions")
            if (cowinActions == null) {
                viewBinding.rvCowinActions.visibility = View.GONE
                viewBinding.ivShare.visibility = View.GONE
                viewBinding.ivDownload.visibility = View.GONE
                viewBinding.ivCowinServicesMenu.visibility = View.GONE
            }
            if (url != null) {
                // the file name is the last path segment, without the query string
                val queryStart = url.indexOf("?")
                if (queryStart != -1) {
                    var fileName = url.substring(url.lastIndexOf("/", queryStart) + 1, queryStart)
                    pdfLoader.loadPdf2(url, fileName)
                } else {
                    var fileName = url.substring(url.lastIndexOf("/") + 1)
                    pdfLoader.loadPdf2(url, fileName)
                }
            }
        } catch (e: Exception) {
            if (BuildConfig.DEBUG) Log.e("log", "Exception in CowinCertificateViewerActivity::initData() = ", e)
        }
        try {
            pdfLoader.pdfUri.observe(this, ResultObserver<Uri> {
                // Every delivered Uri replaces the file the viewer shows.
                certificateFile = AppUtils.uriToFile(it)
                (viewBinding.pdfViewer as PDFViewer).loadFile(certificateFile!!)
            })
            cowinViewModel.files.observe(this, ResultObserver {
                transferBeneficiaries.clear()
                // The vaccinated members, as the move to another number lists them (as the members hub makes them).
                transferBeneficiaries.addAll(it.beneficiaries.orEmpty().filter { b -> b.vaccinationStatus != VaccinationStatus.NOT_VACCINATED.state }
                    .map { b -> TransferBeneficiary(b.name, b.yearOfBirth, b.referenceId, it.mobileNum) })
            })
            // Errors are shown to the user only as their toString() text.
            cowinViewModel.error.observe(this, ResultObserver<Any> {
                Toast.makeText(this, it.toString(), Toast.LENGTH_LONG).show()
            })
        } catch (e: Exception) {
            if (BuildConfig.DEBUG) Log.e("log", "Exception in CowinCertificateViewerActivity::observeChanges() = ", e)
        }
        try {
            // A missing config gives the defaults, while malformed JSON throws from Gson and is
            // caught by this block.
            val config = getSaveOfflineConfig()
            if (BuildConfig.DEBUG) Log.d("log", "saveOfflineConfig = $config")
            cowinActionCardsAdapter = CowinListAdapter(this, this)
            cowinActionCardsAdapter.recordsAdapter = config
            // This must follow the adapter's creation, because updateActionCards calls submitList
            // on the lateinit adapter, and reading it before assignment throws
            // UninitializedPropertyAccessException.
            updateActionCards()
            viewBinding.rvCowinActions.run {
                adapter = cowinActionCardsAdapter
                // snap the action cards while scrolling
                PagerSnapHelper().attachToRecyclerView(this)
            }
            viewBinding.ivBack.setOnClickListener {
                // The back arrow finishes directly, without the interstitial that system back
                // shows in onBackPressed.
                finish()
            }
            viewBinding.ivShare.setOnClickListener { CertificateViewerAction2(this, 6)() }
            // Any earlier snackbar is dismissed first; the download asks for confirmation.
            viewBinding.ivDownload.setOnClickListener {
                downloadSnackbar?.dismiss()
                CertificateViewerAction2(this, 7)()
            }
            viewBinding.ivCowinServicesMenu.setOnClickListener { CertificateViewerAction2(this, 8)() }
        } catch (e: Exception) {
            if (BuildConfig.DEBUG) Log.e("log", "Exception in CowinCertificateViewerActivity::initUI() = ", e)
        }

        // Tracked once per onCreate; onNewIntent does not track the page again.
        AppUtils.trackPageView(this, "vaccine_certificate_view", null)
    }

    /**
     * The activity instance is reused here; the new intent is neither read nor passed to
     * setIntent, so the certificate and cards from onCreate stay on screen.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (BuildConfig.DEBUG) Log.d("log", "CowinCertificateViewerActivity::onNewIntent()")
        isNewIntentReceived = true
        // Clears the shared appointment store before members are fetched again.
        AppointmentStore.appointmentList.clear()
        AppointmentStore.selectedAppointment = null
        cowinViewModel.fetchBeneficiaries()
    }

    override fun showDownloadedSnackbar() {
        // Only one download snackbar is kept; the previous one is dismissed before a new one
        // replaces it.
        downloadSnackbar?.dismiss()
        viewBinding.certViewerRoot.apply {
            // snackbar with a "view in downloads" action
            downloadSnackbar =
                c_2.H(
                    this,
                    this@CowinCertificateViewerActivity,
                    getString(R.string.cert_downloaded),
                    getString(R.string.view_in_downloads),
                    CertificateViewerAction2(this@CowinCertificateViewerActivity, 4),
                )
        }
    }

    private fun getSaveOfflineConfig(): SaveOfflineConfig {
        // The config arrives as a JSON string under "saveOfflineConfig"; a null value falls back
        // to a default-constructed SaveOfflineConfig.
        val saveOfflineConfig = (application as AppBridge).getValue(
            "saveOfflineConfig",
            null,
        ) as String?
        return if (saveOfflineConfig != null) {
            Gson().fromJson(saveOfflineConfig, SaveOfflineConfig::class.java)
        } else {
            SaveOfflineConfig()
        }
    }

    /**
     * Once certificates are saved offline, every action is shown. Otherwise cross-sell cards are
     * dropped and the save-offline card is put first. For example, [A, B(crossSell), C] becomes
     * [save, A, C], and null actions give [save].
     */
    fun updateActionCards() {
        // A missing or null flag counts as not saved and leads to the filtered list.
        val isSaved = (application as AppBridge).getValue(
            "certs_saved_offline",
            false,
        ) as Boolean?
        if (isSaved == true) {
            // When cowinActions is null, null is what gets submitted.
            cowinActionCardsAdapter.submitList(cowinActions?.toList())
        } else {
            val certActionCards = ArrayList<CowinAction>().apply {
                cowinActions?.forEach {
                    if (!it.crossSell) {
                        add(it)
                    }
                }
                // Inserted at index 0 after filtering, so the save-offline card always leads, even
                // when every action was cross-sell.
                add(
                    0,
                    CowinAction(
                        isSaveOfflineCard = true,
                    ),
                )
            }
            cowinActionCardsAdapter.submitList(certActionCards.toList())
        }
    }

    /**
     * Posts event 15, then opens the members list with its save-offline animation flag and
     * finishes, so back does not return to the certificate.
     */
    override fun openBeneficiariesList() {
        EventBus.getDefault().post(
            ActionEvent(15)
        )
        startActivity(Intent(this, CowinBeneficiariesVer2Activity::class.java).putExtra("start_save_offline_anim", true))
        finish()
    }

    /** A "Change mobile number" card moves the certificate's member (the action cards carry no member of their own). */
    override fun openTransferBeneficiary(refId: String?) = onBeneficiarySelected(refId ?: benefRefId)

    override fun onBeneficiarySelected(referenceId: String?) {
        // A null reference is ignored in both modes.
        if (referenceId == null) return
        if (changeMobileMode) {
            pendingAction.apply {
                type = "CHANGE_MOBILE"
                selectedBenefRefId = referenceId
            }
            showLogoutAndRelogin()
            return
        }
        // pos is -1 when the member is not in transferBeneficiaries, for example an unvaccinated
        // member or one whose list has not arrived yet; the list and the index are always sent
        // together.
        val selectedBenef = transferBeneficiaries.firstOrNull { it.referenceId == referenceId }
        val pos = selectedBenef?.let { transferBeneficiaries.indexOf(it) } ?: -1
        startActivity(
            Intent(this, TransferBenefMobNumActivity::class.java).apply {
                putParcelableArrayListExtra(
                    "cowinBeneficiaries",
                    transferBeneficiaries
                )
                putExtra("selectedItemPos", pos)
            }
        )
    }

    /**
     * These three callbacks do nothing here; this screen acts only on selection and transfer.
     */
    override fun onRefIdSelected(refId: String) {
    }

    override fun onBeneficiaryChosen(vaccineBeneficiary: VaccineBeneficiary, add: Boolean) {
    }

    override fun onActionCardDismissed() {
    }

    /**
     * Shows a centred logout toast, then opens the phone-number screen with auth requested;
     * phoneNumberLauncher handles its result.
     */
    fun showLogoutAndRelogin() {
        Toast.makeText(this, getString(R.string.logout_mesaage), Toast.LENGTH_LONG).apply {
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
        val intent = Intent(this, CowinPhoneNumberActivity::class.java)
        intent.putExtra("isVaccineFlow", true)
        intent.putExtra("requestAuth", true)
        phoneNumberLauncher.launch(intent)
    }
}
