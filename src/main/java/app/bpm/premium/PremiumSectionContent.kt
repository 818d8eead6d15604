package app.bpm.premium

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.cysalix.bpm.model.PremiumSection
import app.theme.ColorPalette
import app.typography.TextStyles

/**
 * Displays the content of a premium section.
 * Creates a column that holds all elements related to a premium section.
 * Adds the vitals rows (or a placeholder if no vitals are present),
 * subheading, and feature items if they exist.
 *
 * @param section The [PremiumSection] containing the details to be displayed.
 * @param emptyVitalsContent Action handed to the placeholder
 *            shown when the section has no vitals.
 */
class PremiumSectionContent(private val section: PremiumSection, private val emptyVitalsContent: () -> kotlin.Unit, private val featureClickHandler: (PremiumSection.Feature) -> kotlin.Unit) {
    @Composable
    operator fun invoke() {
        Column(
            Modifier
                .fillMaxWidth()
                .background(ColorPalette.sectionBackground, RectangleShape)
                .padding(16.dp), horizontalAlignment = Alignment.Start
        ) {
            // Null and empty vitals both show the placeholder, which receives emptyVitalsContent.
            if (section.vitals.isNullOrEmpty()) {
                EmptyVitals(emptyVitalsContent)
            } else {
                // Every vital, including the last, is followed by a 12dp gap.
                section.vitals!!.forEach {
                    VitalRow(it)
                    Spacer(
                        Modifier
                            .height(12.dp)
                    )
                }
            }
            // Only null skips this block; an empty subheading still adds the 16dp and 8dp gaps
            // around a blank line.
            if ((section.subheading != null)) {
                Spacer(
                    Modifier
                        .height(16.dp)
                )
                Text(
                    section.subheading!!, Modifier
                        .fillMaxWidth(), ColorPalette.textPrimary,
                    overflow = TextOverflow.Ellipsis, maxLines = 1,
                    style = TextStyles.titleStyle
                )
                Spacer(
                    Modifier
                        .height(8.dp)
                )
            }
            // Only the first feature is drawn here, and it gets no click handler; getOrNull leaves
            // out the item when the list is empty.
            section.features?.getOrNull(0)?.let { FeatureItem(it) }
            val list = section.features?.let { zp.n_2.j0(it) }
            // Null features skip the card and its 16dp gap.
            if ((list != null)) {
                Spacer(
                    Modifier
                        .height(16.dp)
                )
                // featureClickHandler reaches only the card, not the item drawn above.
                CardType(list, featureClickHandler)
            }
        }
    }
}
