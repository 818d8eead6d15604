/*
 * Shows the one-time-code screen for transferring a beneficiary: it reads the mobile number,
 * transaction id, beneficiary list and selected position from the launching intent and shows that
 * beneficiary's details. It then starts a three-minute resend countdown. Once six digits are
 * entered, it opens a loading dialog and asks CowinViewModel to verify the code. The view model's
 * error LiveData turns that dialog into a failure popup with retry, while a status Event carrying
 * 200 returns result code 2000 and finishes. A share banner appears only when the app bridge holds
 * banner JSON under "certificateTransfer".
 */
package eka.care.cowin.ui.activity

import com.cysalix.eka.R.color as ColorRes

import databinding.ActivityTransferBenefOtpVerifyBinding as ActivityBinding

import com.cysalix.eka.BuildConfig

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider

import com.cysalix.eka.R.string as StringResources

import com.bumptech.glide.Glide
import com.google.gson.Gson
import app.base.AppBridge
import com.cysalix.eka.widgets.view.ShareBannerModel

import eka.care.cowin.model.response.TransferBeneficiary

import androidx.core.content.ContextCompat

import java.util.ArrayList

import base.BaseActivity

import dialogs.DottedDialogFragment

import app.analytics.AppUtils

import app.certificate.CowinViewModel

import app.abha.ui2.ClickActionListener

import app.events.Event

import com.cysalix.eka.R.id as IdRes

import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.bumptech.glide.request.RequestOptions

class TransferBenefOTPVerifyActivity   : BaseActivity() {
    private lateinit var binding: ActivityBinding
    internal lateinit var cowinViewModel: CowinViewModel
    /**
     * Created anew on each complete six-digit entry; the error observer calls popup on it through
     * a safe call, so an error arriving before any entry shows nothing.
     */
    var otpHelper: DottedDialogFragment? = null
    lateinit var mobileNum: String
    private lateinit var transactionId: String
    lateinit var transferBeneficiariesList: ArrayList<TransferBeneficiary>
    /**
     * Indexes transferBeneficiariesList for every beneficiary field shown; the -1 default is
     * replaced in onCreate by the intent extra of the same name.
     */
    internal var selectedItemPos = -1
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Kept so a restart and onDestroy can cancel the running countdown before it fires onFinish.
     */
    private var resendTimer: CountDownTimer? = null


    /**
     * Disables and greys the resend link, cancels any earlier countdown and starts a new one; only
     * onFinish enables the link again, and ticks do nothing.
     */
    fun showTimer() {
        try {

            with(binding) {
                resendOtp.isEnabled = false
                resendOtp.setTextColor(ContextCompat.getColor(this@TransferBenefOTPVerifyActivity,
                    ColorRes.textLight))

                // Resending stays disabled until the countdown ends
                resendTimer?.cancel()
                // 3 * 60 * 1000 gives 180,000 ms in total, ticking every 1,000 ms, so onFinish
                // runs about three minutes after start.
                resendTimer = object : CountDownTimer(3 * 60 * 1000L, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                    }

                    override fun onFinish() {
                        resendOtp.isEnabled = true
                    }

            }.start()
        }
        } catch (ex: Exception) {
            // Failures are logged only in debug builds; release builds swallow them silently.
            if (BuildConfig.DEBUG)
                Log.e("log", "Exception in TransferBeneficiaryOTPVerificationActivity::showTimer() = ",
                    ex)
        }
    }



    /**
     * Runs three separately caught blocks in order: read intent extras, set up views, then observe
     * the view model. A failure in one is logged and the next still runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppUtils.trackPageView(this@TransferBenefOTPVerifyActivity, "transfer_beneficiary_otp", null)

        // Scoped to this activity, so the same view model and its LiveData survive configuration
        // changes.
        cowinViewModel = ViewModelProvider(this)[CowinViewModel::class.java]


        try {
            // The !! throws when the extra is absent; the catch below then leaves the lateinit
            // field unset, and the view setup that reads it fails into its own catch.
            mobileNum = intent.getStringExtra("cowinMobile")!!
            transactionId = intent.getStringExtra("cowinTransID")!!
            transferBeneficiariesList = intent.getParcelableArrayListExtra<TransferBeneficiary>(
                "cowinBeneficiaries") as ArrayList<TransferBeneficiary>
            selectedItemPos = intent.getIntExtra("selectedItemPos", -1)
            intent.getBooleanExtra("isVaccineFlow",
                false)
        } catch (ex: Exception) {

            if (BuildConfig.DEBUG)
                Log.e("log",
                    "Exception in TransferBeneficiaryOTPVerificationActivity::initData() = ",
                    ex)
        }

        try {
            with(binding) {

                backIcon.setOnClickListener {
                    onBackPressedDispatcher.onBackPressed()
                }

                // All three beneficiary fields come from the entry at selectedItemPos, so a
                // position outside the list throws here and skips the rest of the view setup.
                beneficiaryName.text = transferBeneficiariesList[selectedItemPos].name
                birthYear.text =
                    getString(StringResources.birth_year, transferBeneficiariesList[selectedItemPos].yearOfBirth)
                binding.linkedMobile.text =
                    getString(StringResources.linked_mobile, transferBeneficiariesList[selectedItemPos].linkedMobile)

                // Returns result code 2000 with an empty "transferMobileOTPFlow" extra, the same
                // result a successful verification returns at the status observer.
                changeNumber.setOnClickListener {
                    var intent = Intent()
                    intent.putExtra("transferMobileOTPFlow", "")
                    setResult(2000, intent)
                    finish()
                }

                phoneNumber.text =
                    getString(StringResources.cowin_transfer_otp_sent_to,
                        mobileNum)

                btnVerifyOtp.text = getString(StringResources.Continue)
                btnVerifyOtp.setOnClickListener {
                }

                // Clears the entered digits and restarts the countdown; the link stays disabled
                // until that countdown finishes.
                resendOtp.setOnClickListener {
                    otpView.clearText()
                    showTimer()
                }

                otpView.clearText()
                // Verification starts as soon as all six digits are entered
                otpView.setOtpListener { otp ->
                    if (otp.isNotEmpty() && otp.length == 6) {
                        // The loader that a refusal turns into its message (the error observer's popup).
                        otpHelper = DottedDialogFragment().also { it.show(supportFragmentManager, "DOTTED_DIALOG_FRAGMENT") }
                        // The outcome arrives asynchronously through the error and status
                        // observers registered at the end of onCreate.
                        cowinViewModel.transferBeneficiaryOTPVerification(transactionId, otp)
                    }
                }

                showTimer()

                // Hides the animation view once it finishes playing, so it no longer takes space
                // in the layout.
                transferAnimation.addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        transferAnimation.visibility = View.GONE
                    }
                })

                btnContinue.text = getString(StringResources.Continue)
                btnContinue.setOnClickListener {
                    finish()
                }
                // getValue returns an untyped value; casting it to String? and defaulting to ""
                // hands Gson a non-null string.
                val share =
                    ((application as AppBridge).getValue("certificateTransfer",
                        "") as String?)
                        ?: ""
                val shareBanner = Gson().fromJson(share, ShareBannerModel::class.java)

                // The banner block runs only when parsing produced an object; otherwise the banner
                // view keeps its layout visibility.
                shareBanner?.let { data ->
                    with(shareBannerView) {
                        visibility = View.VISIBLE

                        (findViewById<AppCompatImageView>(IdRes.iv_banner)).apply {
                            clipToOutline = true
                            // Shares the banner's message and link.
                            setOnClickListener(ClickActionListener(27, shareBanner, this@TransferBenefOTPVerifyActivity))
                        }.also {
                            // Loads the banner's image source into the rounded image view with
                            // Glide's automatic disk caching.
                            Glide.with(this)
                                .load(data.banner)
                                .apply(RequestOptions())
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .into(it)
                        }
                    }
                }

                // Fills the notice with the selected beneficiary's name and the mobile number
                // taken from the intent.
                notified.text = getString(StringResources.transfer_notified,
                    transferBeneficiariesList[selectedItemPos].name,
                    mobileNum)

            }

        } catch (ex: Exception) {
            if (BuildConfig.DEBUG)
                Log.e("log",
                    "Exception in TransferBeneficiaryOTPVerificationActivity::initUI() = ",
                    ex)
        }


        try {
            cowinViewModel.queue.observe(this) {
            }

            // On failure, the loading dialog becomes a popup. Retry re-sends the transaction id
            // with the digits currently in otpView, and the secondary action finishes without
            // setting a result.
            cowinViewModel.error.observe(this) {
                otpHelper?.popup("failure",
                    title = getString(StringResources.verification_failed),
                    subHeader = getString(StringResources.generic_error_popup_subheading),
                    primaryText = getString(StringResources.Retry),
                    primaryClick = {
                        cowinViewModel.transferBeneficiaryOTPVerification(transactionId, binding.otpView.getOtp())
                    },
                    secondaryClick = {
                        finish()
                    })
            }
            cowinViewModel.status.observe(this) {
                // Only a content of 200 acts; any other value, or a status that is not an Event,
                // matches no branch and does nothing.
                when ((it as? Event<*>)?.getContentIfNotHandled()) {
                    200 -> {
                        var intent = Intent()
                        intent.putExtra("transferMobileOTPFlow", "")
                        setResult(2000, intent)
                        finish()
                    }
                }
            }
        } catch (ex: Exception) {
            if (BuildConfig.DEBUG) Log.e("log",
                "Exception in TransferBeneficiaryOTPVerificationActivity::observeChanges() = ",
                ex)
        }
    }

    /**
     * Cancelling here keeps a pending onFinish from touching the binding after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        resendTimer?.cancel()
        resendTimer = null
        super.onDestroy()
    }

}
