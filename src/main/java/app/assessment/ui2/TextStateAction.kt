/*
 * A callback with no arguments that passes the fragment and its three compose state holders to
 * QuestionFragment3.resetState. The variant value does not change the result.
 */
package app.assessment.ui2

import androidx.compose.runtime.MutableState

class TextStateAction(
    private val variant: Int,
    private val textDelegate: MutableState<String?>,
    private val activeDelegate: MutableState<Boolean?>,
    private val paddingDelegate: MutableState<Boolean?>,
    private val screen: QuestionFragment3
) : () -> Unit {
    override fun invoke() {
        // Both variants apply the same state update.
        when (variant) {
            0 -> QuestionFragment3.resetState(screen, textDelegate, activeDelegate, paddingDelegate)
            else -> QuestionFragment3.resetState(screen, textDelegate, activeDelegate, paddingDelegate)
        }
    }
}
