/*
 * Submits an authorisation for ConsentViewModel: builds an AuthorisationRequest from authKey and
 * authValue, sends it with verifyAuthorisation, and clears loading on every path. Success goes to
 * authorisationResult. Error text, the generic message for a null reply, or an exception message
 * goes to errorMessage.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.AuthorisationRequest
import eka.care.uhi.data.remote.model.response.SuccessResponse

internal suspend fun submitAuthorisationJob(viewModel: ConsentViewModel, authKey: String, authValue: String) {
        val response: SuccessResponse? = try {
            // Because the request is built inside the try, a throwing constructor is reported the
            // same way as a failed call.
            val request = AuthorisationRequest(authKey, authValue)
            viewModel.repository.verifyAuthorisation(request)
        } catch (e: Exception) {
            viewModel.loading.setValue(false); viewModel.errorMessage.setValue(e.localizedMessage); return
        }
        try {
            viewModel.loading.setValue(false)
            when {
                response == null -> viewModel.errorMessage.setValue("Something went wrong")
                !response.error.isNullOrEmpty() -> viewModel.errorMessage.setValue(response.error)
                else -> viewModel.authorisationResult.setValue(response)
            }
        } catch (e: Exception) {
            viewModel.loading.setValue(false); viewModel.errorMessage.setValue(e.localizedMessage)
        }

}
