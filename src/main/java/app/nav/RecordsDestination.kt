package app.nav

/**
 * Route key is the DetailRouteSerializer class.
 */
data object RecordsDestination : NavItem(
    route = DetailRouteSerializer::class,
    title = "Records",
    icon1 = NavIcons.recordsIcon1,
    icon2 = NavIcons.recordsIcon2
) {
    /**
     * Replaces the data object default name with a short label.
     */
    override fun toString() = "Records"
}
