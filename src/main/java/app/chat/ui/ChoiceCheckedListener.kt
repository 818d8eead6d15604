/*
 * Reports an answer when one of a question row's choice buttons becomes checked: the row's Option
 * id and the id of the choice picked by mode go to the adapter's listener through
 * onChoiceSelected. Unchecking reports nothing, and a row whose choices list is null reports
 * nothing.
 */
package app.chat.ui

import adapter.OptionListAdapter
import android.widget.CompoundButton
import com.cysalix.eka.engagement.assessment.model.response.Option

// mode is the index of the choice that this button stands for.
class ChoiceCheckedListener(
    val adapter: OptionListAdapter,
    val position: Int,
    val mode: Int
) : CompoundButton.OnCheckedChangeListener {

    /**
     * adapter.items must hold Option elements and adapter.listener must be a ChoiceAnswerListener,
     * as both are cast on every call.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Modes 0 and 1 pick choices[0] and choices[1]; every other mode picks choices[2], so mode
        // 2 reports the third choice.
        when (mode) {
            0 -> {
                // Only the change to checked is reported.
                if (isChecked) {
                    (adapter.items as List<Option>)[position].choices?.let {
                        (adapter.listener as ChoiceAnswerListener)
                            .onChoiceSelected(
                                (adapter.items as List<Option>)[position].id,
                                it[0].id
                            )
                    }
                }

            }
            1 -> {
                if (isChecked) {
                    (adapter.items as List<Option>)[position].choices?.let {
                        (adapter.listener as ChoiceAnswerListener)
                            .onChoiceSelected(
                                (adapter.items as List<Option>)[position].id,
                                it[1].id
                            )
                    }
                }
            }
            else -> {
                if (isChecked) {
                    (adapter.items as List<Option>)[position].choices?.let {
                        (adapter.listener as ChoiceAnswerListener)
                            .onChoiceSelected(
                                (adapter.items as List<Option>)[position].id,
                                it[2].id
                            )
                    }
                }
            }
        }
    }
}
