/*
 * Nav item for the ABHA tab, routed by AbhaNavModel and shown as "Abha".
 */
package app.nav

data object AbhaDestination : NavItem(
    AbhaNavModel::class,
    "ABHA",
    NavIcons.abhaIcon1,
    NavIcons.abhaIcon2
) {
    override fun toString() = "Abha"
}
