/*
 * Reads the stored ABHA entity for the current user's first health ID and publishes it in
 * mutableHealthIdState as a SuccessAbhaResponse, even when it is null.
 */
package abha.auth

import app.abha.state.SuccessAbhaResponse
import app.res.strings.UserSession
import androidx.room.util.performSuspending
import app.callback.VaultDaoHolder
import app.db.query.QueryTask
import app.model.ABHAEntity

suspend fun AbhaLoginViewModel.LoadHealthIdCards() {
    try {
        // With no user or no health ID, it returns before any state is set.
        val abhaNumber = UserSession.getCurrentUser()
            ?.healthIDs?.firstOrNull()
            ?: return

        val abhaResponse = performSuspending((dependencies.target as VaultDaoHolder).db, true, false, QueryTask(abhaNumber, 2)) as ABHAEntity?
        mutableHealthIdState.value = SuccessAbhaResponse(abhaResponse)
    } catch (e:Exception){
        // Failures while reading the stored card are ignored
    }
}
