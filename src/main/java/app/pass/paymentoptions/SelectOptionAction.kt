/*
 * Selecting an option writes its id into the shared selection state and clears the list, but only
 * when the id differs, so selecting the current option changes nothing.
 */
package app.pass.paymentoptions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.cysalix.eka.monetize.pass.presentation.model.PaymentOptionsModel

class SelectOptionAction(
    val options: PaymentOptionsModel.Options,
    val listState: SnapshotStateList<*>,
    val selectedIdState: MutableState<String?>,
) : () -> Unit {

    override fun invoke(): Unit {
        val value = selectedIdState.value
        if (value != options.id) {
            selectedIdState.value = options.id
            listState.clear()
        }
        return Unit
    }
}
