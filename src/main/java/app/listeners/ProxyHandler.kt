/*
 * Acts as an OTP listener and holds two suspend fetches, all of which depend on kind and on
 * target. The one-argument constructor fills target with a service, holder or list. For kinds
 * other than 8, a completed OTP hides the keyboard, stores the OTP as the consent pin and starts
 * the view model's update. resolveDeeplink builds a URL from a link and fetches its context on the
 * IO dispatcher. fetchVitalInsights returns the insights body only when the response succeeds.
 */
package app.listeners

import android.net.Uri
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import widgetkit.OtpListener
import com.cysalix.eka.widgets.view.OtpTextView
import app.holder.TaggedHolder
import deeplink.DeeplinkApi
import deeplink.DeeplinkContextFetcher
import eka.care.common.deeplinking.DeeplinkContextResponse
import kotlin.jvm.internal.Ref
import eka.care.uhi.presentation.ui.activity.VerifyConsentPinActivity
import files.api.InsightsApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LogConfig
import network2.ListenerRegistry as ConverterType
import network2.ApiClientFactory as ApiFactory
import vault.insights.`Insights$VitalInsightsListResponse` as VitalInsightsListResponse
import kotlinx.coroutines.Dispatchers

class ProxyHandler(
    var target: Any?,
    val kind: Int,
) : OtpListener {

    // Creates the service or state that the given kind works with
    constructor(kind: Int) : this(null, kind) {
        // Kind 6 leaves target null, and every kind not listed gets the insights service that
        // fetchVitalInsights needs.
        when (kind) {
            6 -> {}
            11 -> target = ApiFactory.createService("https://deeplink.example/", 4, DeeplinkApi::class.java)
            14 -> target = TaggedHolder(23)
            15 -> target = ArrayList<Any>()
            else -> target = ApiFactory.createService(InsightsApi::class.java, "https://vault.example/", ConverterType.PROTO)
        }
    }

    private fun reset() {}

    override fun onOtpTextChanged() {}

    override fun onOtpComplete(otp: String) {
        when (kind) {
            // Kind 8, which nothing builds, is in ProxyHandlerUncalled.kt.
            8 -> Unit
            else -> {
                // Target must be the activity here, so kinds whose target the one-argument
                // constructor builds would throw at this cast.
                val activity = target as VerifyConsentPinActivity
                val view: View = activity.binding.septenary as OtpTextView
                val imm = ContextCompat.getSystemService(activity, InputMethodManager::class.java)
                // Uses the OTP view's window token, and skips the call when no input manager is
                // returned.
                imm?.hideSoftInputFromWindow(view.windowToken, 0)
                // The !! means preferences must be loaded before the OTP completes. The pin is
                // stored only when autoApprovalData is non-null, but the update below runs either
                // way.
                val prefs = activity.consentPreferences!!
                prefs.autoApprovalData?.consentPin = otp
                val vm = activity.viewModel
                // Loading is set before the coroutine starts, so it is already on while
                // updateConsentPreferences runs in viewModelScope.
                vm.isLoading.setValue(true)
                vm.viewModelScope.launch {
                    vm.updateConsentPreferences(prefs)
                }
            }
        }
    }

    /** Builds the deeplink URL from the given link and fetches its context */
    suspend fun resolveDeeplink(s: String): DeeplinkContextResponse? {
        val uri = Uri.parse(s)
        var url: String? = uri.host

        val path = uri.path
        if (path != null && !path.isBlank()) {
            url += uri.path
        }

        val query = uri.query
        if (query != null && !query.isBlank()) {
            url += "?" + uri.query
        }

        url = "https://deeplink.example/" + url
        val message: String? = "Path  = $url"
        if (LogConfig.isDebug) {
            Log.d("getDeeplinkContext", message ?: "Something went wrong!")
        }

        return withContext(Dispatchers.IO) {
            // The built URL goes to the fetcher in a mutable reference holder, together with this
            // handler.
            DeeplinkContextFetcher(this@ProxyHandler, Ref.ObjectRef<String>().also { it.element = url }).fetch()
        }
    }

    /** Vitals API call */
    suspend fun fetchVitalInsights(): VitalInsightsListResponse? {
        // Target must be the insights service, and an unsuccessful response yields null rather
        // than its error body.
        val response = (target as InsightsApi).getVitalInsights()
        return if (response.isSuccessful) response.body() else null
    }

}
