/*
 * Deletes an appointment by id for a list of beneficiaries and reports the result. mutableLoading
 * is cleared on every path, including exceptions. An error string goes to mutableError, and
 * otherwise the response's success flag goes to mutableDeleted.
 */
package app.certificate

import app.cowin.deleteAppointment
import logging.LogConfig
import eka.care.cowin.model.request.DeleteAppointmentRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteAppointmentCoroutine(
	id: String?,
	beneficiaries: MutableList<String>?,
	viewModel: CowinViewModel,
	appointmentId: String
) {
	try {
		// A null id becomes "" and a null beneficiary list becomes an empty list, so the request
		// is always built.
		val appointmentRequest = DeleteAppointmentRequest(id.orEmpty(),
			beneficiaries.orEmpty())
		val repository = viewModel.repository
		val appointmentResponse = withContext(Dispatchers.IO) {
			repository.deleteAppointment(
				appointmentId,
				appointmentRequest)
		}
		LogConfig.debugLogD("log", "deleteAppointment() response = $appointmentResponse")
		// Loading is cleared before the result is inspected, so observers see it end whether the
		// outcome is an error or a success.
		viewModel.mutableLoading.value = false
		if (appointmentResponse == null) {
			viewModel.mutableError.value = "Something went wrong"
		} else {
			if (!appointmentResponse.error.isNullOrEmpty()) {
				viewModel.mutableError.value = appointmentResponse.error
			} else {
				// With no error string, mutableDeleted takes the success flag, which can still be
				// false.
				viewModel.mutableDeleted.value = appointmentResponse.success
			}
		}
	} catch (e: Exception) {
		viewModel.mutableLoading.value = false
		viewModel.mutableError.value = e.localizedMessage
	}
}
