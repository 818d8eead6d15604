/*
 * Shares the search screens' empty-result message; JvmName lets Java callers reach it as
 * SharedUtils.NoResultsContent.
 */
@file:JvmName("SharedUtils")

package app.shared

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysalix.eka.R

/** The empty state of a search with nothing found. */
@Composable
fun NoResultsContent() {
    // Takes the full width with 24 dp on every side and centres the message within it.
    Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
        // The text is read from the app's resources, so it follows the device's language.
        Text(stringResource(R.string.no_results_found))
    }
}
