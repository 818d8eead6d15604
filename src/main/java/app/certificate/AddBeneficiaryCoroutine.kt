/*
 * Sends an add-beneficiary request through the view model's repository on the IO dispatcher, then
 * publishes the result on the view model's fields. A missing response or a non-empty error string
 * goes to mutableError, and any other response goes to mutableSuccess.
 */
package app.certificate

import app.cowin.addBeneficiary
import logging.LogConfig
import eka.care.cowin.model.request.AddBeneficiaryData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addBeneficiaryCoroutine(
	viewModel: CowinViewModel,
	token: String,
	id: AddBeneficiaryData
) {
	try {
		val repository = viewModel.repository
		// The repository call runs off the caller's thread; the code after it runs back in the
		// caller's context, where the view model fields are set.
		val beneficiaryIdDataResponse = withContext(Dispatchers.IO) {
			repository.addBeneficiary(token, id)
		}
		LogConfig.debugLogD("log", "addBeneficiary response = $beneficiaryIdDataResponse")
		if (beneficiaryIdDataResponse == null) {
			viewModel.mutableError.value = "Something went wrong"
		} else {
			// Both null and "" count as no error, so such a response is treated as success.
			if (!beneficiaryIdDataResponse.error.isNullOrEmpty()) {
				viewModel.mutableError.value = beneficiaryIdDataResponse.error
			} else {
				viewModel.mutableSuccess.value = beneficiaryIdDataResponse
			}
		}
	} catch (e: Exception) {
		viewModel.mutableError.value = e.localizedMessage
	}
}
