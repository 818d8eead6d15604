/*
 * Deletes the appointment with the given id using the request payload. It returns an
 * AppointmentResponse on success or on a non-491 server error. A 491 code in either error branch
 * invokes onSessionExpired, when set, and returns null, as do network failures.
 */
package app.cowin

import com.haroldadmin.cnradapter.NetworkResponse
import eka.care.cowin.model.request.DeleteAppointmentRequest
import eka.care.cowin.model.response.AppointmentResponse

suspend fun CowinRepository.deleteAppointment(
    appointmentId: String,
    request: DeleteAppointmentRequest
) : AppointmentResponse? {

    return when (val result: NetworkResponse<AppointmentResponse, AppointmentResponse> = cowinApi.deleteAppointment(
        appointmentId,
        request
    )) {

        is NetworkResponse.Success -> {
            result.body
        }
        is NetworkResponse.ServerError -> {
            // The 491 case discards the error body, so callers see null instead of the server's
            // message.
            if (result.code == 491) {
                onSessionExpired?.invoke()
                null
            } else result.body
        }
        is NetworkResponse.NetworkError -> {
            null
        }
        is NetworkResponse.UnknownError -> {
            if (result.code != null && result.code == 491) {
                onSessionExpired?.invoke()
            }
            null
        }
    }
}
