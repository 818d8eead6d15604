/*
 * Maps a position to a value. In every mode it reads the element at that position, which throws
 * for an out-of-range index on standard lists, and then returns null.
 */
package app.ui.widget

import kotlin.jvm.internal.Lambda

class ListItemAccessor(
    val items: List<*>,
    val mode: Int,
) : Lambda<Any?>(1), Function1<Int, Any?> {

    override fun invoke(position: Int): Any? {
        when (mode) {
            0 -> {
                items.get(position)
                return null
            }

            1 -> {
                items.get(position)
                return null
            }

            2 -> {
                items.get(position)
                return null
            }

            else -> {
                items.get(position)
                return null
            }
        }
    }
}
