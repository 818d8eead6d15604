/*
 * Receives the list of selected option strings for a SaQuestionFragment and works on that
 * fragment's binding, listener, question and response, which must already be set when it is
 * invoked.
 */
package app.assessment.ui2

import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import app.common.ButtonBinding

class SelectionCallback(val context: SaQuestionFragment, val type:Int): (List<String>) -> Unit {

    /**
     * type==0 enables the button while at least one option is selected
     * any other type submits the selected options joined by commas
     *
     * **/

    override fun invoke(selected: List<String>) {

        if(type==0){
            if (selected.isNotEmpty()) {
                context.binding.buttonBinding.button.setEnable(true)
            } else {
                context.binding.buttonBinding.button.setEnable(false)
            }
            return
        }

        val data = listOf(AnswerMultiGroup(null, null, null))

        val options = StringBuilder()
        // Commas go only between items, so ["a","b","c"] gives "a,b,c", a single item gives no
        // comma and an empty list gives an empty string.
        selected.forEachIndexed { i, s ->
            options.apply {
                append(s)
                if (i != (selected.size - 1)) {
                    options.append(",")
                }
            }
        }

        // stopInterview falls back to false when the response leaves it null; the answer group
        // itself carries only nulls.
        context.listener?.submitMultiChoice(context.question.id, context.question.comp, data,
            options.toString(),context.response.stopInterview?:false)


    }
}
