/*
 * Shows a certificate PDF whose URL arrives in a JSON "params" extra. When that JSON sets
 * claim_cert, it also shows a status panel whose text, button and timer depend on cert_status.
 * onCreate checks every required child view, builds the binding, registers the view-model
 * observers and only then reads the intent. A claim tap asks CowinViewModel for a certificate by
 * phone, and its coupon, deleted and error observers end that request. A request-ownership tap
 * goes through CowinPhoneNumberActivity via resultLauncher: an OK result opens the verify dialog
 * and a cancel closes this screen.
 */
package eka.care.cowin.ui.activity

import app.analytics.AppUtils.trackPageView
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import bindings.CowinOtpBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.cysalix.eka.widgets.pdf.PDFViewer
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import app.base.AppBridge
import cowinui.CertStatus
import app.cowin.callbacks.OwnershipCountdownTimer
import dialogs.DottedDialogFragment
import kotlin.jvm.internal.Ref
import logging.LogConfig
import org.json.JSONObject
import com.cysalix.eka.R.layout as LayoutIds
import com.cysalix.eka.R.string as StringResources
import com.cysalix.eka.R.id as ViewIds
import app.analytics.AppUtils.uriToFile
import app.certificate.CowinViewModel

class CertificateViewerActivity : BaseActivity() {
    lateinit var binding: CowinOtpBinding
    var beneficiaryName: String? = null
    var beneficiaryRefId: String? = null
    var mobileNumber: String? = null
    var birthYear: String? = null
    var contextParams: String? = null
    private var certStatus: String? = null
    /**
     * Remaining claim time in seconds. It sets the initial progress, the timer text and the
     * countdown length, and it stays 0 when the JSON has no expiry_time, since optLong defaults to
     * 0.
     */
    private var expiryTime: Long = 0 //In Seconds
    var viewModel: DottedDialogFragment? = null
    lateinit var cowinViewModel: CowinViewModel
    /**
     * Created only in the claim-available branch of updateClaimUi, so it stays null for every
     * other status and onDestroy then has nothing to cancel.
     */
    private var countDownTimer: OwnershipCountdownTimer? = null
    var isInitialized = false
    var authToken = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(LayoutIds.activity_certificate_viewer, null, false)
        // Each required child is looked up in turn; the last id tried names the missing one
        var missingId = ViewIds.btn_cta
        val btnCta = ViewBindings.findChildViewById<android.view.View>(view, missingId) as EkaButtonMedium?
        if (btnCta != null) {
            missingId = ViewIds.cl_claim_cowin_cert
            val clClaimCowinCert = ViewBindings.findChildViewById<android.view.View>(view, missingId) as ConstraintLayout?
            if (clClaimCowinCert != null) {
                missingId = ViewIds.iv_back
                val ivBack = ViewBindings.findChildViewById<android.view.View>(view, missingId) as ImageView?
                if (ivBack != null) {
                    missingId = ViewIds.pdf
                    val pdf = ViewBindings.findChildViewById<android.view.View>(view, missingId) as PDFViewer?
                    if (pdf != null) {
                        missingId = ViewIds.timer_expiry_progress_indicator
                        val timerExpiryProgressIndicator =
                            ViewBindings.findChildViewById<android.view.View>(view, missingId) as CircularProgressIndicator?
                        if (timerExpiryProgressIndicator != null) {
                            missingId = ViewIds.tv_expiry_time
                            val tvExpiryTime = ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?
                            if (tvExpiryTime != null) {
                                missingId = ViewIds.tv_status
                                val tvStatus = ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?
                                if (tvStatus != null) {
                                    // The layout root must be a ConstraintLayout; any other root
                                    // type fails this cast with a ClassCastException instead of
                                    // reaching the throw below.
                                    val root = view as ConstraintLayout
                                    binding = CowinOtpBinding(
                                        root,
                                        btnCta,
                                        clClaimCowinCert,
                                        ivBack,
                                        pdf,
                                        timerExpiryProgressIndicator,
                                        tvExpiryTime,
                                        tvStatus,
                                        15
                                    )
                                    setContentView(root)
                                    authToken =
                                        (application as AppBridge).getValue("COWIN_AUTHTOKEN", "") as String? ?: ""

                                    cowinViewModel =
                                        ViewModelProvider(this)[CowinViewModel::class.java]

                                    // Observers are registered before initData, so any view-model
                                    // emission caused by later taps already has a listener
                                    // attached.
                                    observeChanges()
                                    initData()
                                    initUI()
                                    trackPage()
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; missingId still holds that
        // view's id, so the message names the missing resource.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    private fun trackPage() {
        trackPageView(this, "claim_cert_viewer_with_timer", null)
    }

    private fun initUI() {
        try {
            (binding.ivBack as ImageView).setOnClickListener {
                finish()
            }
        } catch (e: Exception) {
            if (LogConfig.enabled) {
                Log.e("log", "Exception in CertificateViewerActivity::initUI() = ", e)
            }
        }

    }

    private fun initData() {
        try {
            // Without a "params" extra nothing is loaded and the claim panel keeps its layout
            // default. Malformed JSON throws here and is only logged by the catch below.
            intent.getStringExtra("params")?.let { queryParams ->
                val jsonObject = JSONObject(queryParams)
                // optString yields an empty string rather than null when "url" is absent, so the
                // Uri and file steps below still run.
                val url = jsonObject.optString("url")

                // optBoolean defaults to false, so an extra carrying only a url, as
                // ChooseBeneficiaryProfileActivity sends, hides the claim panel.
                val isClaimCert = jsonObject.optBoolean("claim_cert")
                if (isClaimCert) {
                    beneficiaryName = jsonObject.optString("name")
                    certStatus = jsonObject.optString("cert_status")
                    beneficiaryRefId = jsonObject.optString("benef_ref_id")
                    mobileNumber = jsonObject.optString("mobile_num")
                    contextParams = jsonObject.optString("context_params")
                    birthYear = jsonObject.optString("birth_year")
                    expiryTime = jsonObject.optLong("expiry_time")
                    (binding.clClaimCowinCert as ConstraintLayout).visibility = View.VISIBLE

                    if (LogConfig.enabled) {
                        Log.d("log", "benefStatus = $certStatus, expiryTime = $expiryTime")
                    }
                    // Runs after every field above is assigned, because updateClaimUi reads both
                    // certStatus and expiryTime.
                    updateClaimUi()
                } else {
                    (binding.clClaimCowinCert as ConstraintLayout).visibility = View.GONE
                }

                val uri = Uri.parse(url)
                uri?.let {
                    val file = uriToFile(it)
                    (binding.pdf as PDFViewer).loadFile(file)
                }
            }
        } catch (e: Exception) {
            if (LogConfig.enabled) {
                Log.e("log", "Exception in CertificateViewerActivity::initData() = ", e)
            }
        }
    }

    private fun updateClaimUi() {
        // Exactly one branch can match, since each compares certStatus with a different CertStatus
        // state. A status matching none, including null, leaves the button, timer and status text
        // as the layout defines them.
        val isClaimAvailable = certStatus == CertStatus.CLAIM_NOW.state
        val tvStatus = binding.tvStatus as TextView
        val timerTextView = binding.tvExpiryTime as TextView
        val timerProgressBar = binding.timerExpiryProgressIndicator as CircularProgressIndicator
        val btnClaim = binding.btnCta as EkaButtonMedium

        if (isClaimAvailable) {
            btnClaim.visibility = View.VISIBLE
            timerProgressBar.visibility = View.VISIBLE
            timerTextView.visibility = View.VISIBLE

            tvStatus.text = getString(StringResources.claim_ownership_of_document)
            btnClaim.setText(getString(StringResources.claim_now))
            btnClaim.setOnClickListener {
                showOTPFragment()
            }

            // Fraction of 900 as a percentage, truncated: an expiryTime of 450 gives 0.5 × 100 =
            // 50, and 1800 gives 200.
            val progress = ((expiryTime.toFloat() / 900f) * 100).toInt()
            timerProgressBar.progress = progress

            // The timer receives the binding, a mutable holder for the seconds and this activity.
            // Its length is seconds × 1000, so 450 seconds becomes 450000 ms.
            val expiryTimeRef = Ref.LongRef()
            expiryTimeRef.element = expiryTime
            countDownTimer = OwnershipCountdownTimer(
                binding,
                expiryTimeRef,
                this,
                expiryTimeRef.element * 1000
            )
            countDownTimer?.start()

            // Writes the first timer text before any tick: 125 seconds gives 2 minutes and 5
            // seconds, shown as "02 : 05".
            val displayMinutes = expiryTime / 60
            val displaySeconds = expiryTime % 60
            timerTextView.text = String.format("%02d : %02d", displayMinutes, displaySeconds)
        } else if (certStatus == CertStatus.REQUEST_OWNERSHIP.state) {
            btnClaim.visibility = View.VISIBLE
            timerProgressBar.visibility = View.GONE
            timerTextView.visibility = View.GONE

            tvStatus.text = getString(StringResources.ownership_request_expired)
            btnClaim.setText(getString(StringResources.request_ownership))
            btnClaim.setOnClickListener {
                // requestAuth is false here; logoutAndRedirect uses the same launcher with true,
                // and both results land in resultLauncher.
                openCowinLogin(isVaccineFlow = true, requestAuth = false)
            }
        } else if (certStatus == CertStatus.REQUEST_IN_PROGRESS.state) {
            // While a request is in progress the button is hidden, so this status offers no action
            // at all.
            btnClaim.visibility = View.GONE
            timerProgressBar.visibility = View.GONE
            timerTextView.visibility = View.GONE

            tvStatus.text = getString(StringResources.ownership_request_in_progress)
        }
    }

    /**
     * The button enters its loading state here. The coupon, error or deleted observer is where it
     * ends, or the no-number branch below when nothing is sent.
     */
    private fun showOTPFragment() {
        (binding.btnCta as EkaButtonMedium).showLoading()
        // Strips everything but digits, so "(012) 345-6789" becomes "0123456789". A null number,
        // or one with no digits, takes the else branch.
        val phone = mobileNumber?.filter { it.isDigit() }
        if (phone != null && phone.isNotEmpty()) {
            cowinViewModel.fetchVaccineCertificate(phone, false)
            if (LogConfig.enabled) {
                Log.d("log", "Phone piped = $phone")
            }
        } else {
            (binding.btnCta as EkaButtonMedium).hideLoading()
            Toast.makeText(this, getString(StringResources.phone_number_not_found), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Null beneficiary fields are passed to the dialog as empty strings rather than left out.
     */
    private fun showVerifyOwnerDialog() {
        val bundle = Bundle().apply {
            putString("name", beneficiaryName ?: "")
            putString("phone", mobileNumber ?: "")
            putString("dob", birthYear ?: "")
        }
        val dottedDialogFragment = DottedDialogFragment()
        dottedDialogFragment.arguments = bundle
        dottedDialogFragment.show(supportFragmentManager, "verify_dialog_fragment")
    }

    private fun observeChanges() {
        try {
            // Each value is cast unchecked to a Pair of order id and coupon. The download starts
            // only when both are non-blank, after which the back dispatcher leaves the screen.
            cowinViewModel.coupon.observe(this, Observer { value ->
                val pair = value as Pair<String, String?>
                val orderId = pair.first
                val coupon = pair.second
                val btnCta = binding.btnCta as EkaButtonMedium
                btnCta.hideLoading()
                // Disabled on every coupon emission, even when the coupon or order id is blank and
                // no download starts.
                btnCta.isEnabled = false
                if (!coupon.isNullOrBlank() && !orderId.isNullOrBlank()) {
                    if (LogConfig.enabled) {
                        Log.d("log", "Coupon received from observeChanges(): $coupon")
                    }
                    cowinViewModel.downloadPdfLazyV2(
                        coupon = coupon,
                        name = beneficiaryName.orEmpty(),
                        beneficiaryRefId = beneficiaryRefId.orEmpty(),
                        orderId = orderId,
                        activity = this,
                    )
                    onBackPressedDispatcher.onBackPressed()
                }
            })
            cowinViewModel.deleted.observe(this, Observer { response ->
                (binding.btnCta as EkaButtonMedium).hideLoading()
                if (LogConfig.enabled) {
                    Log.e("log", "Session expired and user is logged out. Response = $response")
                }
                // A true value is a lost session and sends the user back through login.
                if (response == true) {
                    logoutAndRedirect()
                }
            })

            cowinViewModel.error.observe(this, Observer { responseError ->
                (binding.btnCta as EkaButtonMedium).hideLoading()
                if (LogConfig.enabled) {
                    Log.e("log", "Error occurred = $responseError")
                }
                // A null or blank error ends the loading state without showing a toast.
                if (!(responseError as String?).isNullOrBlank()) {
                    Toast.makeText(this, getString(StringResources.oops_error_msg), Toast.LENGTH_SHORT).show()
                }
            })

        } catch (e: Exception) {
            if (LogConfig.enabled) {
                Log.e("log", "Exception in CertificateViewerActivity::observeChanges() = ", e)
            }
        }
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, which
     * registerForActivityResult requires. Result codes other than OK and CANCELED are ignored.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            showVerifyOwnerDialog()
        } else if (result.resultCode == RESULT_CANCELED) {
            finish()
        }
    }

    private fun openCowinLogin(isVaccineFlow: Boolean = false, requestAuth: Boolean = false) {
        val intent = Intent(this, CowinPhoneNumberActivity::class.java)
        intent.putExtra("isVaccineFlow", isVaccineFlow)
        intent.putExtra("requestAuth", requestAuth)
        resultLauncher.launch(intent)
    }

    fun logoutAndRedirect() {
        val toast: Toast = Toast.makeText(this, getString(StringResources.logout_mesaage), Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
        // Relaunches the phone login with requestAuth set to true. An OK result then opens the
        // verify dialog through resultLauncher, like the request-ownership path.
        openCowinLogin(true, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer was handed the binding and this activity, so it is cancelled when the activity
        // is destroyed.
        countDownTimer?.cancel()
    }
}
