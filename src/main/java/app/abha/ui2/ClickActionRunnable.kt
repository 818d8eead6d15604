/*
 * Runs a click action for a TransparentBottomSheetFragment. Action 0 only closes the sheet, while
 * any other action first asks the listener's view model to refresh the card. In both cases the
 * dismissal is delayed by 300 ms on the main dispatcher.
 */
package app.abha.ui2

import eka.care.uhi.presentation.ui.activity.AbhaCardActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ClickActionRunnable(
    private val fragment: TransparentBottomSheetFragment,
    private val action: Int,
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                CoroutineScope(Dispatchers.Main).launch {
                    delay(300L)
                    fragment.dismissAllowingStateLoss()
                }
            }
            else -> {
                val listener = fragment.listener
                if (listener != null) {
                    (listener as AbhaCardActivity).viewModel.refreshCard()
                }
                CoroutineScope(Dispatchers.Main).launch {
                    delay(300L)
                    fragment.dismissAllowingStateLoss()
                }
            }
        }
    }
}
