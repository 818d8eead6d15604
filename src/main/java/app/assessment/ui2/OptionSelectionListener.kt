/*
 * A callback over the chosen strings that, for case 0, enables or disables the owner's button and,
 * for any other case, submits them joined by commas as the answer to the owner's question.
 */
package app.assessment.ui2

import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup

class OptionSelectionListener(private val owner: QuestionFragment, private val caseIndex: Int) : Function1<List<String>, Unit> {
    override fun invoke(it: List<String>) {
        when (caseIndex) {
            0 -> {
                if(it.isNotEmpty()) {
                    // Case 0 only toggles the page's button, enabling it when at least one item
                    // is chosen.
                    owner.binding.buttonBinding.button.setEnable(true)
                } else {
                    owner.binding.buttonBinding.button.setEnable(false)
                }
            }
            else -> {
                // Sends one AnswerMultiGroup with a null argument and passes the choices in the
                // text slot, e.g. ["a", "b"] gives "a,b" and an empty list gives an empty string.
                val answerList = listOf(AnswerMultiGroup(null))
                val builder = StringBuilder()
                it.forEachIndexed { index, item ->
                    builder.append(item)
                    if(index < it.size - 1) {
                        builder.append(",")
                    }
                }
                owner.listener?.submitMultiChoice(
                    owner.question.id,
                    owner.question.comp,
                    answerList,
                    builder.toString(),
                    owner.response.stopInterview ?: false
                )
            }
        }
    }
}
