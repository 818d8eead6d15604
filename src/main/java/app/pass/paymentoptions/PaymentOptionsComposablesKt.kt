/*
 * Composables for a payment-options sheet: a titled panel with a close button, one card per
 * option, and a banner that reports the chosen option. PaymentOptionsSheet keeps the selected
 * option id in state and rebuilds a list of option copies whose selected flag matches that id.
 * Each PaymentOptionItem reports a tap by setting that id, which triggers a recomposition that
 * marks the new choice. Tapping BuyPassBanner passes the current id to the caller. FastestBadge is
 * a separate small label made of an icon and text.
 */
package app.pass.paymentoptions

import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Card
import androidx.compose.ui.graphics.Brush
import app.theme.ColorPalette as PassColors
import com.cysalix.eka.monetize.pass.presentation.model.PaymentOptionsModel
import components.BuyPassBanner
import com.cysalix.eka.R
import typography.AppTypography as PassTextStyles

/**
 * Draws one option as a bordered, full-width card, and adds an offer strip underneath when the
 * option has a description; a tap on the card calls onSelected.
 */
@Composable
fun PaymentOptionItem(
    options: PaymentOptionsModel.Options,
    onSelected: () -> Unit,
) {
    Box(Modifier) {
        Column(Modifier) {
            Box(Modifier) {
                // Box children are drawn in order, so this 16dp strip sits behind the card at its
                // bottom edge. Filling the area around the card's bottom corners with the banner
                // colour makes the card and the banner below look joined.
                options.description?.let {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .height(16.dp)
                            .align(Alignment.BottomEnd)
                            .background(PassColors.GrayLightest)
                    )
                }

                Card(
                    onSelected,
                    Modifier.fillMaxWidth(1f),
                    border = BorderStroke(1.dp, PassColors.Outline),
                ) {
                    // The content gets the same onSelected callback that the card uses.
                    PaymentOptionContent(options, onSelected).invoke(currentComposer, 0)
                }
            }

            // Offer banner below the option card
            options.description?.let {
                // Only the bottom corners are rounded (16dp), so the strip closes off the shape
                // that starts with the card above it.
                Box(
                    modifier = Modifier
                        .clip(
                            RoundedCornerShape(
                                bottomEnd = 16.dp,
                                bottomStart = 16.dp
                            )
                        )
                        .fillMaxWidth(1f)
                        .background(PassColors.GrayLightest)
                ) {
                    Row(
                        modifier = Modifier.padding(8.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painterResource(id = R.drawable.pass_offer),
                            contentDescription = "",
                        )
                        Text(
                            text = it,
                            color = PassColors.Q,
                            style = TextStyle(
                                brush = Brush.linearGradient(
                                    listOf(
                                        Color(0xFFEEAE31),
                                        Color(0xFFFFCA8B),
                                        Color(0xFFFFB800)
                                    )
                                ),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = PassTextStyles.fontFamily,
                                lineHeight = 20.sp
                            )
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun PaymentOptionsSheet(
    paymentOptionsModel: PaymentOptionsModel,
    paymentOptionSelectable: (String) -> Unit,
    dismissed: () -> Unit
) {
    // The first option whose selected is true sets the starting id; with no such option, or null
    // options, it starts as null. remember has no key, so a later paymentOptionsModel does not
    // reset a choice that has already been made.
    var selectedId by remember { mutableStateOf(paymentOptionsModel.options?.firstOrNull { it.selected == true }?.id) }

    // The list instance is kept across recompositions, but its contents are rebuilt on every pass
    // from the current selectedId.
    val selectableOptions = remember { mutableStateListOf<PaymentOptionsModel.Options>() }
    with(selectableOptions) {
        clear()
        paymentOptionsModel.options?.forEach {
            // For example, with ids a, b, c and selectedId b, the copies are a(false), b(true),
            // c(false). Every option whose id matches gets marked, so duplicate ids would all show
            // as selected.
            add(it.copy(selected = selectedId == it.id))
        }
    }

    Box(Modifier) {
        Column(
            modifier = Modifier
                .background(PassColors.SheetBackground)
                .padding(16.dp)
                .fillMaxWidth(1f)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Weight 1f lets the title take all the remaining width, which pushes the close
                // button to the end of the row.
                Column(Modifier.weight(1f)) {
                    paymentOptionsModel.sheetTitle?.let {
                        Text(
                            text = it,
                            color = PassColors.TextHeading,
                            style = PassTextStyles.heading
                        )
                    }
                }

                // RoundedCornerShape(50) means 50 percent corners, so this 32dp box is a circle;
                // the tap area is larger than the 12dp icon inside it.
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .clip(RoundedCornerShape(50))
                        .clickable { dismissed() },
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painterResource(id = R.drawable.ic_close),
                        contentDescription = "Close",
                        modifier = Modifier.size(12.dp),
                        tint = PassColors.IconTint
                    )
                }
            }

            // options is only checked for null here, but the rows come from selectableOptions, so
            // they carry the recomputed selected flags rather than the incoming ones.
            paymentOptionsModel.options?.let {
                LazyColumn(
                    modifier = Modifier.padding(top = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    items(selectableOptions) { option ->
                        PaymentOptionItem(option) {
                            // Setting the state changes selectedId, which causes a recomposition
                            // that rebuilds selectableOptions with this option marked.
                            selectedId = option.id
                        }
                    }
                }
            }

            Spacer(Modifier.height(32.dp))

            BuyPassBanner {
                // When nothing has been selected, the caller receives an empty string instead of
                // null.
                paymentOptionSelectable(selectedId ?: "")
            }
        }
    }
}

/**
 * Draws a pill with 4dp rounded corners and a badge background, placing an icon before the given
 * text and centring both vertically.
 */
@Composable
fun FastestBadge(
    text: String
) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(PassColors.BadgeBackground)
            .padding(horizontal = 8.dp, vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painterResource(id = R.drawable.ic_fastest),
            contentDescription = "",
        )
        Text(
            text = text,
            color = PassColors.Q,
            style = PassTextStyles.micro10Medium
        )
    }
}
