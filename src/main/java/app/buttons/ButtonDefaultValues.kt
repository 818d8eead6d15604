package app.buttons

import app.theme.ColorPalette

/** The primary button's defaults: colours as packed Color values (Color.value), and the label appearance. */
object ButtonDefaultValues {
    val containerColor: Long = ColorPalette.buttonBackground.value.toLong()
    val borderColor: Long = ColorPalette.buttonBackground.value.toLong()
    val contentColor: Long = ColorPalette.buttonLabel.value.toLong()
    val appearance: ButtonAppearance = ButtonAppearance.Pill
}
