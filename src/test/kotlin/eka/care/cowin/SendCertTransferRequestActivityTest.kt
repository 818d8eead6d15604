/*
 * Robolectric tests that open the send-certificate-transfer-request screen with a fixed shareText
 * extra, click one of its two share buttons, and check which intent, if any, the activity then
 * starts. Each test builds a fresh activity through open(), so nothing carries over between them.
 */
package eka.care.cowin

import android.app.Application
import android.content.Intent
import eka.care.cowin.ui.activity.SendCertTransferRequestActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Sharing a certificate transfer request: each button sends the request text its own way. */
// The manifest's application class is not in the build yet (see README), so a plain one hosts the screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SendCertTransferRequestActivityTest {
    /**
     * setup() runs create, start and resume, so the binding's buttons exist and accept clicks when
     * this returns.
     */
    private fun open(): SendCertTransferRequestActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SendCertTransferRequestActivity::class.java)
            .putExtra("shareText", "Please accept my certificate")
        return Robolectric.buildActivity(SendCertTransferRequestActivity::class.java, intent).setup().get()
    }

    @Test
    fun shareButtonOpensTheShareSheetWithTheRequestText() {
        val activity = open()
        activity.binding.btnShare.performClick()
        // nextStartedActivity pops the recorded intent, so reading it a second time would return
        // the next intent or null.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("Please accept my certificate", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun whatsappButtonStartsNothingWhenWhatsappIsNotInstalled() {
        val activity = open()
        activity.binding.btnShareViaWhatsapp.performClick()
        // The test environment installs no such messaging app, and the click must record no
        // started intent at all.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
