/*
 * Revokes consent artefacts through the ConsentViewModel repository and clears loading on every
 * path. Success posts the SuccessResponse to revokeAccessResult. A non-empty error, a null reply
 * and an exception all end up as text on errorMessage, with no errorAction routing.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.RevokeAccessRequest
import eka.care.uhi.data.remote.model.response.SuccessResponse

internal suspend fun revokeAccessJob(viewModel: ConsentViewModel, request: RevokeAccessRequest) {
        val response: SuccessResponse? = try {
            viewModel.repository.revokeAccess(request)
        } catch (e: Exception) {
            viewModel.loading.setValue(false); viewModel.errorMessage.setValue(e.localizedMessage); return
        }
        try {
            viewModel.loading.setValue(false)
            when {
                response == null -> viewModel.errorMessage.setValue("Something went wrong")
                !response.error.isNullOrEmpty() -> viewModel.errorMessage.setValue(response.error)
                else -> viewModel.revokeAccessResult.setValue(response)
            }
        } catch (e: Exception) {
            viewModel.loading.setValue(false); viewModel.errorMessage.setValue(e.localizedMessage)
        }

}
