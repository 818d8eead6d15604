/*
 * Passes a list of selected strings to one of two actions on a SaTextFragment, and kind picks the
 * action. Kind 0 enables the next button only while something is selected. Any other kind joins
 * the selections into one text and submits it through the fragment's listener.
 */
package app.assessment.ui2

import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup

class AnswerListCallback(
    val owner: SaTextFragment,
    val kind: Int,
) : (Any?) -> Any? {

    override operator fun invoke(arg: Any?): Any? {
        // This cast is unchecked for the element type, so a non-list argument fails here while
        // wrong element types fail only when used.
        val selections = arg as List<String>
        when (kind) {
            0 -> {
                val nextButton = owner.binding.buttonBinding.button
                nextButton.setEnable(selections.isNotEmpty())
                return Unit
            }
            else -> {
                val multiGroup = AnswerMultiGroup(
                    null,
                    null,
                    null
                )
                val stack = listOf(multiGroup)
                val displayText = StringBuilder()
                // For selections [a, b, c] the text becomes "a,b,c", because no comma follows the
                // last index. An empty list gives an empty string.
                selections.forEachIndexed { index, value ->
                    displayText.append(value)
                    if (index < selections.size - 1) {
                        displayText.append(",")
                    }
                }
                // With no listener nothing is submitted, but Unit is still returned.
                owner.listener?.let {
                    val question = owner.question
                    it.submitMultiChoice(
                        question.id,
                        question.comp,
                        stack,
                        displayText.toString(),
                        owner.response.stopInterview ?: false
                    )
                }
                return Unit
            }
        }
    }
}
