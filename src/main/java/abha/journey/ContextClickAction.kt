/*
 * Wraps a click on a CareContext as a no-argument function that passes the item's cta to onClick,
 * whatever the kind.
 */
package abha.journey

import eka.care.uhi.data.remote.model.response.CareContext

class ContextClickAction(
    val kind: Int,
    val onClick: (Any?) -> Unit,
    val item: CareContext,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                onClick.invoke(item.cta)
            }

            else -> {
                onClick.invoke(item.cta)
            }
        }
    }
}
