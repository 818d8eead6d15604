/*
 * Fetches the current user; a null result gets a fixed error, a non-empty error goes to
 * handleError, and otherwise the response is posted to mutableAbhaGenerate.
 */
package abha.auth

suspend fun fetchHealthIdSuggestion(viewModel: AbhaLoginViewModel) { val response = viewModel.healthRepository.fetchCurrentUser()
    if (response == null) {
        viewModel.mutableLoading.setValue(false)
        viewModel.mutableError.setValue("Something is wrong")
        return
    }
    viewModel.mutableLoading.setValue(false)
    if (!response.error.isNullOrEmpty()) {
        viewModel.handleError(response)
        return
    }
    viewModel.mutableAbhaGenerate.setValue(response)
}
