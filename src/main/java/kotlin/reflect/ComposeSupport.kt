/*
 * Compose building blocks for several screens: ABHA journey pitch cards under a progress header, a
 * themed icon button in four styles, a tappable disclaimer row, and a lab report view with two
 * count tabs and a list of field rows. Each row opens a trend screen for its parameter. The report
 * parts share one WelviTixViewModel: the summary pushes the report into it and writes the selected
 * tab, and the list redraws from the fields the view model emits. A generic helper at the end
 * wraps ViewModelLazy so Java callers can build a lazily created view model.
 */
package kotlin.reflect

import abha.auth.AbhaJourneyViewModel
import android.app.Activity
import android.content.Context
import android.content.Intent
import com.cysalix.eka.files.ui.activity.ViewTrendActivity
import app.base.AppBridge
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.material3.Text as Material3Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import buttons.IconButtonStyle
import coil.compose.AsyncImage
import com.cysalix.eka.files.model.response.WelviTix as SmartReport
import com.cysalix.eka.files.model.response.WelviTixField as SmartReportField
import eka.care.uhi.domain.model.AbhaJourneyCardsDomain
import app.insurance2.ExpiredInsurance
import app.records.ui.ResultType as LabResultInterpretation
import org.json.JSONObject
import app.theme.ColorPalette
import app.welvitix.WelviTixViewModel
import app.theme.ColorPalette as ThemeColors
import typography.AppTypography as ThemeTextStyles
import typography.AppTypography as TextStyles
import kotlin.reflect.KClass
import com.cysalix.eka.R as SharedR
import com.cysalix.eka.R as UhiR

abstract class ComposeSupport {

    companion object {

        /**
         * Draws one pitch card: a fixed 20dp option icon in a narrow left column, then the heading
         * above a bordered, flat 16dp rounded card holding the subheading, padded 18dp on the left
         * and 24dp on the right.
         */
        @Composable
        @JvmStatic
        fun AbhaJourneyCardsPitchCard(
            pitchData: AbhaJourneyCardsDomain,
            isLast: Boolean
        ) {
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(vertical = 12.dp),
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(start = 18.dp, top = 8.dp)
                ) {
                    Image(
                        painter = painterResource(UhiR.drawable.ic_option),
                        contentDescription = "",
                        modifier = Modifier.size(20.dp)
                    )
                }
                Column(
                    modifier = Modifier.padding(start = 18.dp, end = 24.dp)
                ) {
                    // A null heading renders as empty text, so the card still takes its full
                    // layout space.
                    Text(
                        text = pitchData.heading ?: "",
                        color = ColorPalette.textPrimary,
                        style = TextStyles.heading
                    )
                    Card(
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .fillMaxWidth(),
                        shape = RoundedCornerShape(16.dp),
                        colors = CardDefaults.cardColors(containerColor = ColorPalette.surface),
                        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                        border = BorderStroke(1.dp, ColorPalette.outline)
                    ) {
                        Text(
                            text = pitchData.subHeading ?: "",
                            modifier = Modifier.padding(16.dp)
                        )
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun AbhaJourneyCardList(
            viewModel: AbhaJourneyViewModel
        ) {
            // collectAsState subscribes to the flow and recomposes this function on every new card
            // state.
            val cardState by viewModel.cardsStateFlow.collectAsState()
            // remember has no key, so on its own it would keep the first response forever; the
            // effect below is what keeps it current.
            var pitchCards by remember {
                mutableStateOf(cardState.abhaJourneyCardsResp)
            }
            // Keyed on cardState, the effect reruns after each new state and copies its response
            // in, and that write schedules one more recomposition in which the new cards appear.
            LaunchedEffect(cardState) {
                pitchCards = cardState.abhaJourneyCardsResp
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ColorPalette.background),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(UhiR.string.learn_abha_use),
                        color = ColorPalette.textSecondary,
                        style = TextStyles.label
                    )
                    // The weighted spacer takes all free width, pushing the progress column to the
                    // row's right edge.
                    Spacer(modifier = Modifier.weight(1f))
                    Column(
                        modifier = Modifier.wrapContentHeight()
                    ) {
                        Text(
                            text = stringResource(UhiR.string.your_progress),
                            color = ColorPalette.textPrimary,
                            style = TextStyles.bodyEmphasis
                        )
                        // Progress is fixed at 0.05, so the 76dp bar always fills about 3.8dp
                        // whatever the cards hold.
                        LinearProgressIndicator(
                            progress = 0.05f,
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .width(76.dp)
                                .align(Alignment.CenterHorizontally)
                                .clip(RoundedCornerShape(4.dp)),
                            color = ColorPalette.primary,
                            trackColor = ColorPalette.progressTrack
                        )
                    }
                }
                // The delegated state is read once into a local so the whole list below is built
                // from one value.
                val pCard = pitchCards
                // A null response or a null journeyCards list yields an empty list, leaving only
                // the header row. A null entry inside the list still adds a card with every field
                // null, shown with empty heading and subheading. The *Img fields map onto the
                // domain's *Image fields.
                val list = buildList {
                    pCard?.journeyCards?.forEach {
                        add(
                            AbhaJourneyCardsDomain(
                                heading = it?.heading,
                                subHeading = it?.subHeading,
                                headingImage = it?.headingImg,
                                bodyTitle = it?.bodyTitle,
                                bodyPoints = it?.bodyPoints,
                                bodyImage = it?.bodyImg,
                                bannerTitle = it?.bannerTitle,
                                bannerImage = it?.bannerImg,
                                cta = it?.cta
                            )
                        )
                    }
                }
                // isLast is true only for the final index; with three cards, lastIndex is 2, so
                // only the third call gets true.
                list.forEachIndexed { i, items ->
                    AbhaJourneyCardsPitchCard(
                        pitchData = items,
                        isLast = i == list.lastIndex,
                    )
                }
            }
        }

        /**
         * Picks a color set for the style, then draws the matching Material 3 icon button at a
         * fixed 40dp with the icon at iconSize inside; borderColor is used only by the OUTLINED
         * style.
         */
        @Composable
        @JvmStatic
        fun StyledButton(
            enabled: Boolean = true,
            style: IconButtonStyle = IconButtonStyle.STANDARD,
            contentDescription: String = "",
            onClick: () -> Unit,
            icon: Int,
            iconSize: Dp = 14.dp,
            borderColor: Color = ThemeColors.outline
        ) {
            // The when is an expression over the enum, so it must cover every IconButtonStyle
            // entry; adding an entry needs a branch here and in the when below.
            val colors = when (style) {
                IconButtonStyle.FILLED -> IconButtonDefaults.filledIconButtonColors(
                    containerColor = ThemeColors.primary,
                    contentColor = ThemeColors.surface,
                    disabledContainerColor = ThemeColors.surfaceDisabled,
                    disabledContentColor = ThemeColors.onSurfaceDisabled
                )

                // STANDARD and OUTLINED keep a transparent container in both states, so only the
                // content color marks them as disabled.
                IconButtonStyle.STANDARD -> IconButtonDefaults.iconButtonColors(
                    containerColor = Color.Transparent,
                    contentColor = ThemeColors.onSurface,
                    disabledContainerColor = Color.Transparent,
                    disabledContentColor = ThemeColors.onSurfaceDisabled
                )

                IconButtonStyle.TONAL -> IconButtonDefaults.filledTonalIconButtonColors(
                    containerColor = ThemeColors.secondaryContainer,
                    contentColor = ThemeColors.onSecondaryContainer,
                    disabledContainerColor = ThemeColors.surfaceDisabled,
                    disabledContentColor = ThemeColors.onSurfaceDisabled
                )

                IconButtonStyle.OUTLINED -> IconButtonDefaults.outlinedIconButtonColors(
                    containerColor = Color.Transparent,
                    contentColor = ThemeColors.onSurface,
                    disabledContainerColor = Color.Transparent,
                    disabledContentColor = ThemeColors.onSurfaceDisabled
                )
            }
            // copy() with no arguments keeps every color of the chosen set unchanged.
            val buttonColors = colors.copy()
            // The Icon gets an explicit tint, which replaces the content color the button would
            // supply, so the enabled or disabled color is chosen here by hand.
            val tint = if (enabled) buttonColors.contentColor else buttonColors.disabledContentColor
            // Each branch passes the same onClick, size, enabled flag and colors; the branches
            // differ only in the button type, plus the border for OUTLINED.
            when (style) {
                IconButtonStyle.FILLED -> FilledIconButton(
                    onClick = onClick,
                    modifier = Modifier.size(40.dp),
                    enabled = enabled,
                    colors = buttonColors
                ) {
                    Icon(
                        painter = painterResource(icon),
                        contentDescription = contentDescription,
                        modifier = Modifier.size(iconSize),
                        tint = tint
                    )
                }

                IconButtonStyle.STANDARD -> IconButton(
                    onClick = onClick,
                    modifier = Modifier.size(40.dp),
                    enabled = enabled,
                    colors = buttonColors
                ) {
                    Icon(
                        painter = painterResource(icon),
                        contentDescription = contentDescription,
                        modifier = Modifier.size(iconSize),
                        tint = tint
                    )
                }

                IconButtonStyle.TONAL -> FilledTonalIconButton(
                    onClick = onClick,
                    modifier = Modifier.size(40.dp),
                    enabled = enabled,
                    colors = buttonColors
                ) {
                    Icon(
                        painter = painterResource(icon),
                        contentDescription = contentDescription,
                        modifier = Modifier.size(iconSize),
                        tint = tint
                    )
                }

                // Only this style takes a border; its 1dp stroke uses borderColor in every state,
                // including disabled.
                IconButtonStyle.OUTLINED -> OutlinedIconButton(
                    onClick = onClick,
                    modifier = Modifier.size(40.dp),
                    enabled = enabled,
                    colors = buttonColors,
                    border = BorderStroke(1.dp, borderColor)
                ) {
                    Icon(
                        painter = painterResource(icon),
                        contentDescription = contentDescription,
                        modifier = Modifier.size(iconSize),
                        tint = tint
                    )
                }
            }
        }

        @Composable
        @JvmStatic
        fun AbhaJourneyDisclaimer(onCardClick: () -> Unit) {
            // clickable comes before padding in the chain, so the padded area is part of the touch
            // target, not just the content.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onCardClick() }
                    .background(ThemeColors.surfaceVariant)
                    .padding(horizontal = 16.dp, vertical = 14.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(SharedR.drawable.ic_info),
                    contentDescription = "",
                    modifier = Modifier.size(16.dp),
                    colorFilter = ColorFilter.tint(ThemeColors.info)
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Weight 1 gives the text all width left after the two icons and spacers, so a
                // long disclaimer wraps and the chevron stays at the right end.
                Material3Text(
                    text = stringResource(SharedR.string.smart_report_disclaimer),
                    modifier = Modifier.weight(1f),
                    color = ThemeColors.onSecondaryContainer,
                    style = ThemeTextStyles.bodySmall
                )
                Spacer(modifier = Modifier.width(8.dp))
                Image(
                    painter = painterResource(SharedR.drawable.ic_chevron_right_regular),
                    contentDescription = "",
                    modifier = Modifier.size(16.dp),
                    colorFilter = ColorFilter.tint(ThemeColors.onSecondaryContainer)
                )
            }
        }

        /**
         * Builds the two count tabs for a report and hands the report to the view model; the field
         * list itself is drawn by WelviTixEmptyState from what the view model emits.
         */
        @Composable
        @JvmStatic
        fun WelviTixSummary(
            welviTix: SmartReport,
            viewModel: WelviTixViewModel
        ) {
            // Collecting selectedTab here makes every tab recompose and recolor when a tab click
            // writes a new index.
            val selectedTab by viewModel.selectedTab.collectAsState()
            // updateReport reruns only when welviTix changes.
            LaunchedEffect(welviTix) {
                viewModel.updateReport(welviTix)
            }
            // The tab label counts all extracted fields; with 12 fields it reads "All Lab Vitals
            // (12)". extractedFields is called again below, once per count.
            val allVitals = "All Lab Vitals (${viewModel.extractedFields(welviTix).size})"
            // A field counts as out of range unless its interpretation is NORMAL or
            // NO_INTERPRETATION_DONE. A resultId that matches no entry gives null, which passes
            // both checks and so is counted: one normal field, one with another interpretation and
            // one unmatched gives 2.
            val outOfRange = viewModel.extractedFields(welviTix).count { field ->
                val interpretation = LabResultInterpretation.entries.firstOrNull { it.value == field.resultId }
                interpretation != LabResultInterpretation.NORMAL &&
                    interpretation != LabResultInterpretation.NO_INTERPRETATION_DONE
            }
            val tabs = listOf(allVitals, "Out of Range ($outOfRange)")
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The index is the tab's position, 0 for all vitals and 1 for out of range, and is
                // what gets compared with selectedTab.
                itemsIndexed(tabs) { index, title ->
                    WelviTixTab(title, index, selectedTab, viewModel, welviTix)
                }
            }
        }

        @Composable
        @JvmStatic
        fun WelviTixEmptyState(viewModel: WelviTixViewModel) {
            // The list redraws each time the view model emits a new field list, such as after a
            // tab click calls updateReport.
            val fields by viewModel.fieldsState.collectAsState()
            LazyColumn {
                // An empty field list draws no rows at all.
                items(fields) { field ->
                    renderWelviTixField(field)
                }
            }
        }

        @Composable
        @JvmStatic
        fun renderWelviTixField(
            welviTix: SmartReportField
        ) {
            // The context is read during composition because the click lambda runs later, outside
            // composition, where LocalContext.current cannot be read.
            val context = LocalContext.current
            // Same lookup as the summary count: the first entry whose value equals resultId, or
            // null if none does.
            val interpretation = LabResultInterpretation.entries.firstOrNull { it.value == welviTix.resultId }
            // Green for normal, neutral for no interpretation or an unmatched resultId, warning
            // color for every other interpretation.
            val resultColor = when (interpretation) {
                LabResultInterpretation.NORMAL -> ThemeColors.success
                LabResultInterpretation.NO_INTERPRETATION_DONE, null -> ThemeColors.onSurface
                else -> ThemeColors.warning
            }
            // Remembered so the same interaction source lives across recompositions and the ripple
            // state is not reset.
            val interactionSource = remember { MutableInteractionSource() }
            // The whole item, not just its text, is the click target, with a ripple bounded to the
            // item.
            ListItem(
                headlineContent = { WelviTixFieldName(welviTix) },
                modifier = Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = ripple(bounded = true),
                    onClick = { openWelviTixField(context, welviTix) }
                ),
                supportingContent = { WelviTixFieldValue(welviTix) },
                trailingContent = { WelviTixFieldResult(welviTix, resultColor) },
                colors = ListItemDefaults.colors(containerColor = ThemeColors.surface)
            )
        }

        /** One tab of the report summary; choosing it shows that tab's fields. */
        @Composable
        private fun WelviTixTab(title: String, index: Int, selectedTab: Int, viewModel: WelviTixViewModel, welviTix: SmartReport) {
            // A tab is selected only when its position equals the collected index, and only then
            // is it drawn filled with primary and surface-colored text.
            val selected = index == selectedTab
            Material3Text(
                text = title,
                color = if (selected) ThemeColors.surface else ThemeColors.onSurface,
                style = TextStyles.caption,
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .background(if (selected) ThemeColors.primary else ThemeColors.surface)
                    .border(1.dp, ThemeColors.outline, RoundedCornerShape(16.dp))
                    .clickable {
                        // Writing the view model's selected tab recomposes the summary through its
                        // collected state; the index is stored before updateReport is called.
                        viewModel.selectedTab.value = index
                        viewModel.updateReport(welviTix)
                    }
                    .padding(horizontal = 12.dp, vertical = 6.dp)
            )
        }

        @Composable
        private fun WelviTixFieldName(field: SmartReportField) {
            // A null name shows as empty text.
            Material3Text(text = field.name ?: "", color = ThemeColors.onSurface, style = TextStyles.title)
        }

        /** The field's value with its unit, and its range below ("NA" without one). */
        @Composable
        private fun WelviTixFieldValue(field: SmartReportField) {
            Column {
                // Null parts are dropped before joining: value "5.4" with unit "mg/dL" gives "5.4
                // mg/dL", a value alone gives "5.4", and both null give an empty line.
                Material3Text(text = listOfNotNull(field.value, field.unit).joinToString(" "), color = ThemeColors.onSurface, style = TextStyles.caption)
                Material3Text(text = field.range ?: "NA", color = ThemeColors.onSurfaceVariant, style = TextStyles.caption)
            }
        }

        @Composable
        private fun WelviTixFieldResult(field: SmartReportField, color: Color) {
            // Falls back from displayResult to result to empty text, so the first non-null one is
            // shown.
            Material3Text(text = field.displayResult ?: field.result ?: "", color = color, style = TextStyles.caption)
        }

        /** Opens the trend of the field's parameter (ViewTrendActivity reads sr_param_name and sr_eka_id). */
        private fun openWelviTixField(context: Context, field: SmartReportField) {
            // With org.json, putting a null value removes the key, so a field without a name or
            // eka id sends params without that key.
            val params = JSONObject().put("sr_param_name", field.name).put("sr_eka_id", field.ekaId)
            // The parameters travel as one JSON string in the "params" extra.
            context.startActivity(Intent(context, ViewTrendActivity::class.java).putExtra("params", params.toString()))
        }

        /**
         * Returns an unstarted lazy: the view model is made on the first read of its value, using
         * the store, factory and extras the producers return at that moment. The arguments are
         * reordered to match ViewModelLazy's constructor, which takes the factory producer before
         * the extras producer.
         */
        @JvmStatic
        fun <VM : ViewModel> createViewModel(
            fragment: Fragment,
            viewModelClass: KClass<VM>,
            storeProducer: () -> ViewModelStore,
            extrasProducer: () -> CreationExtras,
            factoryProducer: () -> ViewModelProvider.Factory
        ): ViewModelLazy<VM> = ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer)

    }
}
