package app.assessment2

import app.assessment.SubmitAssessmentCoroutine
import com.cysalix.eka.engagement.assessment.model.request.SARequest
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends a single value: answer goes to value, and response, isDraft and isFinal are false.
 */
internal suspend fun submitAnswerJob(
    viewModel: AssessmentViewModel,
    pageId: String?,
    answer: String?
) {
    try {
        val repo = viewModel.repository
        val req = SARequest(
            isDraft = false,
            isFinal = false,
            answer = null,
            files = null,
            response = false,
            value = answer
        )
        // The request runs on IO and the handler on Main. A throw from either lands in the catch
        // below.
        val result: SAResponse? = withContext(Dispatchers.IO) {
            SubmitAssessmentCoroutine(repo, pageId, req)
        }
        withContext(Dispatchers.Main) {
            SubmitAnswerResponseHandler(result, viewModel)
        }
    } catch (e: Exception) {
        // The catch path reports the exception's localized message, which may be null, after
        // giving loading false.
        viewModel.loadingLiveData.i(false)
        viewModel.errorLiveData.i(e.localizedMessage)
    }
}
