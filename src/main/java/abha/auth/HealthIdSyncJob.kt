package abha.auth

import androidx.room.util.performSuspending
import app.callback.VaultDaoHolder
import app.data.store.StoreQuery
import app.res.strings.UserSession

/**
 * Writes the given value for the signed-in user's first health ID to the local database
 */
internal suspend fun AbhaLoginViewModel.healthIdSyncJob(healthId: String) {
    try {
        val user = UserSession.getCurrentUser()
        val primaryHealthId = if (user != null) {
            // Only the first health ID is used. An empty list throws, and the catch drops it, so
            // nothing is written.
            user.healthIDs?.let { it[0] } ?: null
        } else { null }
        
        if (primaryHealthId != null) {
            performSuspending((dependencies.target as VaultDaoHolder).db, false, true, StoreQuery(healthId, primaryHealthId, 1))
        }
    } catch (e: Exception) {
        // ignore
    }
}
