/*
 * Looks up the current user's first health ID in the local database and posts the string result as
 * a SuccessMessage on mutableDetailsState.
 */
package abha.auth

import androidx.room.util.performSuspending
import app.abha.state.SuccessMessage
import app.db.query.QueryTask
import app.callback.VaultDaoHolder
import app.res.strings.UserSession

internal class HealthIdFetchAction(
    private val viewModel: AbhaLoginViewModel
) : Action {
    override suspend operator fun invoke() {
        try {
            // With no user or null health IDs the action returns silently. An empty list throws at
            // get(0), and that exception, like a failed cast, is caught and dropped, so the
            // details state keeps its previous value.
            val data = UserSession.getCurrentUser() ?: return
            val childId = data.healthIDs?.get(0) ?: return
            val dao = viewModel.dependencies.target as VaultDaoHolder
            val data2 = performSuspending(
                dao.db, true, false, QueryTask(
                    key = childId,
                    kind = 3
                )
            ) as String
            viewModel.mutableDetailsState.value = SuccessMessage(data2)
        } catch (e: Exception) {
        }
    }
}
