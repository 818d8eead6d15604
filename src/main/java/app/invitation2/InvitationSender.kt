/*
 * Sends an invitation validation request for one appointment through the holder's data source and
 * returns the body of the reply, which may be null.
 */
package app.invitation2

import com.cysalix.eka.appointment.model.request.InvitationRequest
import app.core.AppContextHolder
import app.invitation.InvitationApi

class InvitationSender(
    private val appointmentId: String,
    private val holder: AppContextHolder,
) {
    suspend fun send(): Any? {
        val request = InvitationRequest(appointmentId)
        // The cast throws ClassCastException if holder.dataSource is not an InvitationApi.
        val api = holder.dataSource as InvitationApi
        return api.validateInvitation(request).body()
    }
}
