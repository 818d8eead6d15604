package app.invitation

import retrofit2.Response as P_2
import retrofit2.http.POST as o_2
import retrofit2.http.Body as a_2
import com.cysalix.eka.appointment.model.request.InvitationRequest
import com.cysalix.eka.appointment.model.response.AddDoctorResponse

/**
 *  Invitation api service!
 * */
interface InvitationApi {

    /**
     * Sends invitationRequest to validate_code; being suspend, it must be called from a coroutine.
     */
    @o_2("validate_code")
    suspend fun validateInvitation(
        @a_2 invitationRequest: InvitationRequest,
    ): P_2<AddDoctorResponse>
}
