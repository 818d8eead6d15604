package app.invitation

import Ft.P_2
import Kt.o_2
import Kt.a_2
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
