/*
 * Turns a click on an Items entry into a no-argument function; invoking it passes the entry's cta
 * to onClick for every kind.
 */
package abha.journey

import eka.care.uhi.data.remote.model.response.Items

class ItemClickAction(
    val onClick: (Any?) -> Unit,
    val data: Items,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> onClick.invoke(data.cta)
            1 -> onClick.invoke(data.cta)
            else -> onClick.invoke(data.cta)
        }
    }
}
