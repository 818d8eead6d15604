/*
 * Draws a token as a full-width Material 3 card whose column shows each non-null text field, each
 * in its own typography style.
 */
package app.cognito.serializers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import eka.care.uhi.domain.model.TokenCardModel

/** The token a provider issued after the ABHA profile was shared: its number, the provider, the expiry and a footer note. */
object PackageScreen {
    /**
     * Fields appear in a fixed order: provider name, token number, expiry, then footer. A null
     * field takes no space, and the footer also needs showFooter. A null modifier becomes
     * Modifier, and the 16.dp padding comes after fillMaxWidth, so it spaces the card from its
     * surroundings.
     */
    @Composable
    fun TokenCard(tokenCard: TokenCardModel, showFooter: Boolean, modifier: Modifier? = null) {
        Card(modifier = (modifier ?: Modifier).fillMaxWidth().padding(16.dp)) {
            Column(Modifier.padding(16.dp)) {
                tokenCard.hipName?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
                tokenCard.tokenNumber?.let { Text(it, style = MaterialTheme.typography.displaySmall) }
                tokenCard.expiryTime?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                if (showFooter) tokenCard.footer?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
            }
        }
    }
}
