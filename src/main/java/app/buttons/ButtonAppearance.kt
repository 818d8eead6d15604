package app.buttons

/** What a button shows inside its shape: Pill its label between the optional icons, Icon a loading spinner. */
enum class ButtonAppearance {
    Pill,
    Icon,
}
