/*
 * Runs a navigation step for a StoryFragment: action 0 goes back, and any other value submits the
 * answer.
 */
package app.assessment.ui2

class FragmentNavAction(private val owner: StoryFragment, private val action: Int) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> { owner.requireActivity().onBackPressed() }
            else -> { owner.submitAnswer() }
        }
    }
}
