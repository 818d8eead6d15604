package app.assessment2

internal suspend fun SummaryViewModel.fetchSummaryCoroutine(assessmentId: String) {
    try {
        val summaryResponse = repository.fetchSummary(assessmentId)
        // loading.i(false) runs before the result is checked; a null result goes to summaryError
        // instead.
        loading.i(false)
        summaryResponse?.let { summary.i(it) } ?: run { summaryError.i("Something went wrong") }

    } catch (e: Exception) {
        loading.i(false)
        summaryError.i(e.localizedMessage)
    }
}
