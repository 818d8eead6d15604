/*
 * Loads an assessment's response; a non-null body goes to responseData, while a null body or an
 * exception sets errorMessage, and loading is cleared on both paths.
 */
package app.assessment2

internal suspend fun ResponseViewModel.fetchResponseCoroutine(assessmentId: String) {
    try {
        val responseBody = repository.fetchResponse(assessmentId)
        loading.value = false
        responseBody?.let {
                responseData.value = it
            } ?: run { errorMessage.value = "Something went wrong" }

    } catch (e: Exception) {
        loading.value = false
        errorMessage.value = e.localizedMessage
    }
}
