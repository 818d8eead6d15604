/*
 * Registers a user with the given request and reports the outcome on the login view model. Loading
 * is cleared first, then a null response gets a fixed message, an error goes to handleError, and
 * otherwise the response goes to mutableAbhaCreate.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.UserRegistrationReq

suspend fun registerUser(viewModel: AbhaLoginViewModel, registrationRequest: UserRegistrationReq) { try {
        val response = viewModel.healthRepository.registerUser(registrationRequest)
        viewModel.mutableLoading.setValue(false)
        if (response == null) {
            viewModel.mutableError.setValue("Something went wrong")
        } else {
            if (!response.error.isNullOrEmpty()) {
                viewModel.handleError(response)
            } else {
                viewModel.mutableAbhaCreate.setValue(response)
            }
        }
    } catch (e: Exception) {
        // Exceptions clear loading too, so the spinner never stays on.
        viewModel.mutableLoading.setValue(false)
        viewModel.mutableError.setValue(e.localizedMessage)
    }
}
