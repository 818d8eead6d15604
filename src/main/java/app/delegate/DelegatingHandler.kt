/*
 * Holds one untyped target beside an integer kind and casts that target to whatever each method
 * needs. Constructors set the pair, and the kind-only constructor builds an InsuranceApi client
 * for kind 7. The suspend fetches return reply bodies from that client. onOtpComplete stores the
 * entered OTP as the consent pin on a VerifyConsentPinActivity target. No method checks kind
 * before casting, so callers must pair target and methods correctly.
 */
package app.delegate

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import network2.ApiClientFactory as ApiFactory
import widgetkit.OtpListener
import app.callback.VaultDaoHolder as AbhaDao
import eka.care.uhi.presentation.ui.activity.VerifyConsentPinActivity
import files.api.InsuranceApi
import network2.ListenerRegistry as ApiFormat
import network.api.SessionApi as AppRepository

class DelegatingHandler :
    OtpListener {

    /**
     * The constructors set kind 4 with an AbhaDao holder, 17 with the repository and 7 with
     * InsuranceApi.
     */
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

    constructor(kind: Int) {
        this.kind = kind
        // Only kind 7 gets a target here; every other kind leaves it null.
        when (kind) {
            7 -> target = ApiFactory.create(InsuranceApi::class.java, "https://insurance.example/", ApiFormat.PROTO) as InsuranceApi
            // Other kinds (ApiClient(20)), which nothing builds, are in DelegatingHandlerUncalled.kt.
            else -> target = null
        }
    }

    // endregion

    // region PdfHolder delegate
    // endregion

    private fun strengthen() {}

    // region InsuranceApi delegate
    /** The active policies' summary (kind 7); null when the reply is not successful. */
    suspend fun fetchSummary(): Any? = (target as InsuranceApi).getActiveInsuranceSummary().body()

    /** The expired policies (kind 7); null when the reply is not successful. */
    suspend fun getExpiredPolicies() = (target as InsuranceApi).getExpiredPolicies().body()
    // endregion

    // region OtpListener
    override fun onOtpTextChanged() {}

    override fun onOtpComplete(otp: String) {
        when (kind) {
            else -> {
                // The when has only an else branch, so every kind runs this path and needs an
                // activity target.
                val activity = target as VerifyConsentPinActivity
                val otpView: View = activity.binding.septenary as View
                val inputMethodManager = ContextCompat.getSystemService(activity, InputMethodManager::class.java)
                // The manager may be null, in which case the keyboard stays open, but saving still
                // goes ahead.
                inputMethodManager?.hideSoftInputFromWindow(otpView.windowToken, 0)
                val consentPreferences = activity.consentPreferences!!
                // When autoApprovalData is null the pin is not stored, yet the preferences are
                // still saved.
                consentPreferences.autoApprovalData?.consentPin = otp
                activity.viewModel.saveConsentPreferences(consentPreferences)
            }
        }
    }
    // endregion

}
