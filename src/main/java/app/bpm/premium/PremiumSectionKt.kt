/*
 * Builds the Compose cards for a premium section: an action card, a feature card, a lazy feature
 * list, a section card with a heading row above its content, and a vital card showing up to two
 * items. Callbacks move downward only: PremiumSectionCard hands onClick and onAction to
 * PremiumSectionContent, and FeatureList hands onAction to featureItems. Click handlers that need
 * a Context read it from LocalContext during composition. Null model fields become empty strings
 * instead of hiding the element.
 */
package app.bpm.premium

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.work.b
import theme.AppColors
import com.cysalix.eka.R
import app.typography.TextStyles
import com.cysalix.bpm.model.PremiumSection

/**
 * The card is built with b at full width with 12dp corners, and onClick is passed only to
 * PremiumActionContent, so b itself gets no click handler here.
 */
@Composable
fun PremiumActionCard(onClick: () -> Unit) {
    val context = LocalContext.current
    b(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        content = { PremiumActionContent(onClick) }
    )
}

/**
 * Clicking the card calls openFeature with the Context and the feature; the Context is read during
 * composition so the lambda can capture it.
 */
@Composable
fun FeatureCard(feature: PremiumSection.Feature) {
    val context = LocalContext.current
    b(
        modifier = Modifier.fillMaxWidth(),
        onClick = { openFeature(context, feature) },
        shape = RoundedCornerShape(8.dp),
        color = AppColors.featureCard,
        content = { PremiumFeatureRow(feature) }
    )
}

/**
 * The list and onAction go unchanged to featureItems, which adds the rows inside the LazyColumn
 * scope.
 */
@Composable
fun FeatureList(
    features: List<PremiumSection.Feature>,
    onAction: (Any?) -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxWidth()
    ) {
        featureItems(onAction, features)
    }
}

/**
 * The heading Row and the b content are both children of one Box, so they stack from the top-start
 * corner; only the content's 30dp top padding places it below the heading.
 */
@Composable
fun PremiumSectionCard(
    section: PremiumSection,
    onClick: () -> Unit,
    onAction: (Any?) -> Unit
) {
    Box {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(AppColors.sectionBackground)
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_pass),
                    contentDescription = ""
                )
                Spacer(Modifier.width(4.dp))
                // A null heading gives an empty title. The title's weight(1f) lets the right-hand
                // title keep its own width while the left title is cut to one ellipsized line.
                val headingDetails = section.getHeadingDetails()
                Text(
                    text = headingDetails?.getTitle() ?: "",
                    modifier = Modifier.weight(1f),
                    color = AppColors.secondaryText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.headline24
                )
                // The heading details are read a second time for the right-hand title; a null
                // result here also gives an empty string.
                val headingDetails2 = section.getHeadingDetails()
                Text(
                    text = headingDetails2?.getRightTitle() ?: "",
                    color = AppColors.secondaryText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.micro10Regular
                )
            }
            // The 30dp top offset must stay larger than the heading row's height, or the content
            // will draw over the heading.
            b(
                modifier = Modifier.padding(top = 30.dp).fillMaxWidth(),
                content = { PremiumSectionContent(section, onClick, onAction) }
            )
        }
    }
}

/**
 * Only the first two entries of getItems() are shown, and any further entries are ignored. If the
 * list is null or empty, only the heading appears. Both item columns use weight(1f), so a single
 * item fills the whole row and two items split it evenly.
 */
@Composable
fun VitalCard(vital: PremiumSection.Vital) {
    // Dashed separator drawn between the two vital items
    val pathEffect = PathEffect.dashPathEffect(floatArrayOf(10.0f, 10.0f), 0.0f)
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .background(AppColors.vitalBackground)
            .border(1.dp, AppColors.vitalBorder, RoundedCornerShape(8.dp))
            .padding(16.dp)
    ) {
        Text(
            text = vital.getHeading() ?: "",
            color = AppColors.primaryText,
            style = TextStyles.label14
        )
        Spacer(Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // getOrNull covers both a null list, through the safe call, and a list that is too
            // short. For example, a list of one item shows the first column but no separator or
            // second column.
            val vital0 = vital.getItems()?.getOrNull(0)
            if (vital0 != null) {
                Column(
                    modifier = Modifier
                        .clickable { openVitalItem(context, vital0) }
                        .weight(1f)
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The name is uppercased with the platform locale of the current Compose
                        // locale, so the result follows locale rules; for example, a Turkish
                        // locale turns "i" into "İ".
                        Text(
                            text = vital0.getName()?.uppercase(Locale.current.platformLocale) ?: "",
                            color = AppColors.labelText,
                            style = TextStyles.itemLabel
                        )
                        Spacer(Modifier.width(2.dp))
                        Icon(
                            painter = painterResource(R.drawable.ic_right),
                            contentDescription = "",
                            modifier = Modifier.size(16.dp).padding(3.dp),
                            tint = AppColors.iconTint
                        )
                    }
                    Spacer(Modifier.height(8.dp))
                    // Bottom alignment plus the unit's 4dp bottom padding lifts the smaller unit
                    // text off the bottom edge next to the larger value.
                    Row(verticalAlignment = Alignment.Bottom) {
                        Text(
                            text = vital0.getValue() ?: "",
                            color = AppColors.primaryText,
                            style = TextStyles.heading28
                        )
                        Spacer(Modifier.width(4.dp))
                        Text(
                            text = vital0.getUnit() ?: "",
                            modifier = Modifier.padding(bottom = 4.dp),
                            color = AppColors.secondaryText,
                            style = TextStyles.captionBold16
                        )
                    }
                }
            }
            // The separator is created inside this branch, so it appears only when a second item
            // exists, never after a lone first item.
            val vital2 = vital.getItems()?.getOrNull(1)
            if (vital2 != null) {
                // The canvas is 2dp wide and rotated 90 degrees, and drawDashedLine receives the
                // shared dash effect.
                Canvas(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .width(2.dp)
                        .rotate(90.0f)
                ) {
                    drawDashedLine(pathEffect)
                }
                Column(
                    modifier = Modifier
                        .clickable { openVitalItem(context, vital2) }
                        .weight(1f)
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = vital2.getName()?.uppercase(Locale.current.platformLocale) ?: "",
                            color = AppColors.labelText,
                            style = TextStyles.itemLabel
                        )
                        Spacer(Modifier.width(2.dp))
                        Icon(
                            painter = painterResource(R.drawable.ic_right),
                            contentDescription = "",
                            modifier = Modifier.size(16.dp).padding(3.dp),
                            tint = AppColors.iconTint
                        )
                    }
                    Spacer(Modifier.height(8.dp))
                    Row(verticalAlignment = Alignment.Bottom) {
                        Text(
                            text = vital2.getValue() ?: "",
                            color = AppColors.primaryText,
                            style = TextStyles.heading28
                        )
                        Spacer(Modifier.width(4.dp))
                        Text(
                            text = vital2.getUnit() ?: "",
                            modifier = Modifier.padding(bottom = 4.dp),
                            color = AppColors.secondaryText,
                            style = TextStyles.captionBold16
                        )
                    }
                }
            }
        }
    }
}
