package app.abha

import android.app.Activity
import android.content.Intent
import app.base.AppBridge
import com.cysalix.eka.api
import com.cysalix.eka.closeAll
import com.cysalix.eka.open
import com.cysalix.eka.signIn
import eka.care.uhi.presentation.ui.activity.ABHADeeplinkingActivity
import eka.care.uhi.presentation.ui.activity.UHILoginActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The ABHA deep-link gate, started as the home starts it for a deep link that needs an ABHA. */
@RunWith(RobolectricTestRunner::class)
class AbhaGateTest {
    @After
    fun close() = closeAll()

    @Test
    fun newUserWithoutAbhaLogsInFirstAndOthersGoOn() {
        api.install()
        signIn("9844449999")
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(app, ABHADeeplinkingActivity::class.java).putExtra("params", JSONObject().put("isAbhaDeeplink", true).toString())
        (app as AppBridge).setValue("isNewUser", true)
        val gate = open(ABHADeeplinkingActivity::class.java, link)
        val login = started(gate, UHILoginActivity::class.java)!!
        assertTrue(login.getBooleanExtra("isProfileFlow", false))

        // The flag is spent: the next deep link goes on to the ABHA page at once.
        val again = open(ABHADeeplinkingActivity::class.java, link)
        assertTrue(again.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(again).resultCode)
    }
}
