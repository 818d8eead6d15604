/*
 * Switches the grouped lab parameters list between its two filter tabs: mode 0 selects "All" and
 * any other mode selects "Out of range". Each branch does nothing when its tab is already
 * selected, and the selected flags of the two tabs are always set opposite to each other.
 */
package app.files.listeners

import android.view.View
import com.cysalix.eka.files.ui.activity.GroupedLabParametersActivity
import databinding.ActivityGroupedLabParametersBinding as ResultBinding

class LabParamsTabClickListener2(
    private val binding: ResultBinding,
    private val activity: GroupedLabParametersActivity,
    private val mode: Int
    ) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(binding) {
            when(mode) {
                0 -> if (!tvFilterAll.isSelected) {
                    tvFilterAll.isSelected = true
                    tvFilterOutOfRange.isSelected = false
                    rvGroupedLabParams.visibility = View.VISIBLE
                    emptyView.visibility = View.GONE

                    // When pendingItems is empty the list is not resubmitted, so the adapter keeps
                    // the list it last had while the list view is shown.
                    if (activity.pendingItems.isNotEmpty())
                        activity.labParametersAdapter.submitList(activity.labParameters)
                }

                else -> if (!tvFilterOutOfRange.isSelected) {
                    tvFilterOutOfRange.isSelected = true
                    tvFilterAll.isSelected = false

                    // pendingItems is the list this tab shows, so when it is empty emptyView
                    // replaces the list.
                    if (activity.pendingItems.isEmpty()) {
                        rvGroupedLabParams.visibility = View.GONE
                        emptyView.visibility = View.VISIBLE
                    } else {
                        rvGroupedLabParams.visibility = View.VISIBLE
                        emptyView.visibility = View.GONE
                        activity.labParametersAdapter.submitList(activity.pendingItems)
                    }
                }
            }
        }
    }
}
