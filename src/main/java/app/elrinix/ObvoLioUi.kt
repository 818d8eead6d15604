/*
 * Renders the pass promotion surfaces in Compose: a clickable card driven by a widget state flow,
 * a bottom sheet host driven by a view state flow, the sheet's content, and a row with a remote
 * image. The card starts loading its state once per view model instance and renders nothing until
 * the state's shouldShowScreen flag is set. A click on the card notifies the view model with the
 * section before calling the caller's callback. The host records its section on the view model,
 * shows or hides the sheet when shouldShowScreen changes, and rejects moves to Hidden while
 * isCancellable is false. The sheet content only forwards its two button clicks to its callers.
 */
package app.elrinix

import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.draledor.ObvoLioViewModel
import app.draledor.ObvoLioViewModelFactoryState
import app.drawable.DrawableResources
import app.drawable.StringRes
import app.health.HealthSection
import theme.AppColors
import app.typography.TextStyles
import coil.compose.AsyncImage
import kotlinx.coroutines.launch
import androidx.compose.material.Text as MaterialText

/** Background brush of the ad-free upsell sheet. */
val defaultStyle = RadialGradientBrush()

/** Card promoting the care pass; hidden while the widget state says it should not be shown. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ActivateObvoLioCard(
    title: String? = stringResource(StringRes.activate_your_care_pass_today),
    source: HealthSection,
    viewModel: ObvoLioViewModelFactoryState,
    onClick: () -> Unit = {},
) {
    // Keyed on the view model, so the load starts when the card first enters composition and
    // restarts only if a different view model instance is passed; recomposition alone does not
    // restart it.
    LaunchedEffect(viewModel) {
        // The load runs in the view model's scope rather than the effect's, so leaving composition
        // does not cancel it.
        viewModel.viewModelScope.launch { viewModel.loadWidgetState() }
    }

    // Reading the collected state here makes the whole card recompose whenever the widget state
    // flow emits.
    val currentData = viewModel.widgetState.collectAsState()
    // Returning early emits no UI at all, so a hidden card takes no space, including before the
    // first load finishes if the initial state has the flag off.
    if (!currentData.value.shouldShowScreen) return

    Box(
        modifier = Modifier
            .background(AppColors.passCardBackground, RectangleShape)
            .border(1.dp, AppColors.passCardBorder, RectangleShape)
            .clickable {
                // The view model hears about the click, tagged with the section the card sits in,
                // before the caller's own handler runs.
                viewModel.onCardClick(source)
                onClick()
            }
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.passCardBackground, RectangleShape),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f, true) gives this row all the width left after the CTA row is measured, so
            // the CTA keeps its full size and long body text is cut off here instead.
            Row(modifier = Modifier.weight(1f, true)) {
                Image(painter = painterResource(DrawableResources.ic_eka_pass), contentDescription = "Zenith pass icon")
                Spacer(modifier = Modifier.width(4.dp))

                // With no body text id, the caller's title is shown, or an empty string if title
                // is null. Otherwise the resource is formatted with three arguments in this order:
                // expiresIn, daysOrHours and the resolved passType string. For example, an
                // expiresIn of 3 fills the first slot with "3".
                val bodyTextToShow = if (currentData.value.bodyTextId == null) {
                    title ?: ""
                } else {
                    val bodyResId = currentData.value.bodyTextId ?: 0
                    stringResource(
                        bodyResId,
                        currentData.value.expiresIn.toString(),
                        currentData.value.daysOrHours.toString(),
                        stringResource(currentData.value.passType ?: 0),
                    )
                }

                // The text is a single line with basicMarquee, so text wider than the weighted row
                // scrolls sideways instead of wrapping.
                Text(
                    text = bodyTextToShow,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .fillMaxWidth()
                        .basicMarquee(),
                    color = AppColors.textPrimary,
                    maxLines = 1,
                    style = TextStyles.body,
                )
            }
            Spacer(modifier = Modifier.width(4.dp))
            Row {
                // The CTA label comes from the widget state, not from the title parameter, so its
                // wording follows the state.
                Text(text = stringResource(currentData.value.ctaText ?: 0), color = AppColors.textPrimary, style = TextStyles.ctaLabel)
                Image(
                    painter = painterResource(DrawableResources.ic_forward_primary),
                    contentDescription = "icon forward arrow",
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = 4.dp),
                )
            }
        }
    }
}

/** Hosts the ad-free upsell bottom sheet and shows or hides it following the view state. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ActiveObvoLioHost(
    source: HealthSection,
    viewModel: ObvoLioViewModel,
    onDismiss: () -> Unit,
    onBuyPassClick: () -> Unit,
    onWatchAdClick: () -> Unit,
) {
    // This runs on every recomposition of the host, so the view model always holds the latest
    // section passed in.
    viewModel.setSource(source)
    val cardViewState = viewModel.viewState.collectAsState()
    // confirmValueChange reads the current state each time it is asked and rejects any move to
    // Hidden while isCancellable is false; moves to other values are always accepted.
    // skipHalfExpanded makes show() open the sheet straight to full height.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        animationSpec = SpringSpec(),
        confirmValueChange = { targetValue ->
            targetValue != ModalBottomSheetValue.Hidden || cardViewState.value.isCancellable
        },
        skipHalfExpanded = true,
    )
    // The effect is keyed on the visibility flag only, so it reruns when the flag flips, not on
    // other view state changes such as isCancellable.
    val isVisible = cardViewState.value.shouldShowScreen
    LaunchedEffect(isVisible) {
        // Because the checks compare against true and false explicitly, a null flag, if the state
        // type allows one, neither shows nor hides the sheet.
        if (cardViewState.value.shouldShowScreen == true) {
            sheetState.show()
        } else if (cardViewState.value.shouldShowScreen == false) {
            // This also runs on first composition when the flag starts false, so hide() is called
            // on a sheet that is already hidden and onDismiss still fires once.
            sheetState.hide()
            // hide() suspends until the sheet animation ends, so onDismiss runs only after the
            // sheet is fully hidden.
            onDismiss()
        }
    }

    val isCancellable = cardViewState.value.isCancellable
    // content is empty, so this layout adds only the sheet and its scrim. sheetGesturesEnabled
    // follows isCancellable, so dragging is off while dismissal is blocked.
    ModalBottomSheetLayout(
        sheetContent = { AdFreeUpsellSection(onBuyPassClick, onWatchAdClick) },
        sheetState = sheetState,
        sheetGesturesEnabled = isCancellable,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        content = {},
    )
}

/** Sheet offering the pass purchase or an ad to unlock the heart rate monitor. */
@Composable
fun AdFreeUpsellSection(onBuyPassClick: () -> Unit = {}, onWatchAdClick: () -> Unit = {}) {
    // The top corners use the same 16.dp radius as the host's sheetShape, so the gradient
    // background follows the sheet's rounded outline.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(defaultStyle, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // ContentScale.Fit scales the banner to fit within the fixed 220 by 160 dp box without
        // cropping.
        Image(
            painter = painterResource(DrawableResources.ads_banner),
            contentDescription = "",
            modifier = Modifier
                .width(220.dp)
                .height(160.dp),
            contentScale = ContentScale.Fit,
        )
        Spacer(modifier = Modifier.height(32.dp))
        Text(text = "Get Ad-free experience with", color = AppColors.upsellText, style = TextStyles.headline)
        Spacer(modifier = Modifier.height(8.dp))
        Image(
            painter = painterResource(DrawableResources.pass_banner),
            contentDescription = "",
            modifier = Modifier,
            contentScale = ContentScale.Fit,
        )
        Spacer(modifier = Modifier.height(32.dp))
        // The explicit newline forces a two-line break at a fixed point whatever the width, and
        // centered alignment keeps both lines centered.
        Text(
            text = "Upgrade to Zenith Pass to track your \nhealth without ads.",
            color = AppColors.upsellText,
            textAlign = TextAlign.Center,
            style = TextStyles.body,
        )
        Spacer(modifier = Modifier.height(32.dp))
        // clip comes before background and clickable, so both the gradient and the click ripple
        // follow the 16.dp rounded corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(
                    Brush.horizontalGradient(
                        listOf(
                            Color(0xFFEEAE31),
                            Color(0xFFFFCA8B),
                            Color(0xFFFFB800),
                        ),
                    ),
                )
                .clickable { onBuyPassClick() },
        ) {
            // The column fills the 56.dp box, so its title and subtitle are centered both ways.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(text = "Buy Zenith Pass", color = AppColors.textPrimary, style = TextStyles.buttonLabel)
                Text(text = "Starts at \u20b949/month", color = AppColors.buyPassSubtitle, style = TextStyles.caption)
            }
        }
        Spacer(modifier = Modifier.height(22.dp))
        // This button has the same geometry as the buy button; the earlier clip makes the
        // RectangleShape background draw with rounded corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(AppColors.watchAdButtonBackground, RectangleShape)
                .clickable { onWatchAdClick() },
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(text = "Watch Ad to unlock", color = AppColors.watchAdTitle, style = TextStyles.buttonLabel)
                Text(text = "Heart rate monitor", color = AppColors.watchAdSubtitle, style = TextStyles.caption)
            }
        }
    }
}

/** Row with a remote image followed by a title and a subtitle. */
@Composable
fun PassDetailRow(title: String, subtitle: String, imageUrl: String) {
    // The 32.dp horizontal padding insets the whole row from both edges.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp),
    ) {
        // The image is loaded asynchronously from the URL. FillBounds stretches it to the 46.dp
        // square, which distorts it if the source is not square.
        AsyncImage(
            model = imageUrl,
            contentDescription = "",
            modifier = Modifier.size(46.dp),
            contentScale = ContentScale.FillBounds,
        )

        Spacer(modifier = Modifier.width(12.dp))

        Column(modifier = Modifier) {
            // This uses the Material 2 Text imported as MaterialText, unlike the Material 3 Text
            // used elsewhere in this file.
            MaterialText(text = title, color = AppColors.textPrimary, style = TextStyles.title)

            Spacer(modifier = Modifier.height(2.dp))

            MaterialText(text = subtitle, color = AppColors.textSecondary, style = TextStyles.caption)
        }
    }
}
