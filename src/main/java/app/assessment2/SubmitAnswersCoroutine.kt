/*
 * Posts a group's answers through the repository and hands the reply to postResponseCoroutine on
 * the main dispatcher, since that sets LiveData values; any exception clears loading and posts its
 * message.
 */
package app.assessment2

import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AssessmentViewModel.submitAnswersCoroutine(
    assessmentId: String?,
    groupIndex: Int,
    groups: List<*>?,
    sessionId: String?,
    isDraft: Boolean,
    isFinal: Boolean,
    answers: Map<*, *>?,
) {
    try {
        // groups must be non-null: a null list fails the cast and ends in the catch below, while
        // answers may be null.
        val responseBody = repository.postMultiGroup(
            assessmentId ?: "",
            groupIndex,
            groups as List<AnswerMultiGroup>,
            sessionId,
            isDraft,
            isFinal,
            answers as Map<String, Any>?
        )
        withContext(Dispatchers.Main) { postResponseCoroutine(responseBody) }
    } catch (e: Exception) {
        loadingLiveData.value = false
        errorLiveData.value = e.localizedMessage
    }
}
