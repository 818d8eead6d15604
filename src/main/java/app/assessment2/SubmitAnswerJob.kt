/*
 * Builds a single-answer SARequest and sends it through the view model's repository on the IO
 * dispatcher. The response, null included, then goes to AssessmentSubmitHandler on the main
 * dispatcher.
 */
package app.assessment2

import com.cysalix.eka.engagement.assessment.model.request.SARequest
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends a single value: answer goes to action, and submitInterview, isAnonymous and startInterview
 * are false.
 */
internal suspend fun submitAnswerJob(
    viewModel: AssessmentViewModel,
    pageId: String?,
    answer: String?
) {
    try {
        val repo = viewModel.repository
        val req = SARequest(
            isAnonymous = false,
            startInterview = false,
            responses = null,
            stopInterview = null,
            submitInterview = false,
            action = answer
        )
        val result: SAResponse? = withContext(Dispatchers.IO) {
            repo.submitAssessment(pageId ?: "", req)
        }
        withContext(Dispatchers.Main) {
            AssessmentSubmitHandler(null, result, viewModel).invoke(this, null)
        }
    } catch (e: Exception) {
        // This runs on the main dispatcher that viewModelScope uses, so setValue is allowed here.
        // Loading is cleared, and the exception's message, possibly null, becomes the error.
        viewModel.loadingLiveData.value = false
        viewModel.errorLiveData.value = e.localizedMessage
    }
}
