/*
 * Sets up Truecaller verification on BaseVerificationClient. It builds two API clients from base
 * URLs and SDK variant strings read from resources. It hands them, with the callback and a SIM
 * info object, to a VerificationSession, then picks a SIM info source by API level. hasPermission
 * checks a permission for the current process.
 */
package verification

import android.content.Context
import android.os.Build
import android.os.Handler
import app.adapter.ObjectAdapter
import app.callbacks.VerificationSession
import com.truecaller.android.sdk.oAuth.TcOAuthCallback
import network.ApiFactory
import network.OtpApi
import network.VerificationApi
import provider.CallbackHolder
import provider.SimInfoProvider
import sdk.callbacks.ContextSimInfo
import app.galvofen.res.StringIds

class TruecallerVerifier(context: Context, appKey: String, callback: TcOAuthCallback, val useSimInfo: Boolean) : BaseVerificationClient(context, appKey, callback, 2) {

    val verificationFlow: VerificationSession
    val simInfoProvider: SimInfoProvider
    var callbackHandler: CallbackHolder? = null
    var handler: Handler? = null

    init {
        // Both variant strings are passed to each ApiFactory.create call below.
        val variant = context.getString(StringIds.sdk_variant)
        val variantVersion = context.getString(StringIds.sdk_variant_version)
        val retrofit1 = ApiFactory.create("https://outline.truecaller.com/v1/", VerificationApi::class.java, variant, variantVersion)
        val retrofit2 = ApiFactory.create("https://sdk-otp-verification-noneu.truecaller.com/v1/otp/client/installation/", OtpApi::class.java, variant, variantVersion)
        val simInfo = ContextSimInfo(context, 6)
        verificationFlow = VerificationSession(this, retrofit1, retrofit2, callback, simInfo)
        // API 28 and above use a ContextSimInfo. Older levels wrap the system TelephonyManager in
        // an ObjectAdapter.
        simInfoProvider = if (Build.VERSION.SDK_INT >= 28) {
            ContextSimInfo(context, 2)
        } else {
            val objectSimInfo = ObjectAdapter()
            objectSimInfo.target = context.getSystemService(android.content.Context.TELEPHONY_SERVICE) as android.telephony.TelephonyManager
            objectSimInfo
        }
    }

    /**
     * Checks against this process's own pid and uid, and is true only for PERMISSION_GRANTED.
     */
    fun hasPermission(permission: String): Boolean {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) == android.content.pm.PackageManager.PERMISSION_GRANTED
    }
}
