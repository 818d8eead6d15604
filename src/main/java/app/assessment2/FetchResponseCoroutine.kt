package app.assessment2

internal suspend fun ResponseViewModel.fetchResponseCoroutine(assessmentId: String) {
    try {
        val responseBody = repository.fetchResponse(assessmentId)
        // loading.i(false) runs on both paths, before the body is checked.
        loading.i(false)
        responseBody?.let {
                responseData.i(it)
            } ?: run { errorMessage.i("Something went wrong") }

    } catch (e: Exception) {
        loading.i(false)
        errorMessage.i(e.localizedMessage)
    }
}
