/*
 * Builds the pass page's Compose parts: a top bar, call-to-action buttons with their labels, and
 * one text row per benefit from a JSON config. It also has two suspend helpers that wrap the trial
 * or purchase state in MutableState and hand it to their handlers. In the purchase helper, every
 * write the handler makes to the loader flag is passed on to the caller through setLoader.
 */
package app.pass

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.health.PassUiState
import app.health.PaymentSideEventState
import app.health.StatelessAlpha
import com.cysalix.eka.R
import com.cysalix.eka.monetize.pass.presentation.activity.EkaPassActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject
import theme.AppColors

/** A call-to-action button of the pass page. */
@Composable
fun PassButton(
    modifier: Modifier,
    onClick: () -> Unit,
    border: BorderStroke? = null,
    backgroundColor: Color = AppColors.headerBackground,
    content: @Composable RowScope.() -> Unit
) {
    // Only the background colour is overridden through buttonColors, so content and disabled
    // colours keep the Material defaults.
    Button(onClick, modifier, border = border, colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor), content = content)
}

/** The label of the buy button. */
@Composable
fun PassCtaLabel(data: JSONObject) {
    Text(stringResource(R.string.buy_pass), color = Color.White)
}

/** The label of the trial button: a spinner while the trial starts. */
@Composable
fun TrialCtaLabel(trialState: PassUiState?) {
    // The spinner shows only while trialState is a StatelessAlpha; any other state, null included,
    // shows the trial text.
    if (trialState is StatelessAlpha) CircularProgressIndicator(Modifier.size(20.dp))
    else Text(stringResource(R.string.start_free_trial), color = AppColors.ctaBackground)
}

@Composable
fun PassTopBar(onBackClick: () -> Unit) {
    TopAppBar(
        title = { Text("Eka Pass") },
        navigationIcon = { IconButton(onClick = onBackClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } },
        backgroundColor = AppColors.headerBackground
    )
}

/** One row for each benefit in the page config's "benefits" list. */
fun LazyListScope.passBenefitItems(data: JSONObject) {
    // optJSONArray gives null when "benefits" is missing or is not an array, so the count falls to
    // 0 and no rows are added.
    val benefits = data.optJSONArray("benefits")
    // An entry that is not an object, or has no "title", still takes a row but shows an empty
    // text.
    items(benefits?.length() ?: 0) { i ->
        Text(benefits?.optJSONObject(i)?.optString("title").orEmpty(), color = AppColors.textPrimary)
    }
}

/** Shows a trial error and, once the tokens are refreshed after a trial, closes the page (TokenRefreshHandler). */
suspend fun handleTrialState(activity: EkaPassActivity, trialState: PassUiState?) = coroutineScope {
    (TokenRefreshHandler(mutableStateOf(trialState), activity, null) as suspend (CoroutineScope) -> Any?)(this)
}

/** Drives the loader and opens the payment for a payment-link result (PaymentStateHandler). */
suspend fun handlePurchaseState(activity: EkaPassActivity, purchaseState: PaymentSideEventState?, setLoader: (Boolean) -> Unit) {
    // The loader starts false without calling setLoader; only later writes by the handler reach
    // the caller.
    val loader = object : MutableState<Boolean> {
        override var value = false
            set(loading) { field = loading; setLoader(loading) }
        override fun component1() = value
        // The setter from destructuring writes through value, so it also calls setLoader.
        override fun component2(): (Boolean) -> Unit = { value = it }
    }
    // A null purchaseState returns at once, so the handler never runs and the loader is never set.
    PaymentStateHandler(activity, mutableStateOf(purchaseState ?: return), loader).run()
}
