/*
 * Handles a click on an option in a SearchAssessmentFragment by changing the owner's
 * selectedOptions and then redrawing the chips. For ids other than 0, it also flips the matching
 * suggestion's userSelection flag. Each branch ends by enabling the owner's button only while at
 * least one option stays selected.
 */
package app.assessment.ui2

import android.view.View
import com.cysalix.eka.engagement.assessment.model.response.Option
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import app.common.ButtonBinding

/**
 * [id] 0 removes matching entries from the selection and adds the option again;
 * any other [id] removes matching entries and flips the option's selection in the suggestions.
 */
class OptionClickListener(
    owner: SearchAssessmentFragment,
    option: Option,
    id: Int
): View.OnClickListener {
    val owner = owner
    val option = option
    val id = id
    override fun onClick(view: View) {
        when (id) {
            0 -> {
                owner.selectedOptions.removeAll(OptionIdPredicate(option, 2))
                owner.selectedOptions.add(option)
                owner.showSelectedChips()
                val ownerBinding = owner.binding
                val buttonBinding = ownerBinding.buttonBinding
                val button = (buttonBinding as ButtonBinding).button as EkaButtonMedium

                val selected = owner.selectedOptions
                val isEmpty = selected.size == 0

                button.setEnable(!isEmpty)
            }
            else -> {
                owner.selectedOptions.removeAll(OptionIdPredicate(option, 1))
                var selectedOption = null as Option?
                val iterator = owner.suggestions.iterator()

                // Searches linearly for the first suggestion with the clicked option's id. The
                // else branch resets selectedOption to null, so when nothing matches it ends null
                // and no flag is toggled.
                while (iterator.hasNext()){
                        selectedOption = iterator.next()

                        if (selectedOption.id == option.id)
                            break
                        else
                            selectedOption = null
                }
                selectedOption?.apply {
                    userSelection = !userSelection
                }
                owner.showSelectedChips()
                // The whole list is rebound because the toggled row's position is not tracked
                // here.
                owner.adapter.notifyDataSetChanged()
                val ownerBinding = owner.binding
                val buttonBinding = ownerBinding.buttonBinding
                val button = (buttonBinding as ButtonBinding).button as EkaButtonMedium

                val selected = owner.selectedOptions
                val isEmpty = selected.size == 0

                button.setEnable(!isEmpty)
            }
        }
    }
}
