/*
 * Creates a beneficiary profile through the repository's createProfile call and publishes the
 * result. Success is judged by the response's success flag, not by an error string, and a good
 * response is stored in mutableBeneficiaries.
 */
package app.certificate

import app.cowin.createProfile
import logging.LogConfig
import eka.care.cowin.model.request.AddBeneficiaryData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addBeneficiaryResponseCoroutine(
	viewModel: CowinViewModel,
	token: String,
	id: AddBeneficiaryData
) {
	try {
		val repository = viewModel.repository
		val mCowinResponse = withContext(Dispatchers.IO) {
			repository.createProfile(token, id)
		}
		LogConfig.debugLogD("log", "addBeneficiary response = $mCowinResponse")
		if (mCowinResponse == null) {
			viewModel.mutableError.value = "Something went wrong"
		} else {
			// A response that arrives with success false gets the same generic message as a null
			// one, so observers cannot tell the two apart.
			if (!mCowinResponse.success) {
				viewModel.mutableError.value = "Something went wrong"
			} else {
				viewModel.mutableBeneficiaries.value = mCowinResponse
			}
		}
	} catch (e: Exception) {
		viewModel.mutableError.value = e.localizedMessage
	}
}
