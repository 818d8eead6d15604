/*
 * Switches the lab-parameters screen between its two filter tabs: mode 0 drives tvFilterAll and
 * any other mode drives tvFilterOutOfRange. Each click selects its own tab, deselects the other,
 * and then chooses between showing the body or the shimmer and which list the adapter receives. A
 * click on the tab that is already selected does nothing, so the list is not submitted again.
 */
package app.files.listeners

import android.view.View
import com.cysalix.eka.files.ui.activity.ViewAllLabParametersActivity
import databinding.ActivityViewAllLabParametersBinding

internal class LabParamsTabClickListener(
    private val binding: ActivityViewAllLabParametersBinding,
    private val activity: ViewAllLabParametersActivity,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val tab = binding.tvFilterAll
                if (!tab.isSelected) {
                    tab.isSelected = true
                    binding.tvFilterOutOfRange.isSelected = false
                    binding.clBody.visibility = View.VISIBLE
                    binding.shimmer.visibility = View.GONE
                    // The all tab submits activity.items, but only when labParameters is
                    // non-empty; otherwise the body is shown with whatever the adapter last held.
                    if (activity.labParameters.isNotEmpty())
                        activity.labParametersAdapter.submitList(activity.items)
                }
            }

            else -> {
                val tab = binding.tvFilterOutOfRange
                if (!tab.isSelected) {
                    tab.isSelected = true
                    binding.tvFilterAll.isSelected = false
                    val list = activity.labParameters
                    // An empty labParameters list shows the shimmer in place of the body and
                    // submits nothing.
                    when (list.isEmpty()) {
                        true -> {
                            binding.clBody.visibility = View.GONE
                            binding.shimmer.visibility = View.VISIBLE
                        }

                        else -> {
                            binding.clBody.visibility = View.VISIBLE
                            binding.shimmer.visibility = View.GONE
                            activity.labParametersAdapter.submitList(list)
                        }
                    }
                }
            }
        }
    }
}
