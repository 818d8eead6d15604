package listener

import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup
import com.cysalix.eka.engagement.assessment.model.response.PageCtas

/**
 * Host of the self-assessment pages (the assessment activities and bottom sheet): the pages send
 * their answers, page buttons and progress through it.
 */
interface AssessmentListener {
    fun showLoader()

    fun hideLoader()

    fun submitAnswers(answer: ArrayList<*>?, isNull: Boolean, extra: Map<*, *>?)

    fun refreshCurrentPage()

    fun showCloseButton(cta: CTA?)

    fun showError(error: String?)

    fun submitMultiChoice(
        id: Int,
        comp: String,
        answer: List<AnswerMultiGroup>,
        isNull: String?,
        shouldMoveAhead: Boolean,
        extra: Map<*, *>? = null
    )

    fun showPageCtas(ctas: PageCtas?)

    fun openUrl(url: String)

    fun startWithoutParams()

    fun startSession(name: String?, dob: String?, gender: String?, workflowId: String?, symptomCheck: Boolean)

    fun setProgress(progress: Float?)

    fun onVisibilityChanged(isEnabled: Boolean)

    /** The result page tells the host that the assessment is complete; hosts with nothing to change keep this. */
    fun setCompleted(completed: Boolean) {}
}
