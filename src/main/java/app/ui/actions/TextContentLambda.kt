/*
 * Draws a single text label in one of fifteen branches chosen by the variant fixed at
 * construction, as a Function2 of Composer and Int that can stand where a composable content
 * lambda is expected. Variants 0, 3 and 5 use the Material 2 Text imported as MaterialText, while
 * the rest use Material3 Text or shared text helpers. Variant 4 is the only branch that builds its
 * own layout: a row with icons, a formatted value and a linked badge. Any variant outside 0 to 13
 * shows label in the muted body style.
 */
package app.ui.actions

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text as MaterialText
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import theme.AppColors
import app.components.TextComponents
import app.resources11.DrawableRes
import app.resources11.StringResources
import app.shared.SharedUtils
import app.styles.ExtraTextStyles
import app.typography.TextStyles
import kotlin.jvm.functions.Function2

class TextContentLambda(
	private val label: String,
	private val variant: Int,
) : Function2<Composer, Int, Unit> {
	@Composable
	override fun invoke(
		comp: Composer,
		unusedParam: Int
	) {
		when (variant) {
			0 -> MaterialText(
				text = label,
				color = AppColors.textPrimary,
				style = TextStyles.labelStyle
			)

			1 -> Text(
				text = label,
				style = TextStyles.bodyStyle
			)

			// The 16.dp padding on all four sides separates this label from its neighbours; most
			// other branches add no padding.
			2 ->  Text(
				text = label,
				modifier = Modifier.padding(16.dp),
				color = AppColors.textPrimary,
				style = TextStyles.captionStyle
			)

			3 -> MaterialText(
				text = label,
				color = AppColors.textSecondary,
				style = TextStyles.captionStyle
			)

			// label is inserted as the format argument of the bpm_value string, and the whole
			// result is uppercased. The weighted Spacer takes all free width and so pushes the
			// tick icon and the linked text to the row's end.
			4 -> {
				// Padding comes before background in the chain, so the surfaceLight fill covers
				// only the area inside the 16.dp inset, not the inset itself.
				Row(
					modifier = Modifier.padding(16.dp).background(AppColors.surfaceLight),
					verticalAlignment = Alignment.CenterVertically,
					content = {
						val tempIc22 = painterResource(DrawableRes.ic_bpm_linked)
						Image(
							painter = tempIc22,
							contentDescription = "",
						)
						Text(
							text = stringResource(
								StringResources.bpm_value,
								label
								).uppercase(),
							modifier = Modifier.padding(start = 8.dp),
							color = AppColors.valueText,
							textAlign = TextAlign.Center,
							style = TextStyles.valueStyle
						)

						Spacer(Modifier.weight(1f))

						val tempIcTick = painterResource(DrawableRes.ic_abha_tick)
						Image(
							painter = tempIcTick,
							contentDescription = "",
							modifier = Modifier.padding(end = 8.dp),
							colorFilter = ColorFilter.tint(AppColors.tickTint)
						)
						Text(
							text = stringResource(StringResources.linked).uppercase(),
							color = AppColors.linkedText,
							textAlign = TextAlign.Center,
							style = TextStyles.badgeStyle
						)
					}
				)
			}

			5 -> MaterialText(
				text = label,
				style = TextStyles.titleStyle
			)

			// Same text and style as variant 1, so the two render alike.
			6 -> Text(
				text = label,
				style = TextStyles.bodyStyle
			)

			// Theme typography and colour scheme read from the surrounding MaterialTheme
			7 -> {
				val appTypo = MaterialTheme.typography
				val appColor = MaterialTheme.colorScheme
				Text(
					text = label,
					color = appColor.q,
					style = appTypo.j
				)
			}

			// Variants 8 and 9 clip label to one line and end it with an ellipsis when it is too
			// long for the available width.
			8 -> Text(
				text = label,
				overflow = TextOverflow.Ellipsis,
				maxLines = 1,
				style = ExtraTextStyles.itemStyle
			)

			9 ->  Text(
				text = label,
				overflow = TextOverflow.Ellipsis,
				maxLines = 1,
				style = ExtraTextStyles.detailStyle
			)

			10 -> Text(
				text = label,
				style = ExtraTextStyles.headerStyle
			)

			// Only text is passed, so CaptionText's other parameters take their default values.
			11 -> SharedUtils.CaptionText(
				text = label
			)

			// Start and top stay at zero while end and bottom get 16.dp, so the paragraph sits
			// flush with the column's leading and top edges.
			12 -> Column(
				content = {
					val modifier = Modifier
						.padding(
							start = 0.dp,
							top = 0.dp,
							end = 16.dp,
							bottom = 16.dp
						)
					TextComponents.StyledText(
						text = label,
						modifier = modifier,
						color = AppColors.textBody,
						softWrap = true,
						style = TextStyles.paragraphStyle,
					)
				}
			)

			13 -> Text(
				text = label,
				color = AppColors.textBody,
				style = TextStyles.subtitleStyle
			)

			else -> Text(
				text = label,
				color = AppColors.textMuted,
				style = TextStyles.bodyStyle
			)
		}
	}
}
