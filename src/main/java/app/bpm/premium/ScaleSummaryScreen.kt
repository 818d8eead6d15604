/*
 * Builds the heart-rate summary from a Scale: a header with the current user's avatar and state,
 * the bpm value, the intervals bar, a confidence row, a caller-supplied graph, and then either the
 * premium section or a lock card. isPremium picks that last part, and a premium user with a null
 * section sees nothing there. On the lock card, a CTA whose action is the trial value goes to
 * onBuyPass, any other goes to handleCtaClick, and tapping the card itself opens the left CTA.
 * Premium items and features hand their CTA to onPremiumSectionClick, while the sync button calls
 * onDataSyncClick.
 */
package app.bpm.premium

import android.content.Context
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import app.ui.compose.handleCtaClick
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import theme.AppColors
import app.intervals.BpmIntervalsBar
import app.res.strings.UserSession
import app.resources2.DrawableIds
import typography.AppTypography
import app.ui.compose.ClickableCard
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.cysalix.bpm.model.NonPassUser
import com.cysalix.bpm.model.PremiumSection
import com.cysalix.bpm.model.Scale
import com.cysalix.eka.base.model.CTA

/**
 * Every tap on this screen leaves through a callback parameter. Apart from the parameters, it only
 * reads the current user from UserSession.
 */
@Composable
fun ScaleSummaryScreen(
    scale: Scale,
    graph: @Composable () -> Unit,
    section: PremiumSection?,
    devel: NonPassUser,
    isPremium: Boolean,
    onInfoClick: (Scale) -> Unit,
    onBuyPass: (NonPassUser) -> Unit,
    onDataSyncClick: () -> Unit,
    onPremiumSectionClick: (CTA?) -> Unit,
) {
    // Confidence 1 reads Bad and 2 reads Average. Every other value, 3 as well as 0 or any
    // unexpected number, reads Good.
    val confidenceText = when(scale.confidence){
        1-> "Bad"
        2-> "Average"
        else -> "Good"
    }
    Box {
        Column(
            modifier = Modifier.fillMaxWidth()
                .background(AppColors.headerBackground, RoundedCornerShape(bottomEnd = 16.dp, bottomStart = 16.dp))
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                val user = UserSession.getCurrentUser()
                // With no current user the safe call yields null, which the string template writes
                // as "null" into the avatar URL.
                AsyncImage(
                    model = "https://avatars.example/user-avatar/${user?.oid}",
                    contentDescription = "",
                    modifier = Modifier.border(1.dp, AppColors.avatarBorder, RoundedCornerShape(50))
                        .clip(CircleShape)
                        .size(24.dp),
                    contentScale = ContentScale.Crop,
                )
                Spacer(Modifier.width(4.dp))
                Text(
                    buildAnnotatedString {
                        append("Your ")
                        // Only the state word is bold and underlined, so state X reads "Your X
                        // heart rate is".
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline)) {
                            // If currentStateDetails or its state is null, toString on the
                            // nullable value gives "null", and the sentence shows that word.
                            append(scale.currentStateDetails?.state.toString())
                        }
                        append(" heart rate is")
                    },
                    color = AppColors.textPrimary,
                    style = AppTypography.heartRateTitle,
                )
            }
            Spacer(Modifier.height(16.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(painterResource(DrawableIds.ic_heart), contentDescription = "")
                // A null bpm shows as "null" here, while the intervals bar below receives 0 in its
                // place.
                Text(scale.bpm.toString(), color = AppColors.textPrimary, style = AppTypography.bpmValue)
                Column {
                    Icon(painterResource(DrawableIds.ic_walk), contentDescription = "")
                    Spacer(Modifier.height(8.dp))
                    Text("beats/min", color = AppColors.textPrimary, style = AppTypography.bpmUnit)
                }
            }
            Spacer(Modifier.height(32.dp))
            // Null intervals become an empty list and a null bpm becomes 0, so the bar never
            // receives nulls.
            BpmIntervalsBar(scale.intervals ?: emptyList(), scale.bpm ?: 0)
            Spacer(Modifier.height(32.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("Reading confidence: ", color = AppColors.textSecondary, style = AppTypography.confidenceLabel)
                // Only confidence 3 takes the high colour. A value such as 4 still reads Good but
                // keeps the default colour.
                Text(
                    confidenceText,
                    color = if (scale.confidence == 3) AppColors.confidenceHigh else AppColors.confidenceDefault,
                    style = AppTypography.confidenceValue,
                )
                // The info icon passes the whole scale, not just its confidence, to onInfoClick.
                Icon(
                    painterResource(DrawableIds.ic_info_brand),
                    contentDescription = "",
                    modifier = Modifier.clickable { onInfoClick(scale) },
                )
            }
            Spacer(Modifier.height(32.dp))
            // The graph's size and content are up to the caller; it is drawn between the two 32 dp
            // spacers.
            graph()
            Spacer(Modifier.height(32.dp))
            // A premium user whose section is null gets nothing between the graph and the closing
            // spacer.
            if (isPremium) {
                if (section != null) {
                    PremiumSectionView(
                        section,
                        onActionClick = onDataSyncClick,
                        onItemClick
                        = onPremiumSectionClick,
                    )
                }
            } else {
                // A non-premium user always gets the lock card, whatever section holds.
                PremmiumLockScreen(
                    onBuyPass = onBuyPass,
                    devel
                    = devel,
                )
            }
            Spacer(Modifier.height(8.dp))
        }
    }
}

/**
 * The card's 16 dp top padding leaves room for the badge, which is aligned to the Box's top
 * centre.
 */
@Composable
fun PremmiumLockScreen(
    onBuyPass: (NonPassUser) -> Unit,
   devel: NonPassUser,
) {
    // The context is read here because the card's onClick and the CTA handlers run outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    // The composition result is kept across recompositions, and its value stays null until the
    // file from the URL has loaded.
    val composition = rememberLottieComposition(
        LottieCompositionSpec.Url("https://cdn.example/static/LottieFiles/non_premium.lottie")
    )
    Box {
        // A tap anywhere on the card goes to openPremiumPage, not through the trial check that the
        // buttons apply.
        ClickableCard(
            modifier = Modifier.padding(top = 16.dp).fillMaxWidth(),
            onClick = { openPremiumPage(context, devel) },
        ) {
            NonPassCardContent(devel, composition, onBuyPass, context)
        }
        // Badge drawn over the top edge of the card
        Row(
            modifier = Modifier.align(Alignment.TopCenter)
                .clip(RoundedCornerShape(6.dp))
                .background(AppColors.badgeBackground)
                .border(1.dp, AppColors.badgeBorder, RoundedCornerShape(6.dp))
                .padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(painterResource(DrawableIds.ic_locked), contentDescription = "")
            Text(text = "Unlock Premium features", color = AppColors.textSecondary, style = AppTypography.premiumBadge)
        }
    }
}

/**
 * The premium user's section: its title, each vital's items (a tap hands on the item's CTA), the
 * data-sync action when it has no vitals, its subheading and its features (a tap hands on the
 * feature's CTA).
 */
@Composable
fun PremiumSectionView(section: PremiumSection, onActionClick: () -> Unit, onItemClick: (CTA?) -> Unit) {
    Column(Modifier.fillMaxWidth().background(AppColors.cardBackground, RoundedCornerShape(16.dp)).padding(16.dp)) {
        // A null heading or title still takes up a Text, showing it empty.
        Text(section.headingDetails?.title ?: "", color = AppColors.textPrimary, style = AppTypography.title)
        // The button shows only when vitals is null or empty, so it and the vital list never
        // appear together.
        if (section.vitals.isNullOrEmpty()) {
            OutlinedButton(onClick = onActionClick) { Text("Sync data") }
        }
        section.vitals?.forEach { vital ->
            Spacer(Modifier.height(12.dp))
            Text(vital.heading ?: "", color = AppColors.textSecondary, style = AppTypography.body)
            // Each line joins the item's non-null name, value and unit with spaces: name "Pulse",
            // value 72 and a null unit give "Pulse 72". A line with all three null is empty but
            // still clickable.
            vital.items?.forEach { item ->
                Text(
                    listOfNotNull(item.name, item.value, item.unit).joinToString(" "),
                    modifier = Modifier.clickable { onItemClick(item.cta) },
                    color = AppColors.textPrimary,
                    style = AppTypography.bodyEmphasis,
                )
            }
        }
        section.subheading?.let {
            Spacer(Modifier.height(16.dp))
            Text(it, color = AppColors.textPrimary, style = AppTypography.title)
        }
        section.features?.forEach { feature ->
            Spacer(Modifier.height(8.dp))
            // Title and subtitle form a single click target that passes feature.cta, which may be
            // null, to onItemClick.
            Column(Modifier.fillMaxWidth().clickable { onItemClick(feature.cta) }) {
                Text(feature.title ?: "", color = AppColors.textPrimary, style = AppTypography.bodyEmphasis)
                feature.subtitle?.let { Text(it, color = AppColors.textSecondary, style = AppTypography.body) }
            }
        }
    }
}

/** Opens the pass page of the lock card's primary CTA. */
fun openPremiumPage(context: Context, devel: NonPassUser) {
    // A trial action on leftCta reaches handleCtaClick here too, since this path skips the
    // onBuyPass check.
    handleCtaClick(context, devel.leftCta)
}

/**
 * The lock card's body: the animation, the pitch and the two CTAs (right one secondary, left one
 * primary). A trial CTA goes to onBuyPass; any other CTA opens its page.
 */
@Composable
fun NonPassCardContent(devel: NonPassUser, composition: LottieCompositionResult, onBuyPass: (NonPassUser) -> Unit, context: Context) {
    // Only the exact action "trial_widget" is diverted, and onBuyPass then receives the whole
    // devel rather than the CTA. A null CTA falls through to handleCtaClick.
    val onCta = { cta: CTA? -> if (cta?.action == "trial_widget") onBuyPass(devel) else handleCtaClick(context, cta) }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // Until loading finishes, composition.value is null and the animation takes its 250 dp
        // height without drawing frames.
        LottieAnimation(composition.value, Modifier.fillMaxWidth().height(250.dp))
        Text("Do advanced tracking of your heart with Cardio Plus", color = AppColors.textPrimary, style = AppTypography.bodyLarge)
        Spacer(Modifier.height(16.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Both buttons share the row equally by weight. A null CTA still renders a button with
            // empty text, and a tap then passes null to handleCtaClick.
            OutlinedButton(onClick = { onCta(devel.rightCta) }, modifier = Modifier.weight(1f)) { Text(devel.rightCta?.title ?: "") }
            Button(onClick = { onCta(devel.leftCta) }, modifier = Modifier.weight(1f)) { Text(devel.leftCta?.title ?: "") }
        }
    }
}
