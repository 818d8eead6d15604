/*
 * Retrofit service with one suspend call that POSTs an InvitationRequest body to validate_code and
 * returns the raw Response carrying an AddDoctorResponse.
 */
package app.invitation

import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Body
import com.cysalix.eka.appointment.model.request.InvitationRequest
import com.cysalix.eka.appointment.model.response.AddDoctorResponse

/**
 *  Invitation api service!
 * */
interface InvitationApi {

    @POST("validate_code")
    suspend fun validateInvitation(
        @Body invitationRequest: InvitationRequest,
    ): Response<AddDoctorResponse>
}
