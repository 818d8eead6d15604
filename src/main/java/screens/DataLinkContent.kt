/*
 * Shows one of two states of the data-link flow, chosen by linkStatus. DATA_LINKING offers
 * automatic linking and reports the view model's loading state; any other status shows the linked
 * message with a Done button. The view model does the request work, and this composable only reads
 * loadingState and calls setLinkPref.
 */
package screens

import abha.auth.AbhaSettingsViewModel
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.abha.callbacks.LinkStatus
import com.cysalix.eka.R
import eka.care.uhi.data.remote.model.request.AbhaSettingsAutoLinkPref
import eka.care.uhi.data.remote.model.request.AbhaSettingsSetLinkPrefReq

/**
 * The data-link sheet of AbhaDataLinkActivity. While linking, its button turns on the ABHA's automatic record
 * linking (a failure can be skipped with [onSkip]); once linked, Done hands [onCta] no CTA, which closes the sheet.
 */
@Composable
fun DataLinkContent(viewModel: AbhaSettingsViewModel, linkStatus: LinkStatus, onSkip: () -> Any?, onCta: (Any?) -> Unit) {
    Surface(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            if (linkStatus == LinkStatus.DATA_LINKING) {
                Text("Link your health records to your ABHA", style = MaterialTheme.typography.titleMedium)
                Text("The records and vitals that you keep in the app are linked to your ABHA as they come in. You can change this in the ABHA settings.",
                    Modifier.padding(vertical = 8.dp))
                // Asks for every link setting at once (allSettings = true), for the oid and health
                // id the view model holds.
                Button(onClick = {
                    viewModel.setLinkPref(AbhaSettingsSetLinkPrefReq(viewModel.oid, viewModel.healthId, AbhaSettingsAutoLinkPref(allSettings = true)))
                }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.link_records_automatically)) }
                // An error takes precedence: once one is set, the spinner is hidden even while
                // loading, and the error text with Skip shows instead.
                val error = viewModel.loadingState.value.error
                if (error == null) {
                    // With no error and no load running, nothing shows below the button.
                    if (viewModel.loadingState.value.isLoading) CircularProgressIndicator(Modifier.padding(top = 16.dp))
                } else {
                    // The error goes together with Skip, so a failed request does not hold the
                    // user on this sheet; onSkip decides where they go next.
                    Text(error)
                    TextButton(onClick = { onSkip() }) { Text(stringResource(R.string.skip)) }
                }
            } else {
                // Any status other than DATA_LINKING lands here.
                Text(stringResource(R.string.link_records))
                Button(onClick = { onCta(null) }, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) { Text(stringResource(R.string.done)) }
            }
        }
    }
}
