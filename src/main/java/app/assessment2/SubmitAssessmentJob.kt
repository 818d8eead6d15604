/*
 * Sends the final submission for a page through the repository on the IO dispatcher, then gives
 * the response, null included, to AssessmentResponseHandler on the main dispatcher.
 */
package app.assessment2

import com.cysalix.eka.engagement.assessment.model.request.SARequest
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends a response-only request: the flag goes to isAnonymous, startInterview is always false,
 * submitInterview true, and responses, stopInterview and action are null.
 */
internal suspend fun submitAssessmentJob(
    viewModel: AssessmentViewModel,
    pageId: String?,
    flag: Boolean
) {
    try {
        val repo = viewModel.repository
        val req = SARequest(
            isAnonymous = flag,
            startInterview = false,
            responses = null,
            stopInterview = null,
            submitInterview = true,
            action = null
        )
        val result: SAResponse? = withContext(Dispatchers.IO) {
            // A null pageId is sent as an empty string instead of failing here.
            repo.submitAssessment(pageId ?: "", req)
        }
        withContext(Dispatchers.Main) {
            AssessmentResponseHandler(null, result, viewModel).invoke(this, null)
        }
    } catch (e: Exception) {
        // Any exception, including one thrown by the handler, ends loading and sets its message
        // with setValue. This is valid because the view model's scope resumes on the main thread.
        viewModel.loadingLiveData.value = false
        viewModel.errorLiveData.value = e.localizedMessage
    }
}
