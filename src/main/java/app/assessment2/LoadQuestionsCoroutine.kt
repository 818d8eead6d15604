package app.assessment2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AssessmentViewModel.loadQuestionsCoroutine(assessmentId: String) {
    try {
        val items = repository.fetchQuestions(assessmentId)
        // handleItems runs on Main. Its exceptions also land in the catch below, which posts the error.
        withContext(Dispatchers.Main) {
            handleItems(items)
        }
    } catch (e: Exception) {
        loadingLiveData.value = false
        errorLiveData.value = e.localizedMessage
    }
}
