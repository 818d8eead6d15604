package app.assessment2

import com.cysalix.eka.engagement.assessment.model.request.SARequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Starts the interview of the session [page] (the init hash) and hands its first page to
 * AssessmentResultHandler.
 */
internal suspend fun fetchPageCoroutine(viewModel: AssessmentViewModel, page: String?, isAnonymous: Boolean) {
    try {
        val request = SARequest(isAnonymous = isAnonymous, startInterview = true)
        val result = viewModel.repository.submitAssessment(page ?: "", request)
        withContext(Dispatchers.Main) { AssessmentResultHandler(null, result, viewModel).invoke(this, null) }
    } catch (e: Exception) {
        viewModel.loadingLiveData.value = false
        viewModel.errorLiveData.value = e.localizedMessage
    }
}
