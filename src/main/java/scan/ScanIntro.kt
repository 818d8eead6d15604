package scan

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysalix.eka.R

/** The ABHA scan sheet's content: the intro shown before a first scan of a hospital's QR code, and the note shown when a scan found nothing. */
object ScanIntro {
    @Composable
    fun ScanIntroContent(onContinue: () -> Any?) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.scan_hospital_qr), style = MaterialTheme.typography.titleMedium)
            Text(stringResource(R.string.scan_and_share), style = MaterialTheme.typography.bodyMedium)
            Button(onClick = { onContinue() }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.got_it)) }
        }
    }

    @Composable
    fun ScanEmptyContent() {
        Text(stringResource(R.string.qr_code_error), modifier = Modifier.fillMaxWidth().padding(16.dp))
    }
}
