package abha.auth

import eka.care.uhi.data.remote.model.request.ConsentPreferencesRequest

/**
 * Saves consent preferences and reports on the onboarding view model: loading is cleared first,
 * then a null response or a non-empty error goes to errorMessage, and otherwise the status
 * response goes to consentStatus.
 */
suspend fun updateConsentPreferences(viewModel: OnboardingViewModel, request: ConsentPreferencesRequest) { try {
        val response = viewModel.repository.updateConsentPreferences(request)

        viewModel.isLoading.setValue(false)
        if (response == null) {
            viewModel.errorMessage.setValue("Something went wrong")
            return
        }

        if (!response.error.isNullOrEmpty()) {
            viewModel.errorMessage.setValue(response.error)
            return
        }

        viewModel.consentStatus.setValue(response)
    } catch (e: Exception) {
        viewModel.isLoading.setValue(false)
        viewModel.errorMessage.setValue(e.localizedMessage)
    }
}
