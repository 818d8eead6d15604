/*
 * Books an appointment at a numeric center id for the listed beneficiary ids and sends the request
 * under the given mobile. It follows the same flow as rescheduling: the call runs on the IO
 * dispatcher, logging happens only in debug, and the loading flag is cleared. The reply then goes
 * to mutableVaccine, or its error to mutableError.
 */
package app.certificate

import android.util.Log
import app.cowin.scheduleAppointmentCoroutine
import logging.LogConfig as SdkLogger
import eka.care.cowin.model.request.ScheduleAppointmentRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun scheduleAppointment(centerId: Int,
                                slotId: String,
                                slot: String,
                                beneficiaries: List<String>,
                                certificateViewModel: CowinViewModel,
                                mobile: String
) {
    try {
        // The beneficiaries list is passed on as given, and this code does not check it for being
        // empty or for duplicate ids.
        val scheduleRequest = ScheduleAppointmentRequest(
            centerId,
            slotId,
            slot,
            beneficiaries
        )
        val resp = withContext(Dispatchers.IO) {
            scheduleAppointmentCoroutine(
                certificateViewModel.repository,
                mobile,
                scheduleRequest
            )
        }
        val message = "scheduleAppointment() response = $resp"
        if (SdkLogger.debugEnabled) {
            Log.d("log", message)
        }
        certificateViewModel.mutableLoading.value = false
        // Error text wins only when it is non-empty, so a non-null reply with a null or empty
        // error counts as a booked appointment.
        if (resp == null) {
            certificateViewModel.mutableError.value = "Something went wrong"
        } else if (resp.error?.isNotEmpty() == true) {
            certificateViewModel.mutableError.value = resp.error
        } else certificateViewModel.mutableVaccine.value = resp
    } catch (exception: Exception) {
        certificateViewModel.mutableLoading.value = false
        certificateViewModel.mutableError.value = exception.localizedMessage
    }
}
