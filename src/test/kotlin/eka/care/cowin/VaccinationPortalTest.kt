package eka.care.cowin

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.base.AppBridge
import com.cysalix.eka.R
import com.cysalix.eka.api
import com.cysalix.eka.closeAll
import com.cysalix.eka.idleUntil
import com.cysalix.eka.open
import com.cysalix.eka.signIn
import com.cysalix.eka.widgets.view.SixDigitOtpTextView
import eka.care.cowin.ui.activity.CowinBeneficiariesVer2Activity
import eka.care.cowin.ui.activity.CowinCertificateViewerActivity
import eka.care.cowin.ui.activity.CowinOTPActivity
import eka.care.cowin.ui.activity.TransferBenefMobNumActivity
import eka.care.cowin.ui.activity.TransferBenefOTPVerifyActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The vaccination portal's jobs, opened as the program opens them, against the replacement's portal (stubs/server/Cowin.kt). */
@RunWith(RobolectricTestRunner::class)
class VaccinationPortalTest {
    private val mobile = "9876543210"

    @Before
    fun start() {
        api.install()
        signIn(mobile)
    }

    @After
    fun close() = closeAll()

    @Test
    fun portalLoginWithTheTextedOtpListsTheNumbersMembers() {
        api.cowin.vaccinate(mobile, "Asha Rao", "1980", 2, "Covishield" to "2021-05-01", "Covishield" to "2021-08-01")
        api.cowin.vaccinate(mobile, "Ravi Rao", "2010", 1)
        val otp = login()
        assertTrue(otp.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(otp).resultCode)

        val hub = page("vax_members") as CowinBeneficiariesVer2Activity
        assertTrue(shown(hub).toString(), idleUntil { "Asha Rao" in shown(hub) && "Ravi Rao" in shown(hub) })
        assertTrue("Download certificate" in shown(hub))
    }

    @Test
    fun aWrongOtpIsRefusedAndTheScreenStays() {
        val otp = login(type = { "%06d".format((it.toInt() + 1) % 1_000_000) })
        assertFalse(otp.isFinishing)
        assertTrue(ShadowToast.getTextOfLatestToast().toString(), ShadowToast.getTextOfLatestToast() != null)
        assertEquals("", (RuntimeEnvironment.getApplication() as AppBridge).getValue("COWIN_AUTHTOKEN", ""))
    }

    @Test
    fun aMembersCertificateIsFetchedAndShown() {
        api.cowin.vaccinate(mobile, "Meera Iyer", "1975", 2, "Covaxin" to "2021-06-01")
        login()
        val hub = page("vax_members") as CowinBeneficiariesVer2Activity
        assertTrue(idleUntil { "Meera Iyer" in shown(hub) })
        val card = views(hub.window.decorView).filterIsInstance<TextView>().first { it.text == "Meera Iyer" }.parent as View
        card.findViewById<TextView>(R.id.cta).performClick()
        assertTrue(idleUntil { shadowOf(hub).peekNextStartedActivity() != null })
        val viewer = open(CowinCertificateViewerActivity::class.java, shadowOf(hub).nextStartedActivity)
        assertTrue(idleUntil { viewer.certificateFile?.exists() == true })
        val pdf = viewer.certificateFile!!.readText()
        assertTrue(pdf, "Meera Iyer" in pdf && "Dose 1: Covaxin on 2021-06-01" in pdf)
    }

    @Test
    fun aMemberMovesToAnotherNumberOnceThatNumbersOtpIsConfirmed() {
        val member = api.cowin.vaccinate(mobile, "Dev Shah", "1990", 1, "Covishield" to "2021-07-01")
        login()
        val hub = page("vax_members") as CowinBeneficiariesVer2Activity
        assertTrue(idleUntil { "Dev Shah" in shown(hub) })
        hub.openTransferBeneficiary(member.referenceId)
        val move = open(TransferBenefMobNumActivity::class.java, shadowOf(hub).nextStartedActivity)
        move.findViewById<EditText>(R.id.et_mobile).setText("9123456780")
        move.findViewById<Button>(R.id.btnSendOtp).performClick()
        assertTrue(idleUntil { shadowOf(move).peekNextStartedActivity() != null })
        val verify = open(TransferBenefOTPVerifyActivity::class.java, shadowOf(move).nextStartedActivity)
        verify.findViewById<SixDigitOtpTextView>(R.id.otp_view).setText(texted("9123456780"))
        assertTrue(idleUntil { verify.isFinishing })
        assertEquals(2000, shadowOf(verify).resultCode)
        assertEquals("9123456780", member.mobile)
    }

    @Test
    fun aFirstTimeUserCreatesAProfileAndReachesTheMembersHub() {
        login("9000000016")
        val create = page("cowin_create_user")
        assertTrue(idleUntil { create.findViewById<View>(R.id.nameEditText) != null })
        val form = (create as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<cowin.ui.CreateProfileFragment>().single()
        create.findViewById<EditText>(R.id.nameEditText).setText("Kiran Das")
        form.onDateSelected(1990, 4, 12)
        create.findViewById<EditText>(R.id.genderInputAutoComplete).setText("Female")
        create.findViewById<View>(R.id.btn_get_started).findViewById<View>(R.id.btn).performClick()
        assertTrue(idleUntil { shadowOf(create).peekNextStartedActivity() != null })
        assertEquals(CowinBeneficiariesVer2Activity::class.java.name, shadowOf(create).nextStartedActivity.component?.className)
        val made = api.cowin.members.values.map { listOf(it.name, it.birthYear, it.genderId) }
        assertTrue(made.toString(), listOf("Kiran Das", "1990", 2) in made)
    }

    /** The last OTP that the portal texted to [number]. */
    private fun texted(number: String): String =
        OkHttpClient().newCall(Request.Builder().url("https://cowin.example/sms/outbox?mobile=$number").build())
            .execute().body!!.string().let { JSONObject(it).getJSONArray("messages") }.let { it.getString(it.length() - 1).substringBefore(" ") }

    /** Opens the portal's OTP step for [number] as the phone-number screen starts it, and types the OTP that the portal texted, changed as [type] makes it. */
    private fun login(number: String = mobile, type: (String) -> String = { it }): CowinOTPActivity {
        val otp = open(CowinOTPActivity::class.java, Intent(RuntimeEnvironment.getApplication(), CowinOTPActivity::class.java)
            .putExtra("cowinMobile", number).putExtra("isVaccineFlow", true))
        assertTrue(idleUntil { otp.cowinTransId != null })
        otp.findViewById<SixDigitOtpTextView>(R.id.view_otp).setText(type(texted(number)))
        idleUntil(10) { otp.isFinishing || ShadowToast.getTextOfLatestToast() != null }
        return otp
    }

    /** Opens [pid] as a tapped notification does, and the activity that it starts. */
    private fun page(pid: String, params: JSONObject = JSONObject()): Activity {
        val context = RuntimeEnvironment.getApplication()
        val link = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.putExtra("pid", pid).putExtra("params", params.toString())
        while (shadowOf(context).nextStartedActivity != null) Unit
        @Suppress("UNCHECKED_CAST")
        val splash = open(Class.forName(link.component!!.className) as Class<Activity>, link)
        val started = mutableListOf<Intent>()
        idleUntil(10) {
            started += generateSequence { shadowOf(splash).nextStartedActivity }
            started.any { !it.component!!.className.endsWith("LaunchpadActivity") }
        }
        val next = started.first { !it.component!!.className.endsWith("LaunchpadActivity") }
        @Suppress("UNCHECKED_CAST")
        return open(Class.forName(next.component!!.className) as Class<Activity>, next)
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** The texts that an activity's views show. */
    private fun shown(activity: Activity): List<String> =
        views(activity.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
}
