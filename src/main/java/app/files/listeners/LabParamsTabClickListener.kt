package app.files.listeners

import android.view.View
import com.cysalix.eka.files.ui.activity.ViewAllLabParametersActivity
import app.ui.binding.AbhaDetailsBinding

internal class LabParamsTabClickListener(
    private val binding: AbhaDetailsBinding,
    private val activity: ViewAllLabParametersActivity,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val tab = binding.dobGenderText
                // Tapping the tab that is already selected does nothing, so the list is not
                // resubmitted.
                if (!tab.isSelected) {
                    tab.isSelected = true
                    // Selecting one tab deselects the other, so only one is ever selected.
                    binding.numberText.isSelected = false
                    binding.nameText.visibility = View.VISIBLE
                    binding.shimmerLayout.visibility = View.GONE
                    // The adapter gets items only when labParameters is non-empty. Otherwise it
                    // keeps its current list.
                    if (activity.labParameters.isNotEmpty())
                        activity.labParametersAdapter.submitList(activity.items)
                }
            }

            else -> {
                val tab = binding.numberText
                if (!tab.isSelected) {
                    tab.isSelected = true
                    binding.dobGenderText.isSelected = false
                    val list = activity.labParameters
                    // While labParameters is empty, the shimmer shows in place of the list and
                    // nothing is submitted.
                    when (list.isEmpty()) {
                        true -> {
                            binding.nameText.visibility = View.GONE
                            binding.shimmerLayout.visibility = View.VISIBLE
                        }

                        else -> {
                            binding.nameText.visibility = View.VISIBLE
                            binding.shimmerLayout.visibility = View.GONE
                            activity.labParametersAdapter.submitList(list)
                        }
                    }
                }
            }
        }
    }
}
