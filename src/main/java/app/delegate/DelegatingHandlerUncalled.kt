// Parts that R8 merged into DelegatingHandler and that nothing in the app calls, moved here unchanged; out of the build (README).
package app.delegate

import android.app.Application
import android.content.Context
import app.files.api.ApiClient
import app.pdfviewer.PdfHolder
import config.AppConfig
import storage.StorageHelper
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.common.ComposeUtils
import app.pdf.PdfSource
import app.pdf.PdfState
import android.widget.TextView
import app.analytics.AppUtils as ConfigDefaults
import com.cysalix.eka.R
import eka.care.uhi.data.remote.model.request.ABHALoginConfirmOtpReq
import eka.care.uhi.data.remote.model.request.ConfirmCareRequest
import eka.care.uhi.data.remote.model.request.ConfirmLoginOtpReq
import eka.care.uhi.presentation.ui.activity.UHIOTPActivity
import org.json.JSONObject

/**
 * Each method casts target to the single type it needs, so a method works only on an instance made
 * with that type; kind matters only to onOtpComplete.
 */
class DelegatingHandlerUncalled(val target: Any?, val kind: Int) {

    @Composable
    fun RenderPdf(pdfSource: PdfSource, isPassword: Boolean = false, modifier: Modifier = Modifier) {
        // State comes from the PdfHolder's flow. The effect is keyed on pdfSource alone, so a load
        // starts on first composition and again when the source changes, but not when only
        // isPassword changes.
        val pdfState by (target as PdfHolder).flow.collectAsState()
        LaunchedEffect(pdfSource) {
            (target as PdfHolder).load(pdfSource, isPassword)
        }
        // Idle and any unmatched state draw nothing; a failure shows its message as plain text.
        when (val state = pdfState) {
            is PdfState.Idle -> {}
            is PdfState.Loading -> CircularProgressIndicator()
            is PdfState.Success -> ComposeUtils.PdfPages(state.document, modifier)
            is PdfState.Failure -> Text("Error: " + state.message)
            else -> {}
        }
    }

    /**
     * Only kind 13 acts. After the click event is logged, the first matching flow wins, in this
     * order: PIN flow, care confirmation, ABHA login, then plain login OTP. The plain login OTP is
     * sent only when txnId is non-empty; if nothing matches, only the event is logged.
     */
    fun onOtpComplete(otp: String) {
        when (kind) {
            13 -> {
                val activity = target as UHIOTPActivity
                val properties = JSONObject()
                properties.put("type", "submit_otp")
                ConfigDefaults.logEvent(activity, "otp_click", properties)
                if (activity.isPinFlow) {
                    val pinViewModel = activity.pinViewModel
                    // txnId!! throws if the PIN flow has no transaction id.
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
        }
    }

    /**
     * Returns the body only when the raw response is successful; an unsuccessful response and any
     * exception both yield null.
     */
    suspend fun getInstagram(): Any? {
        return try {
            val result = (target as InsuranceApi).getSummary()
            if (result.raw.isSuccessful) result.body else null
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * Follows the same rule as getInstagram, for the details call.
     */
    suspend fun fetchDetails(): Any? {
        return try {
            val result = (target as InsuranceApi).getDetails()
            if (result.raw.isSuccessful) result.body else null
        } catch (exception: Exception) {
            null
        }
    }

    // Moved later from DelegatingHandler: the constructors and the constructor(kind) branch that nothing builds (their
    // AppConfig, StorageHelper, PdfHolder and ApiClient are in no file). Kept as the functions they were.
    fun configConstructor(config: AppConfig): Any? = config

    /**
     * Builds a PdfHolder on the application context, backed by a kind-15 DelegatingHandler that
     * wraps a StorageHelper.
     */
    fun contextConstructor(context: Context): Any? {
        val storage = StorageHelper(context, 4)
        val storageHandler = DelegatingHandler(storage, 15)
        val application = context.applicationContext as Application
        return PdfHolder(application, storageHandler)
    }

    fun kindConstructorElse(): Any? = ApiClient(20)
}
