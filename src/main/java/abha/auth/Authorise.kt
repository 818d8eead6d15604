/*
 * Sends an authorisation request built from the two numbers and reports the outcome on the view
 * model's LiveData. Loading is cleared first, then a null response or a non-empty error goes to
 * errorMessage, and anything else goes to deleteResult.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.AuthorisationRequest

suspend fun authorise(viewModel: ConsentViewModel, historyNumber: String, prescriptionNumber: String) { try {
        val request = AuthorisationRequest(
            historyNumber,
            prescriptionNumber
        )
        val response = viewModel.repository.submitAuthorisation(request)

        // setValue only works on the main thread, so callers must run this coroutine there.
        viewModel.loading.setValue(false)
        if (response == null) {
            viewModel.errorMessage.setValue("Something went wrong")
            return
        }

        if (!response.error.isNullOrEmpty()) {
            viewModel.errorMessage.setValue(response.error)
            return
        }

        viewModel.deleteResult.setValue(response)
    } catch (e: Exception) {
        viewModel.loading.setValue(false)
        viewModel.errorMessage.setValue(e.localizedMessage)
    }
}
