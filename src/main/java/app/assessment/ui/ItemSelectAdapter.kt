/*
 * Holds a single-choice radio list: picking one item clears the rest, records the item and its
 * text, and relabels and enables the submit button. ChatBotAction type 2 reads selectedItem and
 * selectedValue on submit.
 */
package app.assessment.ui

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.findings.ChoiceSelectListener
import app.resources7.ResourceIds
import app.support.AssessmentBinding
import app.ui2.MultiModeAdapter
import app.vitals.RadioModel

class ItemSelectAdapter internal constructor(val binding: AssessmentBinding, private val context: Context) :
    RecyclerView.ViewHolder(binding.root), ChoiceSelectListener {
    var selectedItem : RadioModel? = null
    var selectedValue=""
    lateinit var adapter: MultiModeAdapter
    companion object
    {
        const val INITIAL_INDEX:Int = 0
    }


    /**
     * The index must be valid in items. Even when the button is disabled at first, it ends enabled
     * by the last line.
     */
    override fun onOptionSelected(index: Int) {
        if(selectedItem == null){
            binding.submitButton.setEnable(false)

        }
        // Clearing every flag before setting one keeps at most one item marked, and the refresh
        // below redraws them all.
        items.forEach {
            it.isSelected = false
        }
        items[index].isSelected =true

        adapter.notifyDataSetChanged()
        selectedItem = items[index]
        selectedValue = items[index].text
        // An item with id "0" labels the button start_assessment, and any other id gives
        // add_more_details.
        if (selectedItem?.id == "0") {
            binding.submitButton.setText(context.getString(ResourceIds.start_assessment))
        } else {
            binding.submitButton.setText(context.getString(ResourceIds.add_more_details))
        }
                binding.submitButton.setEnable(true)
    }

    val items = ArrayList<RadioModel>()

}
