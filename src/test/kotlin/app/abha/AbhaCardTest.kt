package app.abha

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.time.LocalDate
import java.time.Period
import org.json.JSONObject
import app.res.strings.UserSession
import com.cysalix.eka.R
import com.cysalix.eka.api
import com.cysalix.eka.closeAll
import com.cysalix.eka.idleUntil
import com.cysalix.eka.signIn
import com.cysalix.eka.texts
import eka.care.uhi.presentation.ui.activity.AbhaCardActivity
import eka.care.uhi.presentation.ui.activity.AbhaSettingsActivity
import eka.care.uhi.presentation.ui.qrscanner.QRCodeScannerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Abha

/**
 * A signed-in user of [mobile] with the ABHA that creating one with Aadhaar OTP leaves (AbhaAadhaarTest):
 * the replacement holds it and the app keeps its address.
 */
fun signedInWithAbha(mobile: String): Abha.HeldAbha {
    api.install()
    val run = signIn(mobile)
    // Number, Aadhaar and address are made from the whole mobile, so no two tests' ABHAs share them
    val digits = "91${mobile}00"
    val abha = Abha.HeldAbha("${digits.take(2)}-${digits.substring(2, 6)}-${digits.substring(6, 10)}-${digits.substring(10)}", api.accounts.forMobile(mobile).uuid, mobile, "23$mobile")
        .apply { addresses += "asha$mobile@abdm"; name = "Asha Rao"; gender = "F"; day = "4"; month = "5"; year = "1990" }
    api.abha.abhas += abha
    UserSession.saveUser(UserSession.getCurrentUser()!!.apply { healthIDs = listOf(abha.addresses.first()) })
    closeAll()
    return abha
}

/** The ABHA tab, its card, and the QR code page of a user who holds an ABHA. */
@RunWith(RobolectricTestRunner::class)
class AbhaCardTest {
    @After
    fun close() = closeAll()

    @Test
    fun abhaTabShowsTheHealthIdAndItsShortcuts() {
        val abha = signedInWithAbha("9833341313")
        val home = openPage("abha")
        assertTrue(idleUntil() { views(home.window.decorView).any { it is TextView && it.isShown && it.text.toString() == abha.addresses.first() } })
        // The card draws the ABHA's details (StateCollector): its holder's name
        assertTrue(idleUntil { home.findViewById<TextView>(R.id.tv_name).text.toString() == "Asha Rao" })
        // The card has a size and holds the address, so nothing else lies over it
        val card = drawn(home).findViewById<android.view.View>(R.id.cl_abha_details_data)
        assertTrue(card.width > 0 && card.height > 0 && views(card).any { it is TextView && it.text.toString() == abha.addresses.first() })
        // The page scrolls, so the journey's step shows whole below the stories: each "Start" has a size
        val starts = { composeNodes(home).filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Start" } } }
        assertTrue(idleUntil { starts().size == 2 })
        drawn(home)
        assertTrue(starts().all { it.boundsInWindow.height > 0 })
        home.findViewById<android.view.View>(R.id.ivConsentSettings).performClick()
        assertNotNull(started(home, AbhaSettingsActivity::class.java, 3))
        home.findViewById<android.view.View>(R.id.ivQr).performClick()
        assertNotNull(started(home, QRCodeScannerActivity::class.java, 3))
    }

    @Test
    fun cardPageShowsTheCreatedAbhaFromItsProfile() {
        val abha = signedInWithAbha("9833342424")
        val card = openPage("view_health_id_card") as AbhaCardActivity
        assertTrue(idleUntil() { abha.number in texts(card) })
        assertTrue("Asha Rao" in texts(card))
        // Its age, from the date of birth that the profile gives
        assertTrue(texts(card).toString(), Period.between(LocalDate.of(1990, 5, 4), LocalDate.now()).years.toString() in texts(card))
    }

    @Test
    fun qrCodePageShowsTheAbha() {
        val abha = signedInWithAbha("9833333333")
        val page = openPage("view_health_id_qr_code")
        assertTrue(idleUntil() { views(page.window.decorView).any { it is TextView && it.isShown && it.text.toString() == abha.addresses.first() } })
        // Its QR shows and reads as the ABHA's card: its number and address
        val qr = page.findViewById<ImageView>(R.id.iv_abha_qr)
        assertTrue(idleUntil { (qr.drawable as? BitmapDrawable)?.bitmap != null && qr.isShown && qr.height > 0 })
        val bitmap = (qr.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val read = JSONObject(QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text)
        assertEquals(abha.number, read.getString("hidn"))
        assertEquals(abha.addresses.first(), read.getString("hid"))
    }
}
