/*
 * Submits one doctor invite built from the request given at construction. The delegate's target
 * performs the call, and the outcome is reduced to the response body on success or null on any
 * error.
 */
package discovery.autosuggest

import app.dispatch.TypedDelegate

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.discovery.model.request.InviteDoctorRequest
import com.cysalix.eka.discovery.model.response.InviteDoctorResponse

import discovery.api.InviteDoctorApi

class InviteDoctor(
    private val repository: TypedDelegate,
    private val request: InviteDoctorRequest
) {
    suspend operator fun invoke(): InviteDoctorResponse? {
        // The delegate's target must be an InviteDoctorApi; another type throws ClassCastException
        // before submitting.
        val result = (repository.target as InviteDoctorApi).submitInvite(request)
        // Callers receive null for server, network and unknown errors alike, with no error body or
        // code.
        return when (result) {
            is NetworkResponse.Success -> {
                result.body
            }

            is NetworkResponse.ServerError -> {
                null
            }

            is NetworkResponse.NetworkError -> {
                null
            }

            is NetworkResponse.UnknownError -> {
                null
            }
        }
    }
}
