package app.cart.ui

import app.records.ui.RecordsAdapter
import app.transfer.TransferBeneficiarySelectListener

/**
 * A list row's click that hands the row's [position] on; [kind] picks where: 4 to the tab row's onTabClick callback
 * ([target]), 6 to the transfer-beneficiary list's listener ([target] is its RecordsAdapter).
 */
class DispatchingClickAction(private val target: Any?, private val position: Int, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            4 -> (target as (Int) -> Any?)(position)
            6 -> ((target as RecordsAdapter).listener as TransferBeneficiarySelectListener).onBeneficiarySelected(position)
        }
    }
}
