package abha.auth

import eka.care.uhi.data.remote.model.request.ConsentPreferencesRequest

suspend fun updateConsentPreferences(viewModel: OnboardingViewModel, request: ConsentPreferencesRequest) { try {
        val response = viewModel.repository.updateConsentPreferences(request)

        viewModel.isLoading.i(false)
        if (response == null) {
            viewModel.errorMessage.i("Something went wrong")
            return
        }

        // An empty error string counts as success and reaches consentStatus.
        if (!response.error.isNullOrEmpty()) {
            viewModel.errorMessage.i(response.error)
            return
        }

        viewModel.consentStatus.i(response)
    } catch (e: Exception) {
        viewModel.isLoading.i(false)
        // localizedMessage may be null, and errorMessage is typed String? so it accepts that.
        viewModel.errorMessage.i(e.localizedMessage)
    }
}
