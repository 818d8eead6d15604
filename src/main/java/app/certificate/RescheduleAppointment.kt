/*
 * Reschedules a beneficiary's appointment to the given center, slot and date through the
 * repository on the IO dispatcher. On success the reply goes to mutableSlots. A null reply, a
 * non-empty error field or a thrown exception sets mutableError instead. mutableLoading is set
 * false on both the normal and the exception path, so a caller that set it true before calling
 * sees it cleared.
 */
package app.certificate

import android.util.Log
import app.cowin.rescheduleAppointmentCoroutine
import logging.LogConfig as SdkLogger
import eka.care.cowin.model.request.RescheduleAppointmentRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun rescheduleAppointment(
        centerId: String,
        slotId: String,
        date: String,
        certificateViewModel: CowinViewModel,
        beneficiaryId: String
) {
    try {
        val rescheduleRequest = RescheduleAppointmentRequest(
                centerId,
                slotId,
                date
        )
        val resp = withContext(Dispatchers.IO) {
            rescheduleAppointmentCoroutine(
                    certificateViewModel.repository,
                    beneficiaryId,
                    rescheduleRequest
            )
        }
        val message = "rescheduleAppointment() response = $resp"
        if (SdkLogger.debugEnabled) {
            Log.d("log", message)
        }
        // The flag is cleared before the branch, so each of the three outcomes below leaves
        // loading off.
        certificateViewModel.mutableLoading.value = false
        if (resp == null) {
            certificateViewModel.mutableError.value = "Something went wrong"
        } else if (resp.error?.isNotEmpty() == true) {
            certificateViewModel.mutableError.value = resp.error
        } else certificateViewModel.mutableSlots.value = resp
    } catch (exception: Exception) {
        certificateViewModel.mutableLoading.value = false
        certificateViewModel.mutableError.value = exception.localizedMessage
    }
}
