package app.doctors3

/**
 * Kind of a card in the doctors list: a doctor, the help widget, or lab test packages.
 */
enum class CardItemType {
    DOCTORS_CARD,
    HELP_WIDGET,
    LAB_TEST_PACKAGES
}
