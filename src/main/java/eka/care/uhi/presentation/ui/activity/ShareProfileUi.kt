package eka.care.uhi.presentation.ui.activity

import abha.auth.ReferralViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysalix.eka.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Routes that the share screen opens through AppBridge; the ABHA profile is the "abha" tab. */
sealed class Screen(val route: String) {
    object AbhaProfile : Screen("abha")
    object SawSankatConsentDetail : Screen("sawsankat_consent_detail")
}

/** One-off effects of ReferralViewModel for the share screen. */
sealed class HIUReferralEffect {
    object ShowSheet : HIUReferralEffect()
}

/** Posted when the ABHA profile screen returns with a session, with the app's ABHA mobile prefix. */
data class AbhaSessionCreateEvent(val mobilePrefix: String, val sessionId: String)

/**
 * The HIU referral screen: the hospital (hipDataState) and the patient (currentUser), a button that
 * changes the ABHA profile and one that opens the share sheet, whose confirmation starts the consent
 * (ReferralViewModel.fetchHipData). sheetCallback gets the sheet and a scope once, so that the
 * activity can open the sheet on the view model's effects.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShareProfileUi(
    viewModel: ReferralViewModel,
    sheetCallback: (SheetState?, CoroutineScope?) -> Unit,
    onBackClick: () -> Unit,
    onNavigationCallback: () -> Unit,
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val activity = LocalContext.current as? AbhaShareProfileActivity
    LaunchedEffect(Unit) { sheetCallback(sheetState, scope) }
    val hipName = viewModel.hipDataState.value.hipName ?: viewModel.hipDataState.value.hipId ?: ""
    val user = viewModel.currentUser.value
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TextButton(onClick = onBackClick) { Text(stringResource(R.string.back)) }
        Text(hipName, style = MaterialTheme.typography.titleLarge)
        Text(user?.fn ?: "", style = MaterialTheme.typography.titleMedium)
        Text(user?.healthIDs?.firstOrNull() ?: "", style = MaterialTheme.typography.bodyMedium)
        OutlinedButton(onClick = onNavigationCallback) { Text(stringResource(R.string.change)) }
        if (viewModel.loadingState.value) CircularProgressIndicator()
        // Without an ABHA address the profile screen comes first.
        Button(
            onClick = { if (user?.healthIDs.isNullOrEmpty()) onNavigationCallback() else scope.launch { sheetState.show() } },
            modifier = Modifier.fillMaxWidth()
        ) { Text(stringResource(R.string.share_details)) }
    }
    if (sheetState.isVisible || sheetState.targetValue != SheetValue.Hidden) {
        ModalBottomSheet(onDismissRequest = { scope.launch { sheetState.hide() } }, sheetState = sheetState) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(hipName, style = MaterialTheme.typography.titleMedium)
                Button(onClick = {
                    activity?.shareProfile(scope, sheetState)
                    viewModel.fetchHipData()
                }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.share_details)) }
            }
        }
    }
}
