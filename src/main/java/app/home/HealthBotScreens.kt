/*
 * Holds the resource lists and composables for the HealthBot intro and consent flow. PolicyCard is
 * the shared layout: an icon, a title and a subtitle, one InfoRow per (string, drawable) pair, an
 * optional privacy-policy line, then a divider and a full-width button. HealthBotHeader and
 * TermsSection are fixed configurations of that layout. ConsentSection reads the stored consent
 * flag once and keeps it in Compose state. That flag decides how many pager pages exist and what
 * the close icon does.
 */
package app.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.ui.compose2.ComposeScreenUtils
import app.home.actioncard.ContextActionHandler as ActionHandler
import app.health.support.ComposeUtils
import app.res.strings.SecurePreferences
import app.typography.TextStyles
import app.theme.ColorPalette
import com.cysalix.eka.R

object HealthBotScreens {

    /**
     * Each pair holds a string resource for the row text and a drawable resource for its icon,
     * which PolicyCard passes to InfoRow.
     */
    val HealthBotScreens: List<Pair<Int, Int>> = listOf(
        Pair(R.string.text_health_summary, R.drawable.ic_doubt),
        Pair(R.string.text_health_plans, R.drawable.ic_call_switch),
        Pair(R.string.text_health_insights, R.drawable.ic_explore),
    )

    /**
     * PolicyCard also uses the size of this list as the bound for spacing between rows, whichever
     * list it is drawing.
     */
    val ConsentTermsList: List<Pair<Int, Int>> = listOf(
        Pair(R.string.text_desc_consent_doc, R.drawable.ic_doctor_24px),
        Pair(R.string.text_desc_consent_docs, R.drawable.ic_template),
    )

    @Composable
    fun HealthBotHeader(onBack: () -> Unit) {
        // There is no privacy-policy line here. The button's onNext is wired to onBack, so
        // confirming leaves the header by the back path.
        PolicyCard(
            icon = R.drawable.ic_healthbot,
            title = "HealthBot",
            subtitle = ComposeScreenUtils.getString(R.string.text_desc_ai_assistant),
            items = HealthBotScreens,
            showCheckbox = false,
            confirmationText = R.string.text_start_visit_soon,
            onNext = onBack
        )
    }

    @Composable
    fun ConsentSection(
        onBack: () -> Unit,
        onAccept: () -> Unit,
        onNext: () -> Unit
    ) {
        val context = LocalContext.current
        val pagerState = ComposeUtils.rememberKeyedCounter(0)
        val scope = ComposeUtils.rememberCoroutineScope()

        // remember runs this block only on first composition, so the preference is read once per
        // entry into this composable. After that, the UI sees changes only through consentState
        // itself. A missing or null stored value gives false.
        val consentState = remember {
            SecurePreferences.initialize(context)

            val consented = SecurePreferences.getPrefValue(
                "chat_terms_consent",
                false
            ) as Boolean? ?: false
            mutableStateOf(consented)
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(ColorPalette.screenBackground, RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            // With consent given there is one page. Page index 1, which ConsentGateAction scrolls
            // to, exists only while consent is missing.
            PagerScreen(
                count = if (consentState.value) 1 else 2,
                coroutineScope = null,
                pagerState = pagerState,
                wrapState = false,
                cornerRadiusLevel = 0f,
                onExtraPageClick = null,
                onButtonClick3 = null,
                onButtonClick4 = null,
                extraSpacingRes = null,
                requireSignInRes = false,
                screenRenderer = {
                    ComposeRouteContent(scope, onBack, pagerState, consentState, context, onNext)
                },
            )

            // The outer 16dp padding offsets the icon from the top-end corner. The inner 16dp is
            // applied after clickable, so it falls inside the tappable area and makes the touch
            // target 32dp wider and taller than the icon.
            Icon(
                painter = ComposeScreenUtils.vectorPainterResource(R.drawable.ic_close_16px),
                contentDescription = "",
                modifier = Modifier
                    .padding(16.dp)
                    .align(Alignment.TopEnd)
                    .clip(RoundedCornerShape(50))
                    .clickable {
                        // With consent given, closing counts as acceptance; without it, closing is
                        // the same as going back.
                        if (consentState.value) onAccept() else onBack()
                    }
                    .padding(16.dp),
            )
        }
    }

    @Composable
    fun InfoRow(text: String, iconRes: Int) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon sits in a surface with 8dp rounded corners, and an 8dp gap separates it
            // from the label.
            Surface(shape = RoundedCornerShape(8.dp)) {
                IconLabelContent(iconRes = iconRes)
            }

            Spacer(modifier = Modifier.width(8.dp))

            Text(
                text = text,
                color = ColorPalette.bodyText,
                style = TextStyles.body14,
            )
        }
    }

    @Composable
    fun PolicyCard(
        icon: Int,
        title: String,
        subtitle: String,
        items: List<Pair<Int, Int>>,
        showCheckbox: Boolean,
        confirmationText: Int,
        onNext: () -> Unit
    ) {

        val context = LocalContext.current
        Column {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Image(
                    painter = ComposeScreenUtils.vectorPainterResource(icon),
                    contentDescription = ""
                )

                Spacer(modifier = Modifier.height(24.dp))

                Text(
                    text = title,
                    color = ColorPalette.headingText,
                    style = TextStyles.captionBold16,
                )

                Text(
                    text = subtitle,
                    color = ColorPalette.bodyText,
                    textAlign = TextAlign.Center,
                    style = TextStyles.body14,
                )

                Spacer(modifier = Modifier.height(32.dp))

                // A spacer follows a row only while its index is below the size of
                // ConsentTermsList, which is 2. For the three HealthBot items, rows 0 and 1 get a
                // spacer and row 2 does not. For the two consent items, both rows get one.
                items.forEachIndexed { index, pair ->

                    InfoRow(ComposeScreenUtils.getString(pair.first), pair.second)

                    if (index < ConsentTermsList.size) {
                        Spacer(
                            modifier = Modifier.height(24.dp)
                        )
                    }
                }

                // TermsSection passes true and HealthBotHeader passes false. The two spans give
                // the trailing words the heading colour so they stand apart from the body text. A
                // tap anywhere on the padded line calls an ActionHandler built with the context
                // and 1.
                if (showCheckbox) {
                    Text(
                        text = buildAnnotatedString {
                            withStyle(SpanStyle(color = ColorPalette.bodyText)) {
                                append("I have read the Northwind ")
                            }
                            withStyle(SpanStyle(color = ColorPalette.headingText)) {
                                append("privacy policy.")
                            }
                        },
                        modifier = Modifier
                            .padding(24.dp)
                            .clickable(onClick = ActionHandler(context, 1)),
                        color = ColorPalette.bodyText,
                        style = TextStyles.body14,
                    )
                }
            }

            DividerLine()

            // confirmationText is a string resource id resolved here, and a tap on the button
            // calls onNext.
            StyledButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                text = ComposeScreenUtils.getString(confirmationText),
                onClick = onNext
            )
        }

    }

    @Composable
    fun TermsSection(
        onNext: () -> Unit
    ) {
        // Shows the two-item consent list with the privacy-policy line, and proceeding hands
        // control to the caller's onNext.
        PolicyCard(
            icon = R.drawable.ic_policy,
            title = ComposeScreenUtils.getString(R.string.text_privacy_policy),
            subtitle = ComposeScreenUtils.getString(R.string.text_account_data_packets),
            items = ConsentTermsList,
            showCheckbox = true,
            confirmationText = R.string.text_proceed,
            onNext = onNext
        )
    }

}
