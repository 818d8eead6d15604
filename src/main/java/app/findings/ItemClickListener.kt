/*
 * Passes a click on a finding row to the adapter's onRadioChecked with the holder's current
 * position, unless the list item at that position is disabled.
 */
package app.findings

import android.view.View

import app.ui2.MultiModeAdapter
import app.vitals.RadioModel

class ItemClickListener(
    private val multiModeAdapter: MultiModeAdapter,
    private val viewHolder: FindingViewHolder,
    private val clickAction: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Both branches run the same check and call, so clickAction has no effect here; listData!!
        // throws if the adapter's list is null.
        when (clickAction) {
            0 -> if (!(multiModeAdapter.listData!![viewHolder.getPosition()]).isDisabled) {
                multiModeAdapter.onRadioChecked(viewHolder, viewHolder.getPosition())
            }

            else -> if (!(multiModeAdapter.listData!![viewHolder.getPosition()]).isDisabled) {
                multiModeAdapter.onRadioChecked(viewHolder, viewHolder.getPosition())
            }
        }
    }
}
