/*
 * Builds the coins history as one LazyColumn driven only by the passed LedgerUiState. It starts
 * with two fixed rows, then adds a spinner, an error row and an empty-state row, each only when
 * its condition holds. For each month it then adds a heading followed by one row per ledger entry.
 */
package app.rewards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.location.LedgerUiState

/**
 * The coins history: the ledger's months, newest first, each with its entries (day, what earned or
 * used the coins, and the amount). While loading it shows a spinner, on failure the error text;
 * the back button calls onBack.
 */
@Composable
fun LedgerScreen(uiState: LedgerUiState, onBack: () -> Unit) {
    LazyColumn(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item { TextButton(onClick = onBack) { Text("Back") } }
        item { Text(text = "Coins history", style = MaterialTheme.typography.titleLarge) }
        // The loading, error and month checks are independent, so a state that is loading and also
        // has an error or months shows all of these rows together.
        if (uiState.isLoading) {
            item { Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { CircularProgressIndicator() } }
        }
        uiState.error?.let { error -> item { Text(text = error, style = MaterialTheme.typography.bodyLarge) } }
        // Only an empty non-null list shows this message; null profiles show neither it nor any
        // month.
        if (uiState.profiles?.isEmpty() == true) {
            item { Text(text = "No coins earned yet", style = MaterialTheme.typography.bodyLarge) }
        }
        for (month in uiState.profiles.orEmpty()) {
            item { Text(text = month.month, style = MaterialTheme.typography.titleMedium) }
            items(month.ledgers) { entry ->
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(text = "${entry.day}  ${entry.activityDetails.title}", modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
                    // Only the exact string "debit" gets a minus sign; any other action shows a
                    // plus. For example, a debit of 50 shows "-50".
                    Text(text = (if (entry.action == "debit") "-" else "+") + entry.amount, style = MaterialTheme.typography.bodyLarge)
                }
            }
        }
    }
}
