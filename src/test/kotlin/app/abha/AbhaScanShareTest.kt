/*
 * Scans hospital QR codes and shares ABHA profiles. scanQr reads the scanner activity's private
 * CaptureManager field and calls its private returnResult with a decoded QR result, which skips
 * the camera. rootViews reads WindowManagerGlobal's hidden view list, so the tests can reach
 * sheets that live in windows of their own. Each test first signs in, then opens a page through
 * openPage and checks one outcome: the intent the scanner starts, the toast, a consent the api
 * registers, or a dialog or screen for a given hip.
 */
package app.abha

import android.app.Activity
import android.graphics.ImageFormat
import com.cysalix.eka.R
import com.cysalix.eka.closeAll
import com.cysalix.eka.idleUntil
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.SourceData
import eka.care.uhi.presentation.ui.activity.AbhaShareProfileActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.cysalix.eka.api
import com.cysalix.eka.open
import com.cysalix.eka.signIn
import app.res.strings.UserSession
import com.cysalix.eka.tap
import com.cysalix.eka.texts
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/**
 * The camera scanner's stand-in: the scanner screen's result handler gets [text] as the camera scanner hands
 * on a QR code that it read from a camera frame (a blank 16x16 frame here), after its beep.
 */
fun scanQr(activity: Activity, text: String) {
    // getDeclaredField looks only at the activity's own class, so the class passed in must itself
    // declare "capture".
    val capture = activity.javaClass.getDeclaredField("capture").apply { isAccessible = true }.get(activity) as CaptureManager
    // An NV21 frame holds width×height luma bytes plus half as many chroma bytes: 16×16 = 256,
    // plus 128, gives 384.
    val frame = SourceData(ByteArray(16 * 16 * 3 / 2), 16, 16, ImageFormat.NV21, 0)
    // Only the text and the QR format carry data; the raw bytes and result points are null.
    val decoded = BarcodeResult(Result(text, null, null, BarcodeFormat.QR_CODE), frame)
    // Calling the private returnResult hands the result to the screen's handler the same way a
    // camera decode would.
    capture.javaClass.getDeclaredMethod("returnResult", BarcodeResult::class.java).apply { isAccessible = true }.invoke(capture, decoded)
    // Gives the handler up to two seconds to start the share screen or show its toast before the
    // test looks.
    idleUntil(2)
}

/** Scanning a hospital's QR code (page abha_qr) to share the ABHA profile with it. */
@RunWith(RobolectricTestRunner::class)
class AbhaScanShareTest {
    @After
    fun close() = closeAll()

    @Test
    fun hospitalQrOpensTheShareScreenForItsHip() {
        signedInWithAbha("9855551111")
        val scanner = openPage("abha_qr")
        // The JSON keys hipId and counterCode reach the share intent as the extras "hip" and
        // "hipCode".
        scanQr(scanner, """{"hipId": "hip-city-1", "counterCode": "c7"}""")
        // Waits at most 3 seconds; the !! fails the test when no share screen was started.
        val share = started(scanner, AbhaShareProfileActivity::class.java, 3)!!
        assertEquals("hip-city-1", share.getStringExtra("hip"))
        assertEquals("c7", share.getStringExtra("hipCode"))
    }

    @Test
    fun qrWithoutAHipIsRefusedAndTheScannerStays() {
        signedInWithAbha("9855552222")
        val scanner = openPage("abha_qr")
        // Without a hipId the code counts as unreadable, so the qr_code_error toast appears and
        // nothing is started.
        scanQr(scanner, """{"name": "no hospital"}""")
        assertEquals(scanner.getString(R.string.qr_code_error), ShadowToast.getTextOfLatestToast())
        assertFalse(scanner.isFinishing)
        // One second is enough here, because the test expects that no intent arrives.
        assertNull(started(scanner, AbhaShareProfileActivity::class.java, 1))
    }

    @Test
    fun sharingWithTheScannedHipRegistersTheConsent() {
        signedInWithAbha("9855553333")
        val scanner = openPage("abha_qr")
        scanQr(scanner, """{"hipId": "hip-city-1", "counterCode": "c7"}""")
        val share = open(AbhaShareProfileActivity::class.java, started(scanner, AbhaShareProfileActivity::class.java, 3))
        assertTrue(idleUntil() { "City Hospital" in texts(share) })
        tap(share, "Share details")
        idleUntil(2)
        // The confirmation sheet is a window of its own
        val sheet = rootViews().filter { it !== share.window.decorView }.flatMap { views(it) }.filterIsInstance<ViewRootForTest>()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Share details" } }
        // Runs the node's click action directly, just as a tap on it would.
        sheet.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(idleUntil() { api.abha.shares.any { it.registered } })
        // single() also requires that exactly one share exists before its categories and, below,
        // its requester are compared.
        assertEquals(listOf("Prescription", "DiagnosticReport", "OPConsultation"), api.abha.shares.single().categories)
        // The consent names its requester, the hospital
        assertEquals("City Hospital", api.abha.shares.single().requester)
    }

    @Test
    fun unknownFacilityIsShownAndSharesNothing() {
        signedInWithAbha("9855554444")
        // The second argument travels as the "params" extra next to the pid, so the share screen
        // gets the unknown hip.
        openPage("abdm_share_profile", """{"hip": "hip-nowhere"}""")
        assertTrue(idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null })
        assertEquals("No health facility has this id", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        // No share may name the unknown hip, so the dialog alone ends the flow.
        assertTrue(api.abha.shares.none { it.hip == "hip-nowhere" })
    }

    @Test
    fun aUserWithNoAbhaAddressLeftOpensTheShareScreen() {
        api.install()
        signIn("9855555555")
        // Saves an empty list rather than null, so this case covers a user whose list of addresses
        // is there but empty.
        UserSession.saveUser(UserSession.getCurrentUser()!!.apply { healthIDs = emptyList() })
        val share = openPage("abdm_share_profile", """{"hip": "hip-city-1"}""")
        assertTrue(texts(share).toString(), idleUntil { "City Hospital" in texts(share) })
    }
}

/** The root views of every window that the app shows (dialogs and sheets are windows of their own). */
@Suppress("UNCHECKED_CAST")
fun rootViews(): List<android.view.View> = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    .let { global -> global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<android.view.View> }.toList()
