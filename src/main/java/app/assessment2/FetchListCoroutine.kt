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
        loadingLiveData.i(false)
        // Only an explicit success of true posts the body. A null body or a false or missing flag
        // becomes an error.
        if (responseBody?.success == true) {
            retryLiveData.i(responseBody)
        } else {
            errorMessage.i(responseBody?.message ?: "Something went wrong")
        }
    } catch (e: Exception) {
        loadingLiveData.i(false)
        errorMessage.i(e.localizedMessage)
    }
}
