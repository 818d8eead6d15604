/*
 * Acts as a one-argument callback whose behaviour is fixed by the type given at construction. One
 * kind of behaviour is a placement block run inside a layout over a list of placeables. The other
 * is a lookup by index into the same captured list.
 */
package app.obvolio.ui

import androidx.compose.ui.layout.Placeable

// Types 16, 17 and 19 place every placeable at the origin; all others read the indexed item and give no content type.
class ListIndexLookup(
    private val items: List<*>,
    private val type: Int
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? = when (type) {
        16 -> {
            // The argument must be a PlacementScope and every item a Placeable, or the casts throw
            // ClassCastException.
            val scope = arg as Placeable.PlacementScope
            for (i in 0 until items.size) {
                // placeRelative mirrors x in right-to-left layouts, so every item lands on the
                // same start corner and the items overlap.
                with(scope) { (items[i] as Placeable).placeRelative(0, 0) }
            }
            Unit
        }

        17 -> {
            val scope = arg as Placeable.PlacementScope
            for (i in 0 until items.size) {
                with(scope) { (items[i] as Placeable).placeRelative(0, 0) }
            }
            Unit
        }

        19 -> {
            val scope = arg as Placeable.PlacementScope
            for (i in 0 until items.size) {
                with(scope) { (items[i] as Placeable).placeRelative(0, 0) }
            }
            Unit
        }

        else -> {
            // The looked-up value is thrown away. This branch only requires a Number argument and
            // an in-range index; otherwise it throws.
            items[(arg as Number).toInt()]
            null
        }
    }
}
