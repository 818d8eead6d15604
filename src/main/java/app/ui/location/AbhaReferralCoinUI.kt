/*
 * Draws the referral screen from an AbhaReferralCoinUiState as one scrolling, padded column with
 * 12 dp between entries. The composable keeps no state of its own and only reads the response, the
 * error and the loading flag. Each section is decided from those three values on every
 * recomposition.
 */
package app.ui.location

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * The health-ID referral screen: the reward pictures and link of the referral response, and a
 * button that shares it (the response's message is the share's link). Events go to onEvent: "share" and "back".
 */
@Composable
fun AbhaReferralCoinUI(
    uiState: AbhaReferralCoinUiState,
    onEvent: (String) -> Unit,
) {
    // A null response is allowed: the images, link and share button then all drop out and only the
    // error, if any, is shown.
    val referral = uiState.abhaReferralResp
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        TextButton(onClick = { onEvent("back") }) { Text("Back") }
        Text(text = "Refer and earn coins", style = MaterialTheme.typography.titleLarge)
        // A null response or image list draws nothing here; each image fills the width at 160 dp,
        // scaled to fit.
        for (image in referral?.images.orEmpty()) {
            AsyncImage(
                model = image,
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier.fillMaxWidth().height(160.dp),
            )
        }
        // The link wins over the error, so with a linked response the error is never shown, and
        // with neither nothing is drawn.
        val text = referral?.link ?: uiState.error
        if (text != null) {
            Text(text = text, style = MaterialTheme.typography.bodyLarge)
        }
        val link = referral?.link
        // Sharing needs a non-empty link, so an empty link is still shown as text above but gets
        // no button.
        if (!link.isNullOrEmpty()) {
            Button(onClick = { onEvent("share") }, modifier = Modifier.fillMaxWidth()) {
                Text("Share link")
            }
        }
        // The loading text is added below the content instead of replacing it, so earlier images
        // stay visible during a reload.
        if (uiState.isLoading) {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                Text("Loading…")
            }
        }
    }
}
