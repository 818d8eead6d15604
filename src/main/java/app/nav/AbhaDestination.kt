package app.nav

/**
 * Uses the AbhaNavModel class itself as its route key.
 */
data object AbhaDestination : NavItem(
    route = AbhaNavModel::class,
    title = "ABHA",
    icon1 = NavIcons.abhaIcon1,
    icon2 = NavIcons.abhaIcon2
) {
    /**
     * Replaces the data object default name with a short label.
     */
    override fun toString() = "Abha"
}
