package claimdetail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.account.ClaimViewModel
import app.ui.location.ClaimSuccessBottomSheetState
import claim.ClaimStep

/**
 * The claim for one profile: its name, the open claims, the action to take for it (handed on with the profile's
 * oid) and a close button. Progress shows while the chosen actions are posted.
 */
@Composable
fun ClaimDataHandler(viewModel: ClaimViewModel, uiState: ClaimSuccessBottomSheetState,
                     onAction: (String?, ClaimStep) -> Unit, onClose: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        uiState.name?.let { Text(it) }
        viewModel.getClaimData().value.filter { it.action == "" }.forEach { Text(it.claim) }
        viewModel.verifyState.value.error?.let { Text(it) }
        if (viewModel.verifyState.value.isLoading) CircularProgressIndicator()
        Button(onClick = { onAction(uiState.oid, ClaimStep.SKIP) }) { Text(ClaimStep.SKIP.value) }
        TextButton(onClick = onClose) { Text("Close") }
    }
}
