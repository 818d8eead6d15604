/*
 * Requests an appointment slip for one beneficiary reference and appointment through
 * GetAppointmentSlipCoroutine on the IO dispatcher. A non-null result goes to mutableReport. A
 * null result or any thrown exception becomes a message on mutableError instead.
 */
package app.certificate

import android.util.Log
import com.cysalix.eka.BuildConfig
import app.cowin.GetAppointmentSlipCoroutine
import eka.care.cowin.model.request.GetAppointmentSlipRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CowinViewModel.appointmentSlipCoroutine(
    referenceId: String,
    appointmentId: String,
    vm_header: String
) {
    try {
        val appointmentSlipRequest = GetAppointmentSlipRequest(
            beneficiaryRefId = referenceId,
            appointmentId = appointmentId
        )
        // Only the network call moves to IO. The setValue calls below run after withContext
        // returns to the caller's own context, not on the IO dispatcher.
        val appointmentResponse = withContext(Dispatchers.IO) {
            GetAppointmentSlipCoroutine(
                repository = repository,
                vm_header = vm_header,
                appointmentSlipRequest = appointmentSlipRequest
            )
        }
        val message = "getAppointmentSlip() response = $appointmentResponse"
        if (BuildConfig.DEBUG) Log.d(
            "log",
            message ?: "Something went wrong!"
        )
        appointmentResponse?.let {
            mutableReport.setValue(it)
        } ?: mutableError.setValue("Something went wrong")
    } catch (e: Exception) {
        mutableError.setValue(e.localizedMessage)
    }
}
