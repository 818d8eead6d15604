/*
 * Deletes a beneficiary by id through the repository using the given token. Any non-null response
 * marks the view model as registered.
 */
package app.certificate

import app.cowin.deleteBeneficiary
import logging.LogConfig
import eka.care.cowin.model.request.BeneficiaryIdData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteBeneficiaryCoroutine(
	id: String,
	viewModel: CowinViewModel, token: String
) {
	try {
		val data = BeneficiaryIdData(id)
		val repository = viewModel.repository
		val deleteBeneficiaryResponse = withContext(Dispatchers.IO) {
			repository.deleteBeneficiary(token, data)
		}
		LogConfig.debugLogD("log", "deleteBeneficiary() response = $deleteBeneficiaryResponse")
		if (deleteBeneficiaryResponse == null) {
			// A null response publishes an error only when mutableDeleted currently holds false;
			// if it holds true or null, nothing is published.
			if (viewModel.mutableDeleted.value == false) {
				viewModel.mutableError.value = "Something went wrong"
			}
		} else {
			// The response body is not inspected, so any non-null response sets mutableRegistered
			// to true.
			viewModel.mutableRegistered.value = true
		}
	} catch (e: Exception) {
		viewModel.mutableError.value = e.localizedMessage
	}
}
