/*
 * Draws a home-screen section whose content depends on an insurance risk level and on whether the
 * pass view state carries a pass type. renderActiveObvoLio is the entry point: it reads the risk
 * level from the optional summary and then does one of three things. It delegates to
 * renderPassStatus, shows the rotating title-and-image content, or draws nothing and calls
 * onRetry. renderPassStatus in turn chooses between a card with two text links and a single action
 * entry. Each drawn variant passes M_2.b a full-width modifier carrying the caller's background
 * and padding, plus an accent colour, and places its texts and images inside that call's content
 * lambda.
 */
package app.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.insurance2.InsuranceSummaryData
import app.theme.ColorPalette
import app.ui.style.ColorFilterHelper
import com.cysalix.eka.monetize.pass.presentation.model.ActiveObvoLioViewState
import kotlinx.coroutines.delay
import com.cysalix.eka.R

object ActiveObvoLioSection {
    // Pairs of (title string, image drawable) shown in rotation
    val passImageResources: List<Pair<Int, Int>> = listOf(
        R.string.pass_title_1 to R.drawable.ic_pass_img_1,
        R.string.pass_title_2 to R.drawable.ic_pass_img_2,
        R.string.pass_title_3 to R.drawable.ic_pass_img_3
    )

    /**
     * Chooses by isInsurance alone. False shows the card with separate buy-pass and buy-insurance
     * links. True shows the single entry wired only to onInsuranceAction, so onPassAction goes
     * unused in that case.
     */
    @Composable
    fun renderPassStatus(
        isInsurance: Boolean,
        onInsuranceAction: () -> Unit,
        onPassAction: () -> Unit
    ) {
        if (!isInsurance) {
            renderPassCardLayout(
                modifier = Modifier.background(ColorPalette.sectionBackground, RectangleShape)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                onInsuranceAction,
                onPassAction
            )
        } else {
            renderPassActionButton(
                modifier = Modifier.background(ColorPalette.sectionBackground, RectangleShape)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                onInsuranceAction
            )
        }
    }

    /**
     * Risk levels 2 and 3 are the only special cases. Level 1, any other number and a null level
     * (no summary, or no insurance summary inside it) all go to renderPassStatus. For example,
     * risk 2 with an empty passType shows the rotator, while risk 2 with a non-empty passType
     * draws nothing here.
     */
    @Composable
    fun renderActiveObvoLio(
        summaryData: InsuranceSummaryData? = null,
        passViewState: ActiveObvoLioViewState,
        onInsuranceAction: () -> Unit,
        onPassAction: () -> Unit,
        onRetry: () -> Unit
    ) {
        // isInsurance is true exactly when passType has at least one character.
        val isInsurance = passViewState.passType.isNotEmpty()
        val risk = summaryData?.insuranceSummary?.riskLevel
        when (risk) {
            1 -> renderPassStatus(isInsurance, onInsuranceAction, onPassAction)
            // Levels 2 and 3 without a pass type show the rotating images. With a pass type,
            // nothing is drawn and onRetry is invoked from an effect, once each time this branch
            // is entered or the risk level or pass type changes.
            2, 3 -> if (!isInsurance) renderPassImageRotator(
                modifier = Modifier.background(ColorPalette.sectionBackground, RectangleShape)
                    .padding(horizontal = 16.dp, vertical = 8.dp), onPassAction
            ) else LaunchedEffect(risk, passViewState.passType) { onRetry() }
            else -> renderPassStatus(isInsurance, onInsuranceAction, onPassAction)
        }
    }

    @Composable
    fun renderPassActionButton(
        modifier: Modifier = Modifier,
        onInsuranceAction: () -> Unit = {}
    ) {
        // The click handler and accent colour go to M_2.b, and the text inside its content lambda
        // is the only visible content here.
        androidx.work.M_2.b(
            modifier = modifier.fillMaxWidth(
                1.0f
            ),
            actionHandler = onInsuranceAction,
            accentColor = ColorFilterHelper.fromColor(ColorPalette.buttonAccent, 1)
        ) {
            BasicText(text = stringResource(R.string.view_care_pass))
        }
    }

    @Composable
    fun renderPassImageRotator(
        modifier: Modifier = Modifier,
        onInsuranceAction: () -> Unit = {}
    ) {
        // Starts on the first pair so the first frame has content before the effect runs; the list
        // holds three entries, so index 0 exists.
        var current by remember { mutableStateOf(passImageResources[0]) }
        // Keyed on Unit, so the loop starts once when this composable enters composition and is
        // cancelled at a delay when it leaves. Each pair is shown for 1500 ms, so the three pairs
        // repeat every 4500 ms, and each assignment to current recomposes the content below.
        LaunchedEffect(Unit) {
            val images = passImageResources
            while (true) {
                for (image in images) {
                    current = image
                    delay(1500L)
                }
            }
        }
        // The callback received here as onInsuranceAction is the one renderActiveObvoLio supplies
        // as onPassAction.
        androidx.work.M_2.b(
            modifier = modifier.fillMaxWidth(
                1.0f
            ),
            actionHandler = onInsuranceAction,
            accentColor = ColorFilterHelper.fromColor(ColorPalette.buttonAccent, 1)
        ) {
            // Image and text read the same current pair, so they change together.
            Image(painter = painterResource(current.second), contentDescription = null)
            BasicText(text = stringResource(current.first))
        }
    }

    @Composable
    fun renderPassCardLayout(
        modifier: Modifier = Modifier,
        onInsuranceAction: () -> Unit = {},
        onPassAction: () -> Unit = {}
    ) {
        // No actionHandler is passed here, so clicks are handled only by the two text links, each
        // with its own callback.
        androidx.work.M_2.b(
            modifier = modifier.fillMaxWidth(
                1.0f
            ),
            accentColor = ColorFilterHelper.fromColor(ColorPalette.buttonAccent, 1)
        ) {
            BasicText(
                text = stringResource(R.string.buy_care_pass),
                modifier = Modifier.clickable(onClick = onPassAction)
            )
            BasicText(
                text = stringResource(R.string.buy_insurance),
                modifier = Modifier.clickable(onClick = onInsuranceAction)
            )
        }
    }
}
