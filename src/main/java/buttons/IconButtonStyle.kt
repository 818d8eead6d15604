package buttons

/** The look of an icon button: Material 3's filled, standard, filled tonal or outlined icon button. */
enum class IconButtonStyle {
    FILLED,
    STANDARD,
    TONAL,
    OUTLINED
}
