/*
 * Loads an assessment's summary; a non-null result goes to summary, a null result or an exception
 * sets summaryError, and loading is cleared on both paths.
 */
package app.assessment2

internal suspend fun SummaryViewModel.fetchSummaryCoroutine(assessmentId: String) {
    try {
        val summaryResponse = repository.fetchSummary(assessmentId)
        loading.value = false
        summaryResponse?.let { summary.value = it } ?: run { summaryError.value = "Something went wrong" }

    } catch (e: Exception) {
        loading.value = false
        summaryError.value = e.localizedMessage
    }
}
