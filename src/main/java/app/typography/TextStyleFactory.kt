// Builds the Compose text styles and fonts that TextStyles.java (here and in app/fonts) lists:
// Java can't call TextStyle's default-argument constructor and copy, nor the Font functions,
// whose value-class parameters give them mangled names.
@file:JvmName("TextStyleFactory")

package app.typography

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.googlefonts.GoogleFont
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

/**
 * A TextStyle from these values; a bit set in [defaults] leaves its value at TextStyle's default
 * (bit 0 color, 1 fontSize, 2 fontWeight, 3 fontStyle, 5 fontFamily, 7 letterSpacing,
 * 12 textDecoration, 15 textAlign, 17 lineHeight).
 */
@JvmName("textStyle")
fun textStyle(
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    fontStyle: Int?,
    fontFamily: FontFamily?,
    letterSpacing: TextUnit,
    textDecoration: TextDecoration?,
    textAlign: TextAlign,
    lineHeight: TextUnit,
    defaults: Int,
): TextStyle {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    return TextStyle(
        color = if (given(0)) color else Color.Unspecified,
        fontSize = if (given(1)) fontSize else TextUnit.Unspecified,
        fontWeight = if (given(2)) fontWeight else null,
        fontStyle = if (given(3)) fontStyle?.let { FontStyle(it) } else null,
        fontFamily = if (given(5)) fontFamily else null,
        letterSpacing = if (given(7)) letterSpacing else TextUnit.Unspecified,
        textDecoration = if (given(12)) textDecoration else null,
        textAlign = if (given(15)) textAlign else TextAlign.Unspecified,
        lineHeight = if (given(17)) lineHeight else TextUnit.Unspecified,
    )
}

/** [base] with the given values of [textStyle] laid over it. */
@JvmName("textStyle")
fun textStyle(
    base: TextStyle,
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    fontStyle: Int?,
    fontFamily: FontFamily?,
    letterSpacing: TextUnit,
    textDecoration: TextDecoration?,
    textAlign: TextAlign,
    lineHeight: TextUnit,
    defaults: Int,
): TextStyle = base.merge(
    textStyle(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, defaults)
)

/** The font in resource [resId] at [weight], in the normal style. */
fun font(resId: Int, weight: FontWeight): Font = Font(resId, weight)

/** The font family [name] from [provider] at [weight] and [style] (0 normal, 1 italic). */
fun googleFont(name: String, provider: GoogleFont.Provider, weight: FontWeight, style: Int, bestEffort: Boolean): Font =
    androidx.compose.ui.text.googlefonts.Font(GoogleFont(name, bestEffort), provider, weight, FontStyle(style))
