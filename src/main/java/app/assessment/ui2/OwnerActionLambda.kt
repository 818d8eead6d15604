package app.assessment.ui2

// index selects which of the grouped callbacks runs
class OwnerActionLambda(
    private val fragment: AssessmentBaseFragment,
    private val index: Int
) : () -> Unit {
    /**
     * Every index submits the answer.
     */
    override fun invoke() {
        when (index) {
            0 -> fragment.submitAnswer()
            else -> fragment.submitAnswer()
        }
    }
}
