/*
 * Applies a one-argument action to a list, chosen by kind. Depending on kind, it invokes each
 * stored function with the argument, places each Placeable at the origin of a placement scope, or
 * only reads one element by index.
 */
package ui.location

import androidx.compose.ui.layout.Placeable

class ListItemCallback(
    private val items: List<*>,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            14 -> {
                for (item in items) {
                    (item as (Any?) -> Any?).invoke(p1)
                }
                return Unit
            }

            22 -> {
                val scope = p1 as Placeable.PlacementScope
                for (item in items) {
                    // placeRelative mirrors the position in right-to-left layouts; at offset 0,0
                    // every item starts at the parent's leading edge.
                    with(scope) { (item as Placeable).placeRelative(0, 0) }
                }
                return Unit
            }

            23 -> {
                val scope = p1 as Placeable.PlacementScope
                // Places items the same way as kind 22, but by index. An empty list gives the
                // range 0..-1, so nothing is placed.
                for (index in 0..items.lastIndex) {
                    with(scope) { (items[index] as Placeable).placeRelative(0, 0) }
                }
                return Unit
            }

            0, 1, 2, 3, 4, 5, 9, 10, 11, 12, 13, 15, 16, 17, 18, 19, 20, 21, 24, 25, 26, 27, 28 -> {
                val index = (p1 as Number).toInt()
                // The element read is discarded and null is returned; an index outside
                // 0..lastIndex throws.
                items[index]
                return null
            }

            else -> {
                // This covers all unlisted kinds, such as 29 and above or negative values. It
                // calls place rather than placeRelative.
                val scope = p1 as Placeable.PlacementScope
                for (item in items) {
                    with(scope) { (item as Placeable).place(0, 0) }
                }
                return Unit
            }
        }
    }
}
