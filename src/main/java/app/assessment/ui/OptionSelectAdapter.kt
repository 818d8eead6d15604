/*
 * Tracks a multi-select option list in which the option with id "nota" excludes all others.
 * Selection changes update each option's userSelection flag and the selectedIds list, then refresh
 * the list adapter. The submit button is enabled only when selectedIds is non-empty. ChatBotAction
 * type 1 reads selectedIds and options on submit.
 */
package app.assessment.ui

import androidx.recyclerview.widget.RecyclerView
import adapter.OptionListAdapter
import app.chat.ui.OptionSelectionListener2
import app.cart.ui.CompositeLambda
import app.support.AssessmentBinding
import com.cysalix.eka.engagement.assessment.model.response.Option
import app.assessment.ui2.ActionHandler

class OptionSelectAdapter internal constructor(
    val binding: AssessmentBinding,
) :
    RecyclerView.ViewHolder(binding.root), OptionSelectionListener2 {
    val options = ArrayList<Option>()
    val selectedIds = ArrayList<String>()
    lateinit var adapter: OptionListAdapter


    companion object
    {
        const val INITIAL_INDEX:Int = 0
    }

    /**
     * Removal uses the CompositeLambda predicate built from this holder and position. Deselecting
     * only disables submit when nothing is left and never enables it.
     */
    override fun onOptionDeselected(position: Int) {
        options[position].userSelection = false
        selectedIds.removeAll { CompositeLambda(this, position, 2)(it) as Boolean }
        if (selectedIds.isEmpty()) {
                binding.submitButton.setEnable(false)
        }
        adapter.notifyDataSetChanged()
    }

    override fun onOptionSelected(position: Int) {

        // A regular option is added and marked, the "nota" flag is cleared, and ids matching the
        // ActionHandler predicate are then removed.
        if (options[position].id != "nota") {
            selectedIds.add(options[position].id)
            options[position].userSelection = true
            options.find { it.id == "nota" }?.userSelection = false

            selectedIds.removeAll { ActionHandler(0)(it) as Boolean }
        } else {
            // Choosing "nota" leaves it as the only id and the only marked option.
            selectedIds.clear()
            selectedIds.add(options[position].id)
            options.forEach {
                it.userSelection = false
            }
            options[position].userSelection = true
        }
        // The button state is set after each selection, enabled only when at least one id remains.
        if (selectedIds.isEmpty()) {

                binding.submitButton.setEnable(false)

        }
        else
        {

                binding.submitButton.setEnable(true)

        }
        adapter.notifyDataSetChanged()
    }

}
