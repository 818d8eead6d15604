/*
 * Groups three no-argument callbacks that share the same text, active and padding states. Index 0
 * submits the fragment's answer and then resets them; any other index only resets.
 */
package app.assessment.ui2

import androidx.compose.runtime.MutableState

// index selects which of the grouped callbacks runs
class SearchFieldLambda(
    private val index: Int,
    private val text: MutableState<String?>,
    private val active: MutableState<Boolean?>,
    private val padding: MutableState<Boolean?>,
    private val fragment: QuestionFragment3
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                fragment.submitAnswer()
                // The reset comes after the submit, so the submission still sees the entered
                // state.
                QuestionFragment3.resetState(fragment, text, active, padding)
            }
            1 -> QuestionFragment3.resetState(fragment, text, active, padding)
            else -> QuestionFragment3.resetState(fragment, text, active, padding)
        }
    }
}
