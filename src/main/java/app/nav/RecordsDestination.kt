/*
 * Nav item for the Records tab, routed through DetailRouteSerializer and labelled "Records".
 */
package app.nav

data object RecordsDestination : NavItem(
    DetailRouteSerializer::class,
    "Records",
    NavIcons.recordsIcon1,
    NavIcons.recordsIcon2
) {
    override fun toString() = "Records"
}
