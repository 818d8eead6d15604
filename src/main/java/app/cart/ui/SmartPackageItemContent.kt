/*
 * Draws one smart-package row: a 32dp rounded slot holding SmartPackageItemCardContent(item), a
 * weighted text column, and a CTA button taken from the vendor's more options. The column shows a
 * heading, a subheading and a savings badge. Each text and the button appear only when their value
 * is non-null, so a null item leaves just the slot, the spacers and possibly the button. invoke
 * runs the stored composable lambda with the composer and changed flags it receives, passing them
 * through unchanged.
 */
package app.cart.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.SmartPackageVendorsDto
import screens.CtaButton
import app.typography.TextStyles
import app.domain2.SmartPackageVendorsDomain

class SmartPackageItemContent(
    val vendor: SmartPackageVendorsDomain,
    val item: SmartPackageVendorsDto.Data.SmartPackageItem?,
    val onClick: () -> Unit
) : Function2<Composer, Int, Unit> {

    /**
     * Built once per instance and reads vendor, item and onClick, which are vals, so every run
     * shows the values given to the constructor.
     */
    private val content: @Composable () -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            androidx.work.M_2.b(
                Modifier.size(32.dp),
                shape = RoundedCornerShape(8.dp)
            ) {
                SmartPackageItemCardContent(item)
            }
            Spacer(modifier = Modifier.width(8.dp))
            // weight(1f) gives the column whatever width is left after the 32dp slot, the 8dp
            // spacer and the button, which keeps the button at the row's end.
            Column(modifier = Modifier.weight(1f)) {
                val existingHeading = item?.getHeading()
                if (existingHeading != null) {
                    Text(
                        text = existingHeading,
                        color = ColorPalette.textPrimary,
                        style = TextStyles.body16Strong
                    )
                }
                // Subheading followed by the savings badge
                Row {
                    val desc = item?.getSubheading()
                    if (desc != null) {
                        Text(
                            text = desc,
                            color = ColorPalette.textPrimary,
                            style = TextStyles.label14
                        )
                    }
                    // This spacer is drawn even when there is no subheading or badge, so it always
                    // adds 8dp.
                    Spacer(modifier = Modifier.width(8.dp))
                    val aSaved = item?.getAmountSaved()
                    if (aSaved != null) {
                        val amountDbl: Double = aSaved.toDouble()
                        Text(
                            text   = "Save upto ₹${amountDbl}",
                            modifier = Modifier
                                .clip(RoundedCornerShape(4.dp))
                                .background(ColorPalette.accentContainer)
                                .padding(horizontal = 4.dp, vertical = 2.dp),
                            color  = ColorPalette.accent,
                            style  = TextStyles.labelSmall12Medium
                        )
                    }
                }
            }
            // CTA button, titled by the vendor's "more options"
            val moreOptions = vendor.data?.moreOptions
            val ctaTitle: String? = moreOptions?.getCtaTitle()
            // No button is shown if the vendor data, its more options or the CTA title is null;
            // onClick is wired only to this button.
            if (ctaTitle != null) {
                CtaButton(
                    onClick = onClick,
                    text = ctaTitle
                )
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        // A composable lambda compiles to (Composer, Int) -> Unit, so the content runs with the given composer.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
