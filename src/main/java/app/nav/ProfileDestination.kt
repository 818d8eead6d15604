/*
 * Nav item for the Profile tab, routed through ListRouteSerializer and labelled "Profile".
 */
package app.nav

data object ProfileDestination : NavItem(
    ListRouteSerializer::class,
    "Profile",
    NavIcons.profileIcon1,
    NavIcons.profileIcon2
) {
    override fun toString() = "Profile"
}
