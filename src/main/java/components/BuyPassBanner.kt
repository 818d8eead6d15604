package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cysalix.eka.R

/** The payment sheet's buy button: a full-width primary button that runs onClick. */
@Composable
fun BuyPassBanner(onClick: () -> Unit) {
    PrimaryButton(Modifier.fillMaxWidth(), stringResource(R.string.buy_pass), onClick)
}
