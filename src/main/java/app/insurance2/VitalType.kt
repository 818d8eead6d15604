package app.insurance2

/**
 * How a key-vitals row is drawn: one key vital, or a lab package card in its small or big form.
 */
enum class VitalType {
    KEY_VITAL,
    LAB_PACKAGE_SMALL,
    LAB_PACKAGE_BIG
}
