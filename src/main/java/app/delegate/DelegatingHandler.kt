package app.delegate

import android.app.Application
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import app.common.ComposeUtils
import app.analytics.AppUtils as ConfigDefaults
import network2.ApiClientFactory as ApiFactory
import app.files.api.ApiClient
import widgetkit.OtpListener
import app.pdf.PdfSource
import app.pdf.PdfState
import app.pdfviewer.PdfHolder
import com.cysalix.eka.R
import config.AppConfig
import dao.AbhaDao
import eka.care.uhi.data.remote.model.request.ABHALoginConfirmOtpReq
import eka.care.uhi.data.remote.model.request.ConfirmCareRequest
import eka.care.uhi.data.remote.model.request.ConfirmLoginOtpReq
import eka.care.uhi.presentation.ui.activity.UHIOTPActivity
import eka.care.uhi.presentation.ui.activity.VerifyConsentPinActivity
import files.api.InsuranceApi
import network2.ListenerRegistry as ApiFormat
import org.json.JSONObject
import repository.AppRepository
import storage.StorageHelper

/**
 * One object whose behaviour depends on kind; each interface method casts target to the type it
 * needs, so calling a method that does not match the constructor used throws ClassCastException.
 */
class DelegatingHandler :
    OtpListener {

    @JvmField
    val kind: Int

    @JvmField
    var target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(abhaDao: AbhaDao) {
        kind = 4
        target = abhaDao
    }

    constructor(repository: AppRepository) {
        kind = 17
        target = repository
    }

    constructor(config: AppConfig) {
        kind = 5
        target = config
    }

    constructor(context: Context) {
        kind = 10
        val storage = StorageHelper(context, 4)
        val storageHandler = DelegatingHandler(storage, 15)
        val application = context.applicationContext as Application
        target = PdfHolder(application, storageHandler)
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> target = ApiFactory.create(InsuranceApi::class.java, "https://insurance.example/", ApiFormat.PROTO) as InsuranceApi
            else -> target = ApiClient(20)
        }
    }

    // endregion

    // region PdfHolder delegate
    @Composable
    fun RenderPdf(pdfSource: PdfSource, isPassword: Boolean = false, modifier: Modifier = Modifier) {
        val pdfState by (target as PdfHolder).flow.collectAsState()
        // Keyed on pdfSource only: a change to isPassword alone does not restart the load.
        LaunchedEffect(pdfSource) {
            (target as PdfHolder).load(pdfSource, isPassword)
        }
        when (val state = pdfState) {
            is PdfState.Idle -> {}
            is PdfState.Loading -> CircularProgressIndicator()
            is PdfState.Success -> ComposeUtils.PdfPages(state.document, modifier)
            is PdfState.Failure -> Text("Error: " + state.message)
            else -> {}
        }
    }
    // endregion

    private fun strengthen() {}

    // region InsuranceApi delegate
    suspend fun getInstagram(): Any? {
        // Any exception and any unsuccessful response both give null, so callers cannot tell them
        // apart from a null body.
        return try {
            val result = (target as InsuranceApi).getSummary()
            if (result.raw.isSuccessful) result.body else null
        } catch (exception: Exception) {
            null
        }
    }

    suspend fun fetchDetails(): Any? {
        return try {
            val result = (target as InsuranceApi).getDetails()
            if (result.raw.isSuccessful) result.body else null
        } catch (exception: Exception) {
            null
        }
    }
    // endregion

    // region OtpListener
    override fun onOtpTextChanged() {}

    override fun onOtpComplete(otp: String) {
        when (kind) {
            13 -> {
                val activity = target as UHIOTPActivity
                val properties = JSONObject()
                properties.put("type", "submit_otp")
                // The click event is logged before any branch, even when no flow matches.
                ConfigDefaults.logEvent(activity, "otp_click", properties)
                // Flows are tried in order pin, care, ABHA login; the plain login confirm runs
                // only when txnId is non-empty, otherwise nothing is submitted.
                if (activity.isPinFlow) {
                    val pinViewModel = activity.pinViewModel
                    pinViewModel.verifyOtp(activity.txnId!!, otp)
                } else if (activity.isGarteLin) {
                    val providersViewModel = activity.providersViewModel
                    providersViewModel.confirmCare(ConfirmCareRequest(activity.careRequestId, otp, activity.careToken))
                } else if (activity.isAbhaLoginFlow) {
                    val binding = activity.binding
                    val string = activity.resources.getString(R.string.otp_verification)
                    (binding.otpTitle as TextView).setText(string)
                    val hipMap = LinkedHashMap<String, String>()
                    hipMap["hip_id"] = "cowin_hip_01"
                    activity.viewModel.confirmAbhaLoginOtp(
                        ABHALoginConfirmOtpReq(activity.txnId, activity.loginId, otp, activity.loginMode, hipMap)
                    )
                } else if (!activity.txnId.isNullOrEmpty()) {
                    activity.viewModel.confirmLoginOtp(
                        ConfirmLoginOtpReq(activity.txnId, otp, activity.loginSource, activity.loginTarget)
                    )
                }
            }
            else -> {
                val activity = target as VerifyConsentPinActivity
                val otpView: View = activity.binding.septenary as View
                val inputMethodManager = ContextCompat.getSystemService(activity, InputMethodManager::class.java)
                // Hides the keyboard using the hidden OTP view's window token.
                inputMethodManager?.hideSoftInputFromWindow(otpView.windowToken, 0)
                val consentPreferences = activity.consentPreferences!!
                // If autoApprovalData is null the pin is not stored, but the preferences are still
                // saved.
                consentPreferences.autoApprovalData?.consentPin = otp
                activity.viewModel.saveConsentPreferences(consentPreferences)
            }
        }
    }
    // endregion

}
