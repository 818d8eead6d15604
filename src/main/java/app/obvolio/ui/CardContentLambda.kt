/*
 * Packs many small pieces of Compose UI and one click handler into a single Function2, choosing
 * which to run by the integer kind fixed at construction. Each instance captures two values,
 * target and payload, and invoke casts them to the types its kind expects, so the kind, target and
 * payload must be supplied as a matching set. For composable kinds, the two invoke arguments are
 * the current Composer and an integer of change flags. The body then either skips its group or
 * draws a card, list, button or icon. Kind 13 instead takes a CTA and tracking info, logs an
 * analytics event and passes the CTA to a navigation handler.
 */
package app.obvolio.ui

import app.cart.ui.ClickLambda

import app.analytics.AppUtils as AnalyticsTracker

import android.content.Context
import android.graphics.Color as AndroidColor

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon as MaterialIcon
import androidx.compose.material.IconButton
import androidx.compose.material.Text as MaterialText
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.assessment.model.response.Element
import com.cysalix.eka.engagement.assessment.model.response.GratificationCard
import com.cysalix.eka.engagement.assessment.model.response.Specialities
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.Banner
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.StatusItem

import app.cognito.serializers.AppUiUtils
import components.StatusComposables

import com.cysalix.eka.R

import eka.care.records.client.model.RecordModel

import feed.FeedRenderer

import feeditems.FeedItem

import handlers.ActionLambda
import handlers.FabClickLambda
import handlers.FabComposables

import lambdas.CallbackLambda

import metrics.MetricCard
import metrics.MetricPromo

import metricui.MetricComposableSingletons
import metricui.MetricStatus

import navigation.CtaHandler

import org.json.JSONObject

import plans.TopUpPlan

import app.assessment.ui2.MultiQuestionFragment
import app.assessment.ui2.MultiSelectFragment2
import app.assessment.ui2.SAQuestionFragment

import app.files.viewmodel.RecordsViewModel

import selection.SelectableItem

import theme.Palette

import tracking.TrackInfo

import typography.AppTypography


import widgets.ActionButtons
import widgets.MetricWidgets

/**
 * Holds a kind selector and two untyped captures, and keeps no other state, so one object can be
 * reused wherever a Function2 is accepted. An instance whose kind and captures disagree fails at
 * the first cast inside invoke with a ClassCastException.
 */
class CardContentLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Draws a banner row, with payload as the base Modifier and target as the Banner. Title and
     * body are each drawn only when non-null, and the arrow only when the banner has a CTA. The 2
     * dp spacer between title and body is always emitted, and the method returns Unit like every
     * composable branch.
     */
    private fun bannerContent(p0: Any?, p1: Any?): Any? {
        val composer = p0 as Composer
        // p1 holds the change flags, and the group is skipped only when masking them with 11 gives
        // 2 while the composer reports skipping. For example, p1 = 2 gives 2 and skips, while p1 =
        // 3 gives 3 and redraws. Every composable kind below repeats this same test.
        if (((p1 as Number).toInt() and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val banner = target as Banner
            // A missing style or color falls back to the fixed hex string. AndroidColor.parseColor
            // throws IllegalArgumentException for a string it cannot parse, so the color must be a
            // valid color string.
            val color = banner.style?.color ?: "#d2deff"
            // The background is applied before the padding, so the color fills the 16 dp inset as
            // well as the content.
            Row(
                modifier = (payload as Modifier)
                    .background(Color(AndroidColor.parseColor(color)))
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Coil loads the icon asynchronously from whatever model banner.icon holds, and
                // the slot is always 48 dp, even before the image arrives.
                AsyncImage(model = banner.icon, contentDescription = "", modifier = Modifier.size(48.dp))
                Spacer(Modifier.width(16.dp))
                // weight(1f) gives the text column all the width left after the icon, the arrow
                // and both 16 dp spacers, which pushes the arrow to the end.
                Column(Modifier.weight(1f)) {
                    val title = banner.title
                    if (title != null) {
                        Text(title, color = Palette.bannerTitle, style = AppTypography.cardTitle)
                    }
                    Spacer(Modifier.height(2.dp))
                    val body = banner.body
                    if (body != null) {
                        // The body is capped at two lines and cut with an ellipsis, so long text
                        // cannot make the banner taller than two body lines.
                        Text(
                            body,
                            color = Palette.bannerBody,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = AppTypography.cardBody
                        )
                    }
                }
                Spacer(Modifier.width(16.dp))
                val cta = banner.cta
                if (cta != null) {
                    // Only the presence of a CTA is checked here; the arrow is drawn without a
                    // content description and this row attaches no click handler.
                    Icon(painterResource(R.drawable.ic_right), "", tint = Palette.accent)
                }
            }
        }
        return Unit
    }

    // Each kind renders one captured card, or handles a CTA click (kind 13).
    override fun invoke(p0: Any?, p1: Any?): Any? {
        // The branch is fixed by kind for the object's whole life. Any kind outside 0 to 15,
        // negatives included, falls to the feed-item renderer in the else branch.
        when (kind) {
            0 -> {
                val composer = p0 as Composer
                if (((p1 as Number).toInt() and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // target must be the LazyItemScope of the list item, because
                    // fillParentMaxWidth is only reachable in that scope. The image spans the
                    // list's width at a fixed 180 dp height.
                    val modifier = with(target as LazyItemScope) { Modifier.fillParentMaxWidth() }.height(180.dp)
                    // The Element's text field serves as the image model. Crop fills the 180 dp
                    // box by trimming edges rather than leaving empty bands.
                    AsyncImage(
                        model = (payload as Element).text,
                        contentDescription = "",
                        modifier = modifier,
                        contentScale = ContentScale.Crop
                    )
                }
                return Unit
            }
            // Kinds 1, 2, 3, 6, 7 and 8 only forward the payload to a composable member of the
            // captured screen or fragment, after the same skip test.
            1 -> {
                val composer = p0 as Composer
                if (((p1 as Number).toInt() and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (target as AssessmentResultScreen).GratificationSection(payload as GratificationCard)
                }
                return Unit
            }
            2 -> {
                val composer = p0 as Composer
                if (((p1 as Number).toInt() and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (target as AssessmentResultScreen).SpecialitiesSection(payload as Specialities)
                }
                return Unit
            }
            3 -> {
                val composer = p0 as Composer
                if (((p1 as Number).toInt() and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (target as AssessmentListScreen).ItemsSection(payload as List<*>)
                }
                return Unit
            }
            4 -> {
                val composer = p0 as Composer
                if (((p1 as Number).toInt() and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The header and the actions for the same RecordModel are stacked in one
                    // column.
                    Column(Modifier) {
                        val record = target as RecordModel
                        AppUiUtils.RecordHeader(record)
                        // The payload is an unchecked one-argument function that is only wrapped
                        // here, never called.
                        val onRecordClick = payload as Function1<*, *>
                        // remember, keyed on the handler, keeps the same CallbackLambda across
                        // recompositions and builds a new one only when a different handler
                        // instance arrives. This gives RecordActions a stable callback.
                        val callback = remember(onRecordClick) { CallbackLambda(23, onRecordClick) }
                        AppUiUtils.RecordActions(record, callback)
                    }
                }
                return Unit
            }
            5 -> {
                val composer = p0 as Composer
                if (((p1 as Number).toInt() and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The item's selection state picks one of two palette tints on every pass
                    // through this branch. The null content description marks the icon as
                    // decorative for accessibility services.
                    val tint = if ((payload as SelectableItem).isSelected()) Palette.selected else Palette.unselected
                    MaterialIcon(imageVector = target as ImageVector, contentDescription = null, tint = tint)
                }
                return Unit
            }
            6 -> {
                val composer = p0 as Composer
                if (((p1 as Number).toInt() and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (target as MultiQuestionFragment).QuestionList(payload as List<*>)
                }
                return Unit
            }
            7 -> {
                val composer = p0 as Composer
                if (((p1 as Number).toInt() and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (target as SAQuestionFragment).QuestionList(payload as List<*>)
                }
                return Unit
            }
            8 -> {
                val composer = p0 as Composer
                if (((p1 as Number).toInt() and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (target as MultiSelectFragment2).QuestionList(payload as List<*>)
                }
                return Unit
            }
            9 -> {
                val composer = p0 as Composer
                if (((p1 as Number).toInt() and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The click lambda is built from the captured function, the RecordsViewModel
                    // and 0. The button sits 96 dp above the bottom edge and 16 dp from the end.
                    FloatingActionButton(
                        onClick = FabClickLambda(target as Function0<*>, payload as RecordsViewModel, 0),
                        modifier = Modifier.padding(end = 16.dp, bottom = 96.dp),
                        shape = RoundedCornerShape(16.dp),
                        containerColor = Palette.accent,
                        content = FabComposables.fabIcon
                    )
                }
                return Unit
            }
            10 -> {
                val composer = p0 as Composer
                if (((p1 as Number).toInt() and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The surface color is read once and used both as the column background and as
                    // the button's text color.
                    val surface = Palette.surface
                    Column(Modifier.background(surface)) {
                        HorizontalDivider(Modifier.fillMaxWidth(), 1.dp, Palette.divider)
                        Spacer(Modifier.height(24.dp))
                        val plan = payload as TopUpPlan
                        // clip comes before background and clickable, so both the fill and the
                        // press feedback stay inside the 16 dp rounded corners. The click lambda
                        // is built from 2, the Context and the plan.
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                                .height(56.dp)
                                .clip(RoundedCornerShape(16.dp))
                                .background(Palette.buttonBackground)
                                .clickable(onClick = ActionLambda(2, target as Context, plan))
                        ) {
                            Column(
                                Modifier.fillMaxWidth().fillMaxHeight(),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                MaterialText("Buy Super Top-Up", color = surface, style = AppTypography.buttonTitle)
                                // The price is inserted through its string form with no formatting
                                // here, so a price of 499 shows as "Starts at 499/member".
                                MaterialText(
                                    "Starts at ${plan.price}/member",
                                    color = surface,
                                    style = AppTypography.caption
                                )
                            }
                        }
                        Spacer(Modifier.height(16.dp))
                    }
                }
                return Unit
            }
            11 -> {
                val composer = p0 as Composer
                if (((p1 as Number).toInt() and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // target must be a MetricPromo whose backgroundColor parseColor can read. The
                    // outer padding is applied before the rounded background and the 12 dp padding
                    // after it, so the fill sits 8 dp in from the sides and bottom.
                    val promo = target as MetricPromo
                    Row(
                        modifier = Modifier
                            .padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
                            .background(
                                Color(AndroidColor.parseColor(promo.backgroundColor)),
                                RoundedCornerShape(12.dp)
                            )
                            .padding(12.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        AsyncImage(model = promo.iconUrl, contentDescription = "", modifier = Modifier.size(32.dp))
                        Spacer(Modifier.width(8.dp))
                        Text(
                            promo.text,
                            Modifier.weight(1f),
                            color = Palette.textPrimary,
                            style = AppTypography.caption
                        )
                        Spacer(Modifier.width(8.dp))
                        // A promo without a button still gets a SmallButton, labelled with an
                        // empty string.
                        val label = promo.button?.label ?: ""
                        // The click lambda is built from 8, the payload callback and the promo.
                        ActionButtons.SmallButton(
                            text = label,
                            onClick = ActionLambda(8, payload as Function1<*, *>, promo),
                            backgroundColor = Palette.surface,
                            textColor = Palette.buttonText,
                            borderColor = Palette.buttonBorder
                        )
                    }
                }
                return Unit
            }
            12 -> {
                val composer = p0 as Composer
                if (((p1 as Number).toInt() and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A metric card is drawn as a header row, then a reading row ending in a chart
                    // or an empty image, then an optional promo. Header, reading and promo may
                    // each be null, and every text falls back to an empty string.
                    val card = target as MetricCard
                    val onClick = payload as Function1<*, *>
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A missing header gives a null image model, which still leaves an empty
                        // 20 dp slot plus its 2 dp padding.
                        Box(Modifier.wrapContentSize()) {
                            AsyncImage(
                                model = card.header?.iconUrl,
                                contentDescription = "",
                                modifier = Modifier.padding(2.dp).size(20.dp)
                            )
                        }
                        Spacer(Modifier.width(4.dp))
                        val header = card.header
                        Text(
                            header?.title ?: "",
                            Modifier.weight(1f),
                            color = Palette.textPrimary,
                            style = AppTypography.headerTitle
                        )
                        Spacer(Modifier.width(4.dp))
                        val cta = header?.cta
                        // The action button appears only when the header carries a CTA, and
                        // ClickLambda receives that CTA together with the payload callback.
                        if (cta != null) {
                            IconButton(onClick = ClickLambda(cta, onClick), content = MetricComposableSingletons.ctaIcon)
                        }
                    }
                    Spacer(Modifier.height(16.dp))
                    val header = card.header
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                        verticalAlignment = Alignment.Bottom
                    ) {
                        Column(Modifier) {
                            // Only a status equal to HasData's enumVal gets the active reading
                            // color; any other value, null included, uses the inactive one.
                            val valueColor = if (header?.status == MetricStatus.HasData.enumVal) {
                                Palette.readingActive
                            } else {
                                Palette.readingInactive
                            }
                            val reading = card.reading
                            Row(Modifier.wrapContentHeight(), verticalAlignment = Alignment.CenterVertically) {
                                Text(reading?.value ?: "", color = valueColor, style = AppTypography.valueLarge)
                                Spacer(Modifier.width(4.dp))
                                Text(reading?.unit ?: "", color = valueColor, style = AppTypography.unitLabel)
                                Spacer(Modifier.width(8.dp))
                                val tag = reading?.tag
                                // A tag chip is drawn only when the reading has a tag. Missing tag
                                // colors default to the fixed text and background hex strings.
                                if (tag != null) {
                                    MetricWidgets.TagChip(
                                        tag,
                                        reading?.tagTextColor ?: "#000000",
                                        reading?.tagBackgroundColor ?: "#FFFFFF"
                                    )
                                }
                            }
                            Row(Modifier, verticalAlignment = Alignment.CenterVertically) {
                                val secondary = Palette.textSecondary
                                Text(reading?.caption ?: "", color = secondary, style = AppTypography.caption)
                                val source = reading?.source
                                // The dot separator, source icon and source name all depend on
                                // source being non-null, so a reading without a source shows the
                                // caption alone.
                                if (source != null) {
                                    Spacer(Modifier.width(4.dp))
                                    Box(Modifier.background(secondary, CircleShape).size(4.dp))
                                    Spacer(Modifier.width(4.dp))
                                    AsyncImage(
                                        model = reading?.sourceIconUrl,
                                        contentDescription = "",
                                        modifier = Modifier.size(16.dp)
                                    )
                                    Text(reading?.source ?: "", color = secondary, style = AppTypography.caption)
                                }
                            }
                        }
                        // The weighted spacer takes the free width, pushing the chart or empty
                        // image to the end of the row.
                        Spacer(Modifier.weight(1f))
                        // Only the Empty status shows the static image; every other status, null
                        // included, draws the chart from card.chartData.
                        if (header?.status == MetricStatus.Empty.enumVal) {
                            Image(painterResource(R.drawable.empty_metric), "")
                        } else {
                            AppUiUtils.MetricChart(card.chartData)
                        }
                    }
                    val promo = card.promo
                    // The promo banner gets the same payload callback that the header CTA uses.
                    if (promo != null) {
                        MetricWidgets.PromoBanner(onClick, promo)
                    }
                }
                return Unit
            }
            13 -> {
                // Kind 13 handles a click rather than drawing content: p0 is the clicked CTA,
                // possibly null, and p1 must be a TrackInfo.
                val cta = p0 as CTA?
                val track = p1 as TrackInfo
                // The event properties carry the tracking type as a string and a fixed card_type
                // value.
                val properties = JSONObject()
                properties.put("type", track.type.toString())
                properties.put("card_type", "P-FCRD")
                // The event name is the payload string with "_clicks" appended. Through Kotlin
                // string templating, a null payload yields "null_clicks".
                val eventName = "${payload as String?}_clicks"
                val context = target as Context
                // Logging comes first, so the event is recorded before CtaHandler acts on the CTA,
                // even when the CTA is null.
                AnalyticsTracker.logEvent(context, eventName, properties)
                CtaHandler.handle(context, cta)
                return Unit
            }
            // Kind 14 delegates to bannerContent, which runs its own skip test.
            14 -> return bannerContent(p0, p1)
            15 -> {
                val composer = p0 as Composer
                // The skip test is written inverted here but has the same outcome: content is
                // drawn unless the masked flags equal 2 and the composer is skipping.
                if (((p1 as Number).toInt() and 11) != 2 || !composer.skipping) {
                    // Rows come from the snapshot list held in target, so adding or removing items
                    // there recomposes this column. Whether a row shows a divider is decided by
                    // the size of the payload list.
                    Column(Modifier.fillMaxWidth().background(Palette.surface).padding(16.dp)) {
                        (target as SnapshotStateList<*>).forEachIndexed { index, item ->
                            // No divider after the last item
                            val showDivider = index < (payload as List<*>).size - 1
                            // With a three-item payload, showDivider is true for indices 0 and 1
                            // and false for index 2.
                            StatusComposables.StatusRow(item as StatusItem, showDivider)
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any kind not handled above treats target as a FeedRenderer and renders the
                // payload FeedItem so it fills the available size.
                val composer = p0 as Composer
                if (((p1 as Number).toInt() and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (target as FeedRenderer).Render(payload as FeedItem, modifier = Modifier.fillMaxSize())
                }
                return Unit
            }
        }
    }
}
