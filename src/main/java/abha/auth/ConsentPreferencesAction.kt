/*
 * Submits the given consent preferences and publishes the reply on suggestionResult. It follows
 * the same loading and error pattern as the PIN actions on OnboardingViewModel.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.ConsentPreferencesRequest

internal class ConsentPreferencesAction(
    private val viewModel: OnboardingViewModel,
    private val request: ConsentPreferencesRequest
) : Action {
    override suspend operator fun invoke() {
        try {
            val resp = viewModel.repository.submitConsentPreferences(request)
            viewModel.isLoading.value = false
            if (resp != null) {
                // A null or empty error field means success; any other text is shown as the error
                // even though a reply arrived.
                if (!resp.error.isNullOrEmpty()) {
                    viewModel.errorMessage.value = resp.error
                    return
                }
                viewModel.suggestionResult.value = resp
            } else {
                viewModel.errorMessage.value = "Something went wrong"
            }
        } catch (e: Exception) {
            viewModel.isLoading.value = false
            viewModel.errorMessage.value = e.localizedMessage
        }
    }
}
