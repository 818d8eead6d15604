/*
 * Wraps the groups and draft and final flags in an SARequestMultiGroup, submits it, and passes the
 * reply to postResponseCoroutine on the main dispatcher, where LiveData values may be set;
 * exceptions clear loading and post their message.
 */
package app.assessment2

import com.cysalix.eka.engagement.assessment.model.request.ResponseMultiGroup
import com.cysalix.eka.engagement.assessment.model.request.SARequestMultiGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AssessmentViewModel.submitGroupCoroutine(
    assessmentId: String?,
    groups: List<*>?,
    isDraft: Boolean,
    isFinal: Boolean,
    answers: Map<*, *>?,
) {
    try {
        // The cast is to a nullable list, so a null groups reaches the request instead of failing
        // here.
        val submitRequest =
            SARequestMultiGroup(isFinal, false, groups as List<ResponseMultiGroup>?, isDraft)

        val responseBody = repository.submitMultiGroup(assessmentId ?: "", submitRequest)
        responseBody.let {
            withContext(Dispatchers.Main) {
                postResponseCoroutine(it)
            }
        }
    } catch (e: Exception) {
        loadingLiveData.value = false
        errorLiveData.value = e.localizedMessage
    }
}
