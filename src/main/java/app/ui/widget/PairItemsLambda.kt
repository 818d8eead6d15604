/*
 * Draws a PairModel's key/value items inside a rounded card, in one of two layouts chosen by
 * caseId. Case 0 stacks one row per item, with the key on the left and the formatted value aligned
 * right, and puts dividers between rows. Any other caseId lays the items out as a grid of four
 * cells per row, each showing its label above a scaled-down value. A null items list gives an
 * empty card in both layouts.
 */
package app.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.compose.material.Divider
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.PairModel
import divider.SectionDivider
import richtext.FormattedText
import theme.AppColors
import app.typography.TextStyles
import valuetext.ValueText

class PairItemsLambda(
    val model: PairModel,
    val caseId: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when(caseId){
            0 -> {
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(AppColors.cardBackground)) {
                    model.items?.forEachIndexed { index, it ->
                        Row (modifier = Modifier
                            .fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween){
                            // Key and value each take half the row through weight 0.5; a null key
                            // is shown as empty text.
                            Text(
                                text = it.key ?: "",
                                modifier = Modifier.padding(16.dp).weight(0.5f),
                                color = AppColors.keyText,
                                style = TextStyles.body
                            )
                            // The Box lets FormattedText fill its half of the row, so
                            // TextAlign.End can push the value to the right edge.
                            Box(modifier = Modifier.padding(16.dp).weight(0.5f)){
                                FormattedText(Modifier.fillMaxWidth(), it.value, TextAlign.End)
                            }
                        }
                        // Dividers go only between rows: with 3 items, indexes 0 and 1 get one and
                        // index 2 does not. The !! is reached only inside the non-null
                        // forEachIndexed.
                        if (index < model.items!!.size - 1)
                            SectionDivider()
                    }
                }
            }
            else -> {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp))
                        .background(AppColors.cardBackground)
                ) {
                    // chunked(4) splits the items into rows of at most four, so 10 items give rows
                    // of 4, 4 and 2. Weight is shared among the cells present, so the two cells of
                    // the last row each take half the width.
                    model.items?.chunked(4)?.forEach {
                        // IntrinsicSize.Min makes the row as tall as its tallest cell, so the
                        // fillMaxHeight dividers span the full row.
                        Row(Modifier
                            .fillMaxWidth()
                            .height(IntrinsicSize.Min)
                            .border(0.5.dp, Color(0xFFE4E1FA))) {
                            it.forEachIndexed { index, pairItem ->
                                Column(modifier = Modifier.weight(1F).padding(8.dp, 8.dp)){
                                    Text(
                                        text = pairItem.key ?: "",
                                        color = AppColors.labelText,
                                        style = TextStyles.body
                                    )
                                    Spacer(Modifier.height(4.dp))
                                    ValueText(text = pairItem.value, scale = 0.75f)
                                }
                                // Vertical dividers sit only between cells, so a row of four gets
                                // three.
                                if (index < it.size - 1)
                                    Divider(
                                        modifier = Modifier.fillMaxHeight().width(1.dp),
                                        color = Color(0xFFE4E1FA))
                            }
                        }
                    }
                }
            }
        }
    }
}
