/*
 * Sends an invite request through InviteDoctor on the IO dispatcher. InviteDoctorViewModel is
 * marked as loading until the response is posted to inviteResult.
 */
package app.search2

import com.cysalix.eka.discovery.model.request.InviteDoctorRequest
import discovery.autosuggest.InviteDoctor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend function to invite doctor using coroutine.
 */
suspend fun InviteDoctorViewModel.sendInvite(request: InviteDoctorRequest) {
    // The LiveData values are set directly, so the caller's coroutine must run on the main thread.
    isLoading.value = true
    val response = withContext(Dispatchers.IO) {
        InviteDoctor(repository, request)()
    }
    inviteResult.value = response
    isLoading.value = false
}
