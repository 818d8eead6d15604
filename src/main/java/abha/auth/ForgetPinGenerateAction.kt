/*
 * Requests a forget-PIN OTP for the given value and publishes the reply on healthIdResult when it
 * carries a session ID.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.ForgetPinGenerateRequest

internal class ForgetPinGenerateAction(
    private val viewModel: OnboardingViewModel,
    private val value: String
) : Action {
    override suspend operator fun invoke() {
        try {
            val response = viewModel.repository.generateForgetPinOtp(ForgetPinGenerateRequest(value))
            viewModel.isLoading.value = false
            if (response != null) {
                // Success is decided by a non-null sessionID rather than by an error field. A
                // reply without one gets a generic message, and a null reply gets a slightly
                // different one.
                if (response.sessionID != null) {
                    viewModel.healthIdResult.value = response
                    return
                }
                viewModel.errorMessage.value = "Something went wrong"
            } else {
                viewModel.errorMessage.value = "Something is wrong"
            }
        } catch (e: Exception) {
            viewModel.isLoading.value = false
            viewModel.errorMessage.value = e.localizedMessage
        }
    }
}
