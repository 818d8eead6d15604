/*
 * Callbacks for QuestionFragment4's upload child. Kind 0 enables the next button exactly when the
 * added-file list is non-empty, and other kinds submit the uploaded names as one answer.
 */
package app.assessment.ui2

import callbacks.OptionCallback
import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup

class SelectionCallback2(
    val owner: QuestionFragment4,
    val kind: Int
) : OptionCallback {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                run {
                    val list = p1 as List<*>
                    if (list.isNotEmpty()) {
                        owner.binding.buttonBinding.button.setEnable(true)
                    } else {
                        owner.binding.buttonBinding.button.setEnable(false)
                    }
                }
            }

            else -> {
                run {
                    val list = p1 as List<*>
                    val answerGroup =
                        listOf(AnswerMultiGroup(null, null, null))
                    val sb = StringBuilder()
                    // Joins the names with commas and no trailing comma, so ["a.mp4", "b.mp4"]
                    // gives "a.mp4,b.mp4" and an empty list gives an empty string. Each item must
                    // be a String or the cast throws.
                    list.forEachIndexed { index, item ->
                        sb.append(item as String)
                        if (index < list.size - 1)
                            sb.append(",")
                    }
                    owner.listener?.let {
                        // stopInterview defaults to false when absent.
                        it.submitMultiChoice(owner.question.id, owner.question.comp, answerGroup, sb.toString(), owner.response.stopInterview ?: false)
                    }
                    Unit
                }
            }
        }
    }
}
