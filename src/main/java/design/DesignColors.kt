package design

import app.theme.ColorPalette

/** The colours of the shared screen parts (app bars, cards, inputs), taken from the app's palette. */
object DesignColors {
    val Accent = ColorPalette.accent
    val Border = ColorPalette.border
    val Error = ColorPalette.errorText
    val Hint = ColorPalette.textSecondary
    val Surface = ColorPalette.surface
    val TextPrimary = ColorPalette.textPrimary
    val TextSecondary = ColorPalette.textSecondary
}
