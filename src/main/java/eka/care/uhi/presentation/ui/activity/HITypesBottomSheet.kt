/*
 * A bottom-sheet fragment that draws Compose content inside a ComposeView. It lists the HIP ids,
 * shows type as the year of birth and shows healthId. Its button hands off to the hosting
 * DiscoverRecordsActivity. The three constructor values are kept as fields and read on every
 * composition.
 */
package eka.care.uhi.presentation.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysalix.eka.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Confirms a records discovery at the HIPs in ids for healthId and the year of birth (type); the
 * button opens the discovery's result, LinkRecordsToABHAActivity, through the host's resultLauncher.
 */
class HITypesBottomSheet(
    private val ids: List<String?> = emptyList(),
    private val type: Int = 0,
    private val healthId: String? = null,
) : BottomSheetDialogFragment() {

    /**
     * The container is not used; the ComposeView is created on the inflater's context and returned
     * as the fragment's whole view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text(stringResource(R.string.discover_records), style = MaterialTheme.typography.titleLarge)
                    // Null ids are skipped and the rest are joined with ", ". For example, [null,
                    // "h1", "h2"] shows "h1, h2".
                    Text(stringResource(R.string.hip_id) + ": " + ids.filterNotNull().joinToString())
                    // Printed as it is, so the default of 0 shows as "0".
                    Text(stringResource(R.string.year_of_birth) + ": $type")
                    // A null healthId draws an empty line rather than leaving the row out.
                    Text(healthId ?: "")
                    Button(onClick = { discover() }, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.discover_records))
                    }
                }
            }
        }

    /**
     * Only works when the host is DiscoverRecordsActivity; any other host returns early and the
     * sheet stays open. The first id, which may be null, goes out as "hip" along with the host's
     * hipName. Launching through the host's resultLauncher sends the result to the host, so the
     * sheet can be dismissed right away.
     */
    private fun discover() {
        val host = activity as? DiscoverRecordsActivity ?: return
        host.resultLauncher.launch(Intent(host, LinkRecordsToABHAActivity::class.java).putExtra("hip", ids.firstOrNull()).putExtra("hipName", host.hipName))
        dismiss()
    }
}
