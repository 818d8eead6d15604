/*
 * Draws the inner content of an outlined button inside a caller's RowScope. kind picks the size
 * tier and variant picks what is shown. For Pill, a padded, vertically centred Row lays out an
 * optional leading icon, the label and an optional trailing icon. Each icon is drawn either from a
 * drawable resource (VectorIcon) or through TextComposables.AsyncIcon (AsyncImage), with a 4 dp
 * gap on the side facing the label. For Icon, a white circular progress indicator replaces the
 * label and both icons. The three kind tiers repeat the same layout and differ only in padding,
 * text style and label line limits.
 */
package app.ui.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import components.TextComposables
import app.typography.TextStyles
import androidx.util.logging.ProfileUi
import ui.image.AsyncImage
import ui.image.VectorIcon
import app.buttons.ButtonAppearance

/**
 * Only stores what one button's content needs and computes nothing at construction, so each
 * invocation reads the same fields.
 */
class OutlinedButtonContent(
    private val variant: ButtonAppearance,
    private val leadingIcon: ProfileUi?,
    private val label: String,
    private val contentColor: Color,
    private val trailingIcon: ProfileUi?,
    private val kind: Int,
) : @Composable (RowScope) -> Unit {
    /**
     * Each Pill branch nests its own Row inside the caller's RowScope, so padding and vertical
     * centring come from that inner Row.
     */
    @Composable
    override fun invoke(scope: RowScope) {
        // kind 0 is the roomiest tier and 1 is medium. Every other value, negatives included,
        // takes the compact else branch.
        when (kind) {
            // With both icons set, this tier's Pill row has a fixed width of 24 + 24 + 4 + 4 + 24
            // + 24 = 104 dp plus the label width.
            0 ->
                when (variant) {
                    ButtonAppearance.Pill ->
                        Row(
                            modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The leading icon comes before the label, so its 4 dp spacer follows
                            // it. When the icon is null nothing is emitted, and the label starts
                            // right at the padding.
                            when (leadingIcon) {
                                is VectorIcon -> {
                                    // A VectorIcon is drawn from its resource id at a fixed 24 dp,
                                    // whatever text style sits beside it.
                                    Image(
                                        painterResource(leadingIcon.resId),
                                        "",
                                        Modifier.size(24.dp),
                                    )
                                    Spacer(Modifier.width(4.dp))
                                }

                                is AsyncImage -> {
                                    // An AsyncImage is drawn at the same 24 dp, so both icon types
                                    // take equal space in the row.
                                    TextComposables.AsyncIcon(
                                        leadingIcon,
                                        "",
                                        Modifier.size(24.dp),
                                    )
                                    Spacer(Modifier.width(4.dp))
                                }

                                // A null icon emits nothing, not even the spacer, so no stray gap
                                // appears.
                                null -> {}
                            }
                            // This tier sets no maxLines or overflow. A long label can wrap onto
                            // more lines and make the button taller, unlike the other two tiers.
                            Text(
                                label,
                                color = contentColor,
                                style = TextStyles.body16Strong,
                            )
                            // The trailing icon mirrors the leading one: its spacer comes before
                            // the icon, so the gap always sits between label and icon.
                            when (trailingIcon) {
                                is VectorIcon -> {
                                    Spacer(Modifier.width(4.dp))
                                    Image(
                                        painterResource(trailingIcon.resId),
                                        "",
                                        Modifier.size(24.dp),
                                    )
                                }

                                is AsyncImage -> {
                                    Spacer(Modifier.width(4.dp))
                                    TextComposables.AsyncIcon(
                                        trailingIcon,
                                        "",
                                        Modifier.size(24.dp),
                                    )
                                }

                                null -> {}
                            }
                        }
                    // Icon shows only a white 32 dp spinner and ignores the label, both icons and
                    // contentColor. With 20 dp side and 4 dp vertical padding it takes 72 by 40
                    // dp.
                    ButtonAppearance.Icon ->
                        CircularProgressIndicator(
                            modifier =
                                Modifier
                                    .padding(horizontal = 20.dp, vertical = 4.dp)
                                    .size(32.dp),
                            color = Color.White,
                        )
                }
            // In the medium tier, padding drops to 16 by 12 dp, so both icons plus gaps take 88 dp
            // besides the label.
            1 ->
                when (variant) {
                    ButtonAppearance.Pill ->
                        Row(
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            when (leadingIcon) {
                                is VectorIcon -> {
                                    Image(
                                        painterResource(leadingIcon.resId),
                                        "",
                                        Modifier.size(24.dp),
                                    )
                                    Spacer(Modifier.width(4.dp))
                                }

                                is AsyncImage -> {
                                    TextComposables.AsyncIcon(
                                        leadingIcon,
                                        "",
                                        Modifier.size(24.dp),
                                    )
                                    Spacer(Modifier.width(4.dp))
                                }

                                null -> {}
                            }
                            // A single line with ellipsis keeps the height fixed. A label longer
                            // than the space left after the icons is cut instead of wrapping.
                            Text(
                                label,
                                color = contentColor,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = TextStyles.label14,
                            )
                            // The trailing icon logic is identical in all three tiers, so a change
                            // to icon size or spacing must be made in each copy.
                            when (trailingIcon) {
                                is VectorIcon -> {
                                    Spacer(Modifier.width(4.dp))
                                    Image(
                                        painterResource(trailingIcon.resId),
                                        "",
                                        Modifier.size(24.dp),
                                    )
                                }

                                is AsyncImage -> {
                                    Spacer(Modifier.width(4.dp))
                                    TextComposables.AsyncIcon(
                                        trailingIcon,
                                        "",
                                        Modifier.size(24.dp),
                                    )
                                }

                                null -> {}
                            }
                        }
                    // This is the same spinner as tier 0. The Icon padding only shrinks in the
                    // else tier.
                    ButtonAppearance.Icon ->
                        CircularProgressIndicator(
                            modifier =
                                Modifier
                                    .padding(horizontal = 20.dp, vertical = 4.dp)
                                    .size(32.dp),
                            color = Color.White,
                        )
                }
            else ->
                when (variant) {
                    // In the compact tier, padding is 12 by 8 dp, so both icons plus gaps take 80
                    // dp besides the label.
                    ButtonAppearance.Pill ->
                        Row(
                            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            when (leadingIcon) {
                                is VectorIcon -> {
                                    Image(
                                        painterResource(leadingIcon.resId),
                                        "",
                                        Modifier.size(24.dp),
                                    )
                                    Spacer(Modifier.width(4.dp))
                                }

                                is AsyncImage -> {
                                    TextComposables.AsyncIcon(
                                        leadingIcon,
                                        "",
                                        Modifier.size(24.dp),
                                    )
                                    Spacer(Modifier.width(4.dp))
                                }

                                null -> {}
                            }
                            // Same single-line ellipsis rule as tier 1, but with the smallest text
                            // style of the three.
                            Text(
                                label,
                                color = contentColor,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = TextStyles.labelSmall12,
                            )
                            when (trailingIcon) {
                                is VectorIcon -> {
                                    Spacer(Modifier.width(4.dp))
                                    Image(
                                        painterResource(trailingIcon.resId),
                                        "",
                                        Modifier.size(24.dp),
                                    )
                                }

                                is AsyncImage -> {
                                    Spacer(Modifier.width(4.dp))
                                    TextComposables.AsyncIcon(
                                        trailingIcon,
                                        "",
                                        Modifier.size(24.dp),
                                    )
                                }

                                null -> {}
                            }
                        }
                    // The compact spinner narrows its side padding to 12 dp and takes 56 by 40 dp.
                    // It is the only Icon case whose size differs.
                    ButtonAppearance.Icon ->
                        CircularProgressIndicator(
                            modifier =
                                Modifier
                                    .padding(horizontal = 12.dp, vertical = 4.dp)
                                    .size(32.dp),
                            color = Color.White,
                        )
                }
        }
    }
}
