/*
 * Forwards a click on a radio line to the adapter, which marks that line checked unless its item
 * is disabled.
 */
package app.findings

import android.view.View
import app.ui2.MultiModeAdapter
import app.vitals.RadioModel

class SelectionClickListener(
    private val adapter: MultiModeAdapter,
    private val holder: RadioLineHolder,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Both modes select the line unless its item is disabled
        when (type) {
            0 -> {
                // Reads holder.position at click time, so the row's current position is used.
                // listData must be non-null, or the !! throws.
                if (!(adapter.listData!![holder.position]).isDisabled) adapter.onRadioLineChecked(
                    holder,
                    holder.position
                )
            }

            else -> {
                // This branch repeats the same disabled check and callback for every type other
                // than 0.
                if (!(adapter.listData!![holder.position]).isDisabled) adapter.onRadioLineChecked(
                    holder,
                    holder.position
                )
            }
        }
    }
}
