/*
 * Lays out a block of grid cards: an optional background image at the top, with the heading,
 * subheading and a grid of cards drawn over it, then an optional call-to-action button below. The
 * card count and the requested columns decide the grid's shape, and each cell is a GridCard. Every
 * click, from a card or from the button, is sent to onClick with a trigger value and a button
 * model from getGridItemButtonModel.
 */
package app.ui.widget

import D0.f4_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.work.M_2
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.GridCardsModel
import drawing.ColorFilterHelper
import app.ui.spacing.SpacingTokens
import text.DeepThoughtText
import app.theme.ColorPalette
import kotlin.math.ceil

/**
 * Composable screen that contains cards in a grid presentation.
 */
@Composable
fun GridCardsContent(
    modifier: Modifier = Modifier,
    gridCards: GridCardsModel?,
    title: String,
    columns: Int = 1,
    onClick: (triggerName: Any?, buttonModel: Any?) -> Unit,
    spacing: Float = 16F,
) {
    val items = gridCards?.items
    // A null model or a null item list both count as zero items.
    val itemCount = gridCards?.let { grid -> items?.let { items.size } ?: 0 } ?: 0
    // Columns are capped at the item count: with 3 items and 4 columns, 3 columns are used.
    val totalColumns = if (columns >= itemCount) itemCount else columns
    // With 5 items and 2 columns this gives ceil(2.5) = 3 rows. With 0 items it is 0/0 = NaN,
    // which converts to 0, so no rows are drawn.
    val totalRows = ceil(itemCount.toFloat() / totalColumns).toInt()
    Column {
        Box(
            modifier = modifier.fillMaxWidth(1.0f),
        ) {
            // The image is the Box's first child, so the text and the grid composed after it are
            // drawn on top of it, anchored at the top and 202dp tall.
            gridCards?.backgroundImage?.let { backgroundUrl ->
                val request = ImageRequest.Builder(LocalContext.current)
                request.data(backgroundUrl)
                request.b()
                AsyncImage(
                    model = request.build(),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .height(202.dp)
                        .fillMaxWidth(1.0f),
                    contentScale = ContentScale.d,
                )
            }
            Column(
                modifier = Modifier.padding(
                    horizontal = spacing.dp,
                ),
            ) {
                // The heading drops its bottom padding when a subheading follows, so the 12dp gap
                // comes after the subheading instead.
                gridCards?.heading?.let {
                    DeepThoughtText(
                        textModel = it,
                        modifier = Modifier.padding(
                            top = 24.dp,
                            bottom = if (gridCards.subheading != null) 0.dp else 12.dp,
                        ),
                    )
                }
                gridCards?.subheading?.let {
                    DeepThoughtText(
                        textModel = it,
                        modifier = Modifier.padding(bottom = 12.dp),
                    )
                }
                // The extra 30dp top padding applies only when a background image exists, which
                // pushes the grid down over the image.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(1.0f)
                        .padding(top = if (gridCards?.backgroundImage != null) 30.dp else 0.dp),
                    verticalArrangement = Arrangement.Top,
                ) {
                    // Cards are placed row by row; each row shares its width among its cards by
                    // equal weight.
                    for (rowIndex in 0 until totalRows) {
                        Row(
                            modifier = Modifier,
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.Top,
                        ) {
                            for (columnIndex in 0 until totalColumns) {
                                // Row-major index: at row 1, column 1 with 2 columns this is 1 + 1
                                // * 2 = 3, the fourth card.
                                val itemIndex = columnIndex + rowIndex * totalColumns
                                // The last row may hold fewer cards; indices past the item count
                                // are skipped, not drawn as empty cells.
                                if (itemIndex < itemCount) {
                                    GridCard(
                                        modifier = Modifier.weight(weight = 1.0f),
                                        card = items?.get(itemIndex),
                                        hasSpacing = (gridCards?.style?.background == true),
                                    ) { triggerName ->
                                        onClick(
                                            triggerName,
                                            getGridItemButtonModel(
                                                cards = gridCards,
                                                rowCount = rowIndex,
                                                totalColumns = totalColumns,
                                                subRowCount = columnIndex,
                                                subHeaderTitle = title,
                                            ),
                                        )
                                    }
                                }
                            }
                        }
                        // Spacers go only between rows, never after the last one.
                        if (rowIndex < totalRows - 1) {
                            Spacer(
                                modifier = Modifier.height(SpacingTokens.small.dp),
                            )
                        }
                    }
                }
            }
        }
        // The button sits outside the Box, below the grid and the background image.
        gridCards?.cta?.let {
            // Its click passes the button's own trigger event and a button model built only from
            // the cards and the title, with no row or column.
            f4_2.d(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                    )
                    .background(ColorPalette.ctaBackground, RoundedCornerShape(16.dp)),
                colors = f4_2.H(ColorPalette.ctaBackground),
                elevation = f4_2.I(0.dp),
                onClick = {
                    onClick(
                        it.triggerEvent,
                        getGridItemButtonModel(
                            cards = gridCards,
                            subHeaderTitle = title,
                        ),
                    )
                },
            ) {
                CtaContent(ctaModel = it)
            }
        }
    }
}

/**
 * Draws one card. hasSpacing picks between a bordered card with a 1-width border and a borderless
 * card in the surface colour. Clicks report the card's trigger event, or null when the card is
 * null.
 */
@Composable
fun GridCard(
    modifier: Modifier,
    card: GridCardsModel.Card?,
    hasSpacing: Boolean = true,
    onClick: (String?) -> Unit,
) {
    val backgroundColor = if (hasSpacing) ColorPalette.cardBackground else ColorPalette.cardSurface
    val borderStroke =
        if (hasSpacing) ColorFilterHelper.stroke(color = ColorPalette.cardBorder, width = 1)
        else ColorFilterHelper.stroke(color = ColorPalette.cardSurface, width = 0)
    M_2.b(
        modifier = modifier,
        onClick = { onClick(card?.triggerEvent) },
        border = borderStroke,
        color = backgroundColor,
    ) {
        GridCardItemContent(
            hasBackground = hasSpacing,
            card = card,
        )
    }
}
