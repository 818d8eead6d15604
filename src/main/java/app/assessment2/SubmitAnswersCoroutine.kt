package app.assessment2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AssessmentViewModel.submitAnswersCoroutine(
    assessmentId: String,
    groupIndex: Int,
    groups: List<*>?,
    sessionId: String,
    isDraft: Boolean,
    isFinal: Boolean,
    answers: Map<*, *>,
) {
    try {
        val responseBody = repository.submitAnswers(
            assessmentId,
            groupIndex,
            groups,
            sessionId,
            isDraft,
            isFinal,
            answers
        )
        // The result is handled on Main.
        withContext(Dispatchers.Main) { postResponseCoroutine(responseBody) }
    } catch (e: Exception) {
        // Failures from the call or from that handling both clear loading and show the exception
        // message.
        loadingLiveData.i(false)
        errorMessage.i(e.localizedMessage)
    }
}
