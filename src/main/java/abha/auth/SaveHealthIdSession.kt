/*
 * Saves the current session's first health ID, with the given code, relation and source, as an
 * ABHAEntity through Room. On success it marks the health ID as saved and reloads the cards. Any
 * failure, including a missing user or an empty health ID list, ends silently with no state
 * change.
 */
package abha.auth

import androidx.lifecycle.viewModelScope
import app.abha.state.HealthIdSaved
import androidx.room.util.performSuspending
import app.callback.VaultDaoHolder
import app.data.store.StoreInsert
import app.model.ABHAEntity
import app.res.strings.UserSession
import kotlinx.coroutines.launch

suspend fun saveHealthIdSession(viewModel: AbhaLoginViewModel, code: String, relation: String, source: String) { try {
        val currentUser = UserSession.getCurrentUser() ?: return
        // An empty list makes get(0) throw, and the catch then returns.
        val healthId = currentUser.healthIDs?.get(0) ?: return
        val entity = ABHAEntity(healthId, currentUser.uuid, currentUser.oid, code, null, relation, null, source)
        // If target is not a VaultDaoHolder, the cast throws and the catch ends the function
        // before any state is posted.
        val dao = viewModel.dependencies.target as VaultDaoHolder
        performSuspending(dao.db, false, true) { StoreInsert(1).insert(it, entity) }
    } catch (ignored: Exception) {
        // Nothing further happens when saving fails
        return
    }

    // This runs only after the insert succeeded.
    try {
        viewModel.mutableHealthIdState.value = HealthIdSaved
        viewModel.viewModelScope.launch { viewModel.LoadHealthIdCards() }
    } catch (ignored: Exception) {
    }
}
