/*
 * Shows the ABHA details carried by the launching intent. One activity first builds a QR code from
 * the healthId extra, and the other shows the details alone. Both pass themselves to the shared
 * AbhaDetails composable, which reads the extras straight from the activity's intent.
 */
package talrovan

import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import app.ui.compose.generateQrWithLogo
import com.cysalix.eka.R
import eka.care.uhi.domain.model.ABHADemographicsModel

/** Lays out the ABHA details that the ABHA page hands on, under an optional QR code. */
@Composable
private fun AbhaDetails(activity: ComponentActivity, qr: Bitmap?) {
    val intent = activity.intent
    // The cast allows null, so a missing "demographics" extra leaves out name, gender and age
    // instead of failing.
    val demographics = intent.getSerializableExtra("demographics") as ABHADemographicsModel?
    Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        qr?.let { Image(it.asImageBitmap(), null, Modifier.size(240.dp)) }
        // listOfNotNull drops every absent value, so only the fields present are shown, one Text
        // each, in this order.
        listOfNotNull(
            demographics?.name, demographics?.gender, demographics?.age?.toString(),
            intent.getStringExtra("healthId"), intent.getStringExtra("abhaNumber"), intent.getStringExtra("mobileNumber")
        ).forEach { Text(it) }
    }
}

/** The ABHA address as a QR code, with the ABHA details. */
class ViewHealthIDQRCodeActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a healthId extra no QR is made and qr stays null, so the screen shows only the
        // text lines.
        val qr = intent.getStringExtra("healthId")?.let { generateQrWithLogo(this, R.drawable.ic_abha_qr, it) }
        setContent { AbhaDetails(this, qr) }
    }
}

/** The ABHA details: name, gender, age, address, number and mobile number. */
class AbhaDetailsActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { AbhaDetails(this, null) }
    }
}
