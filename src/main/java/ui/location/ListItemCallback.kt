package ui.location

/**
 * `kind` selects the branch. `items` is only read, never changed.
 */
class ListItemCallback(
    private val items: List<*>,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            6, 7, 8 -> {
                val holder: x7.h_2 = p1 as x7.d_2
                for (item in items) {
                    // Every item must be a String. They are added in list order.
                    holder.b(item as String)
                }
                return Unit
            }

            14 -> {
                for (item in items) {
                    (item as (Any?) -> Any?).invoke(p1)
                }
                return Unit
            }

            22 -> {
                val scope = p1 as o1.c0_2
                for (item in items) {
                    o1.c0_2.g(scope, item as o1.d0_2, 0, 0)
                }
                return Unit
            }

            23 -> {
                val scope = p1 as o1.c0_2
                // This makes the same calls as kind 22. For an empty list, lastIndex is -1, so the
                // range 0..-1 is empty and nothing runs.
                for (index in 0..items.lastIndex) {
                    o1.c0_2.g(scope, items[index] as o1.d0_2, 0, 0)
                }
                return Unit
            }

            0, 1, 2, 3, 4, 5, 9, 10, 11, 12, 13, 15, 16, 17, 18, 19, 20, 21, 24, 25, 26, 27, 28 -> {
                // A fractional number is truncated, so 2.9 reads index 2. An index outside
                // 0..lastIndex throws IndexOutOfBoundsException.
                val index = (p1 as Number).toInt()
                items[index]
                return null
            }

            else -> {
                // This covers all unlisted kinds, such as 29 and above or negative values. It
                // calls `e` rather than `g`.
                val scope = p1 as o1.c0_2
                for (item in items) {
                    o1.c0_2.e(scope, item as o1.d0_2, 0, 0)
                }
                return Unit
            }
        }
    }
}
