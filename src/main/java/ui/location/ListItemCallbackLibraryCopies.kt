// Library internals that R8 merged into ListItemCallback, moved here unchanged: kinds 6 to 8 fill the AWS SDK's
// serializer holders (x7), and no caller in the app builds those kinds. Like the other library copies, this file stays
// out of the build (README, "Parts out of the build").
package ui.location

class ListItemCallbackLibraryCopies(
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
        }
        return null
    }
}
