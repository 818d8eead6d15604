package app.abha

import android.view.View
import android.widget.EditText
import app.abha.ui2.AbhaFragment
import androidx.fragment.app.FragmentActivity
import com.cysalix.eka.R
import com.cysalix.eka.api
import com.cysalix.eka.closeAll
import com.cysalix.eka.idleUntil
import com.cysalix.eka.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Creating an ABHA address without Aadhaar (page uhi_creation), against the replacement of the app's API. */
@RunWith(RobolectricTestRunner::class)
class AbhaAddressTest {
    @After
    fun close() = closeAll()

    @Test
    fun suggestedAddressWithTheUsersDetailsBecomesTheirAbha() {
        api.install()
        signIn("9855551111")
        val page = openPage("uhi_creation") as FragmentActivity
        val address = page.findViewById<EditText>(R.id.etAbhaAddress)
        assertTrue(idleUntil { address.text.isNotEmpty() })
        val chosen = address.text.toString()
        idleUntil(2)
        press(page.findViewById(R.id.btn_continue))
        assertTrue(idleUntil { page.findViewById<View>(R.id.et_abha_details_name) != null })
        page.findViewById<EditText>(R.id.et_abha_details_name).setText("Asha Rao")
        page.findViewById<EditText>(R.id.et_abha_details_address).setText("12 MG Road")
        page.findViewById<EditText>(R.id.et_abha_details_pincode).setText("560001")
        press(page.findViewById(R.id.btn_abha_details_submit))

        assertTrue(idleUntil { page.supportFragmentManager.fragments.any { it is AbhaFragment } })
        val created = api.abha.abhas.single { "$chosen@abdm" in it.addresses }
        assertEquals("Asha Rao", created.name)
        assertEquals("560001", created.pincode)
    }
}
