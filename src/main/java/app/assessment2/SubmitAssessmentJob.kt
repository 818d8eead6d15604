package app.assessment2

import app.assessment.SubmitAssessmentCoroutine
import com.cysalix.eka.engagement.assessment.model.request.SARequest
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends a response-only request: the flag goes to isDraft, isFinal is always false and answer,
 * files and value are null.
 */
internal suspend fun submitAssessmentJob(
    viewModel: AssessmentViewModel,
    pageId: String?,
    flag: Boolean
) {
    try {
        val repo = viewModel.repository
        val req = SARequest(
            isDraft = flag,
            isFinal = false,
            answer = null,
            files = null,
            response = true,
            value = null
        )
        // The request runs on IO and the handler on Main. Both sit inside the try, so a throw from
        // either lands in the catch.
        val result: SAResponse? = withContext(Dispatchers.IO) {
            SubmitAssessmentCoroutine(repo, pageId, req)
        }
        withContext(Dispatchers.Main) {
            AssessmentResponseHandler(result, viewModel)
        }
    } catch (e: Exception) {
        // Mirrors the loadingLiveData.i(true) the caller makes before launching, so a failed
        // request does not leave loading at true.
        viewModel.loadingLiveData.i(false)
        viewModel.errorLiveData.i(e.localizedMessage)
    }
}
