/*
 * Fetches one group's list through the repository, clears loading, and posts a successful body to
 * retryLiveData; anything else posts an error message to errorLiveData.
 */
package app.assessment2

/**
 * Coroutine handler for fetching list data.
 */
internal suspend fun AssessmentViewModel.fetchListCoroutine(
    assessmentId: String,
    groupId: String
) {
    try {
        val responseBody = repository.fetchList(assessmentId, groupId)
        loadingLiveData.value = false
        // A null body and a null success flag both fall to the error branch.
        if (responseBody?.success == true) {
            retryLiveData.value = responseBody
        } else {
            errorLiveData.value = responseBody?.message ?: "Something went wrong"
        }
    } catch (e: Exception) {
        loadingLiveData.value = false
        errorLiveData.value = e.localizedMessage
    }
}
