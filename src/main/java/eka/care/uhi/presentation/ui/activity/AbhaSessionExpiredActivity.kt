/*
 * Re-verifies an expired ABHA session by OTP and then shows a success screen. On create it reads a
 * txnId from the JSON "params" extra. If there is none and the current user has an ABHA number, it
 * asks the view model to fetch the health ID, and the resulting verification response restarts the
 * resend timer and supplies a transactionId. Verify sends the entered OTP with the launch txnId,
 * or with that transactionId when there is no txnId. A successful verifyResult opens
 * ResultNavigator after a short delay, a session_expired error requests a new OTP, and other
 * failures show an error dialog.
 */
package eka.care.uhi.presentation.ui.activity

import app.res.strings.UserSession
import com.cysalix.eka.BuildConfig
import abha.auth.AbhaLoginViewModel
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.cysalix.eka.widgets.view.SixDigitOtpTextView
import dagger.hilt.android.AndroidEntryPoint
import databinding.AbhaSessionBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.analytics.AppUtils
import org.json.JSONObject
import com.cysalix.eka.R

@AndroidEntryPoint
class AbhaSessionExpiredActivity : HiltAbhaComponentActivity(23) {

    /**
     * Replaced on each resend cycle. startResendTimer checks isInitialized before cancelling, but
     * onDestroy and the Verify click expect onCreate to have already started it.
     */
    private lateinit var countDownTimer: CountDownTimer
    /**
     * Pending delayed launch of the result screen. It is kept so onDestroy can cancel it, because
     * the scope it runs in is not tied to the activity's lifecycle.
     */
    private var resultJob: Job? = null
    internal lateinit var binding: AbhaSessionBinding
    internal lateinit var viewModel: AbhaLoginViewModel

    /**
     * Transaction from the launch params. When it is null or empty, the flow fetches its own via
     * fetchHealthId and verifies against the verification's transactionId instead.
     */
    internal var txnId: String? = null
    internal var statusText: String? = null

    /**
     * The empty body swallows the back press, so the screen closes only through the close icon or
     * a finish call elsewhere in the flow.
     */
    override fun onBackPressed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is requested on every SDK level except Android O (API 26).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = AbhaSessionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[AbhaLoginViewModel::class.java]
        AppUtils.trackPageView(this, "abha_session_expired", null)

        val params = intent.getStringExtra("params")
        if (!params.isNullOrEmpty()) {
            val json = JSONObject(params)
            // optString gives "" when the key is absent, and the isNullOrEmpty checks below treat
            // that the same as having no txnId.
            txnId = json.optString("txnId")
        }

        val userBean = UserSession.getCurrentUser()
        val abhaNumber = userBean?.healthIDs?.get(0)
        // Only the first stored health ID is used, and only when no txnId came in with the launch.
        if (txnId.isNullOrEmpty() && !abhaNumber.isNullOrEmpty()) {
            viewModel.fetchHealthId(abhaNumber)
        }
        binding.ivClose.setOnClickListener {
            finish()
        }
        binding.tvOtpSentText.text = getString(R.string.otp_sent_text, UserSession.getCurrentUser()?.mobile)
        startResendTimer()
        binding.btnVerify.setEnable(false)
        binding.btnVerify.setText(resources.getString(R.string.verify))
        // Resend refetches only when no txnId came in, so with a launch txnId a tap does nothing
        // here. The view is also disabled while the countdown runs.
        binding.tvResendOtp.setOnClickListener {
            if (txnId.isNullOrEmpty()) {
                abhaNumber?.let { viewModel.fetchHealthId(it) }
            }
        }
        (binding.viewOtp as SixDigitOtpTextView).setOtpListener(object : SixDigitOtpTextView.OnOtpListener {
            override fun onOtpEntered(text: String) {
                // Verify is enabled only at exactly six characters, so a partial OTP cannot be
                // submitted.
                binding.btnVerify.setEnable(text.length == 6)
                binding.viewSeperator.setBackgroundColor(
                    ContextCompat.getColor(
                        this@AbhaSessionExpiredActivity,
                        R.color.color_background_600
                    )
                )
            }
        })
        binding.btnVerify.setOnClickListener {
            // Stops the countdown while verifying. A later non-null verification restarts it.
            countDownTimer.cancel()
            binding.viewSeperator.setBackgroundColor(
                ContextCompat.getColor(
                    this@AbhaSessionExpiredActivity,
                    R.color.color_action_responsiveness
                )
            )
            // If neither a launch txnId nor a verification transactionId exists, an empty string
            // is sent as the transaction.
            if (txnId.isNullOrEmpty()) {
                viewModel.verifyOtp((binding.viewOtp as SixDigitOtpTextView).getOtp(), viewModel.verification.value?.transactionId ?: "")
            } else {
                viewModel.verifyOtp((binding.viewOtp as SixDigitOtpTextView).getOtp(), txnId ?: "")
            }
        }
        // Each non-null verification restarts the resend countdown. A null one shows an error and
        // closes the screen.
        viewModel.verification.observe(this) { respons ->
            if (respons != null) {
                startResendTimer()
            } else {
                AppUtils.showError(this, "Oops! Something Went Wrong")
                finish()
            }
        }
        viewModel.verifyResult.observe(this) { result ->
            if (result?.success == true) {
                showResultScreenAfterDelay()
            } else {
                AppUtils.showError(this, "Oops! Something Went Wrong") {

                }
                finish()
            }

        }
        viewModel.error.observe(this) {
            if (it == "session_expired") {
                // An expired session requests a new OTP with the RESET_ABHA_SESSION value and
                // passes txnId, which may be null.
                viewModel.generateOtp("RESET_ABHA_SESSION", txnId)
            } else {
                AppUtils.showError(this, it ?: getString(R.string.something_went_wrong)) {

                }
            }
        }
    }

    /**
     * Without these cancels, the timer would keep updating the views and the delayed job could
     * still start ResultNavigator after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
        resultJob?.cancel()
    }

    /**
     * Starts a fresh countdown with resend disabled, and re-enables resend when it finishes. Any
     * running timer is cancelled first so only one updates the label. Exceptions are caught and
     * logged only in debug builds.
     */
    internal fun startResendTimer() {
        try {
            if (::countDownTimer.isInitialized) {
                countDownTimer.cancel()
            }
            binding.tvResendOtp.isEnabled = false
            binding.tvResendOtp.setTextColor(ContextCompat.getColor(this, R.color.textLight))
            countDownTimer = object : CountDownTimer(
                CowinUtil.COUNTDOWN_TIMER_IN_SECONDS,
                CowinUtil.ONE_SECOND
            ) {
                override fun onTick(millisUntilFinished: Long) {
                    // The label shows seconds as 0:ss. For example, 25000 ms left reads 0:25s, and
                    // 7000 ms left is padded to 0:07s.
                    val diffInSeconds = millisUntilFinished / 1000
                    binding.tvResendOtp.text = getString(R.string.resend_otp_in).plus(
                        if (diffInSeconds > 10) "0:$diffInSeconds".plus("s") else "0:" + "0$diffInSeconds".plus(
                            "s"
                        )
                    )
                }

                override fun onFinish() {
                    binding.tvResendOtp.isEnabled = true
                    binding.tvResendOtp.setTextColor(
                        ContextCompat.getColor(
                            this@AbhaSessionExpiredActivity,
                            R.color.color_action_responsiveness
                        )
                    )
                    binding.tvResendOtp.text = getString(R.string.resend_otp)
                }
            }
            countDownTimer?.start()
        } catch (ex: Exception) {
            if (BuildConfig.DEBUG) {
                Log.e("log", "Exception in CowinOTPActivity::showTimer() = ", ex)
            }
        }
    }

    private fun showResultScreenAfterDelay() {
        // Waits 500 ms on the main thread, then opens ResultNavigator with the model in the
        // "resultModel" extra. This activity is not finished here.
        resultJob = CoroutineScope(Dispatchers.Main).launch {
            delay(500)
            // With isSuccess fixed at true, the model carries the Success subtitle, the 45-minute
            // title and a FINISH button.
            val isSuccess = true
            val result = ResultModel(
                topSubTitle = if (isSuccess) "Success" else "Oops!",
                topTitle = if (isSuccess) "Your Abha session is active for the next 45 minutes" else getString(
                    R.string.something_went_wrong
                ),
                bottomTitle = if (isSuccess) "You\'ve successfully syncthed your records from your ABHA Consent Manager" else "",
                bottomSubTitle = if (!isSuccess) "Please try again in sometime" else "",
                buttonText = if (isSuccess) "FINISH" else "RETRY",
                isSuccess = isSuccess
            )
            val intent = Intent(this@AbhaSessionExpiredActivity, ResultNavigator::class.java)
            intent.putExtra("resultModel", result)
            this@AbhaSessionExpiredActivity.startActivity(intent)
        }
    }
}
