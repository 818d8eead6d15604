package app.nav

/**
 * Route key is the StartRouteSerializer class.
 */
data object HomeDestination : NavItem(
    route = StartRouteSerializer::class,
    title = "Home",
    icon1 = NavIcons.homeIcon1,
    icon2 = NavIcons.homeIcon2
) {
    /**
     * Replaces the data object default name with a short label.
     */
    override fun toString() = "Home"
}
