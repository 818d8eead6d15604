package app.nav

/**
 * Route key is the ListRouteSerializer class.
 */
data object ProfileDestination : NavItem(
    route = ListRouteSerializer::class,
    title = "Profile",
    icon1 = NavIcons.profileIcon1,
    icon2 = NavIcons.profileIcon2
) {
    /**
     * Replaces the data object default name with a short label.
     */
    override fun toString() = "Profile"
}
