package com.cysalix.eka.user

import android.app.Application
import android.content.Intent
import android.os.Looper
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The SMS Retriever's result, delivered through the manifest, is passed on to the OTP screens as "health.orbi.broadcast". */
// The manifest's application class is not in the build yet (see README), so a plain one hosts the receiver.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrbiSMSBroadcastReceiverTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun retrieved(status: Int, message: String?) {
        val intent = Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(status))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message)
        context.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun otps() = shadowOf(context).broadcastIntents
        .filter { it.action == "health.orbi.broadcast" }
        .map { it.getStringExtra("OTP") to it.`package` }

    @Test
    fun retrievedSmsPassesItsFirstFourDigitsToThisApp() {
        retrieved(CommonStatusCodes.SUCCESS, "<#> 482913 is your login code")
        assertEquals(listOf("4829" to context.packageName), otps())
    }

    @Test
    fun timeoutOrSmsWithoutCodeSendsNothing() {
        retrieved(CommonStatusCodes.TIMEOUT, null)
        retrieved(CommonStatusCodes.SUCCESS, "no code here")
        assertEquals(emptyList<Pair<String?, String?>>(), otps())
    }
}
