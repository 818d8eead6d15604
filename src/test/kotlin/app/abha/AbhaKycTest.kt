/*
 * Drives two KYC upgrades of an ABHA held by the replacement server. One types the ABHA number
 * into the KYC screen; the other enters an Aadhaar number on the screen that the card's Aadhaar
 * option starts. Each test installs the server, signs a mobile in, and gives that account an ABHA.
 * It walks the screens to the six-digit field and fills it with lastOtp of the mobile. It then
 * waits until the held ABHA's kyc flag turns true, and checks which screen comes next.
 */
package app.abha

import android.content.Intent
import android.widget.CompoundButton
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.abha.ui2.AadhaarOtpFragment2
import app.abha.ui2.AadharOtpFragment
import com.cysalix.eka.R
import com.cysalix.eka.api
import com.cysalix.eka.closeAll
import com.cysalix.eka.idleUntil
import com.cysalix.eka.open
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import com.cysalix.eka.signIn
import com.cysalix.eka.widgets.view.SixDigitOtpTextView
import eka.care.uhi.presentation.ui.activity.UHIAadhaarActivity
import eka.care.uhi.presentation.ui.activity.UHIKycActivity
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.Abha

/** Upgrading an ABHA's KYC by its ABHA number or by Aadhaar OTP, as the card's KYC options start it, against the replacement of the app's API. */
@RunWith(RobolectricTestRunner::class)
class AbhaKycTest {
    @After
    fun close() = closeAll()

    @Test
    fun otpToTheAbhaMobileCompletesItsKyc() {
        // The server is installed before signing in, because accounts.forMobile just below reads
        // the account that this sign-in made.
        api.install()
        signIn("9888884444")
        // The number's four groups match the four parts typed below, and its account is the
        // signed-in user's uuid, so the number points to an ABHA of this user.
        val abha = Abha.HeldAbha("91-1234-5678-4444", api.accounts.forMobile("9888884444").uuid, "9888884444", null)
            .apply { addresses += "kyc4444@abdm" }
        // The test keeps its own reference to this object, so it can watch its kyc flag change
        // once it sits in the server's list.
        api.abha.abhas += abha
        val kyc = open(UHIKycActivity::class.java, Intent(RuntimeEnvironment.getApplication(), UHIKycActivity::class.java)) as FragmentActivity
        // No button is pressed after the last part, so filling the four fields alone must bring up
        // the OTP fragment that the wait below looks for.
        listOf(R.id.etAbhaNumber1 to "91", R.id.etAbhaNumber2 to "1234", R.id.etAbhaNumber3 to "5678", R.id.etAbhaNumber4 to "4444")
            .forEach { (id, part) -> kyc.findViewById<EditText>(id).setText(part) }
        // The wait also requires the fragment's view, because requireView on the next line throws
        // while the fragment has none.
        assertTrue(idleUntil { kyc.supportFragmentManager.fragments.any { it is AadharOtpFragment && it.view != null } })
        val otpScreen = kyc.supportFragmentManager.fragments.first { it is AadharOtpFragment }.requireView()
        otpScreen.findViewById<SixDigitOtpTextView>(R.id.et_aadhar_otp).setText(lastOtp("9888884444"))
        press(otpScreen.findViewById(R.id.btn_action))
        // kyc is read on the held object itself, so the wait ends only when the server replacement
        // sets it on this very ABHA.
        assertTrue(idleUntil { abha.kyc })
        // The card is shown again: the app opens the ABHA page.
        assertNotNull(started(kyc, LaunchpadActivity::class.java))
    }

    @Test
    fun aadhaarOtpCompletesTheKycAsTheCardStartsIt() {
        api.install()
        signIn("9888885555")
        val abha = Abha.HeldAbha("91-1234-5678-5555", api.accounts.forMobile("9888885555").uuid, "9888885555", null)
            .apply { addresses += "kyc5555@abdm" }
        api.abha.abhas += abha
        // The card's "Aadhaar" KYC option (AbhaCardActivity.onKycTypeSelected)
        val intent = Intent(RuntimeEnvironment.getApplication(), UHIAadhaarActivity::class.java).putExtra("isAadhaarKycFlow", true)
        // The cast gives access to supportFragmentManager, where the OTP step appears as a
        // fragment.
        val screen = open(UHIAadhaarActivity::class.java, intent) as FragmentActivity
        idleUntil(2)
        // Three groups of four digits make up the twelve-digit Aadhaar number.
        listOf(R.id.et_aadhar_1 to "4567", R.id.et_aadhar_2 to "8901", R.id.et_aadhar_3 to "2341")
            .forEach { (id, part) -> screen.findViewById<EditText>(id).setText(part) }
        // The checkbox is ticked before the action button is pressed.
        screen.findViewById<CompoundButton>(R.id.cb_locker_check).performClick()
        press(screen.findViewById(R.id.btn_action))
        // A lambda, so each call looks the fragment up afresh; it yields null until the fragment
        // exists and has a view.
        val otpStep = { screen.supportFragmentManager.fragments.firstOrNull { it is AadhaarOtpFragment2 }?.view }
        assertTrue(idleUntil { otpStep() != null })
        // No press follows the OTP: filling the six digits must be enough for the flow to reach
        // the server and set kyc.
        otpStep()!!.findViewById<SixDigitOtpTextView>(R.id.et_aadhar_otp).setText(lastOtp("9888885555"))
        assertTrue(idleUntil { abha.kyc })
        // The KYC then goes on to the ABHA number's own step, which fetches the card again
        assertNotNull(started(screen, UHIKycActivity::class.java))
    }
}
