package eka.care.uhi.presentation.ui.activity

import abha.auth.AbhaJourneyViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysalix.eka.R
import com.cysalix.eka.base.model.CTA

/**
 * The pitch's sheet while a linked feature is being set up: the linked banner's texts, the
 * seconds left in selectedIndex, and a close.
 */
@Composable
fun JourneyProgressSheet(viewModel: AbhaJourneyViewModel, onClose: () -> Unit) {
    val linked = viewModel.linkCareState.value
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        linked.title?.let { Text(it) }
        linked.subTitle?.let { Text(it) }
        LinearProgressIndicator(Modifier.fillMaxWidth())
        if (viewModel.selectedIndex.intValue >= 0) Text("${viewModel.selectedIndex.intValue}s")
        TextButton(onClick = onClose) { Text(stringResource(R.string.close)) }
    }
}

/**
 * The pitch's sheet after a failure: the cards' error, a retry through the first pending card's
 * CTA, and a close.
 */
@Composable
fun JourneyErrorSheet(viewModel: AbhaJourneyViewModel, onAction: (CTA?) -> Unit, onClose: () -> Unit) {
    val error = viewModel.cardsStateFlow.value.error
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(error ?: stringResource(R.string.something_went_wrong))
        Button(onClick = { onAction(viewModel.loadJourneyData()?.findFirstPendingItem()?.cta) }) {
            Text(stringResource(R.string.retry))
        }
        TextButton(onClick = onClose) { Text(stringResource(R.string.close)) }
    }
}
