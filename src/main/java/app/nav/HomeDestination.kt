/*
 * Nav item for the Home tab, routed through StartRouteSerializer and labelled "Home".
 */
package app.nav

data object HomeDestination : NavItem(
    StartRouteSerializer::class,
    "Home",
    NavIcons.homeIcon1,
    NavIcons.homeIcon2
) {
    override fun toString() = "Home"
}
