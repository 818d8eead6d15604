package abha.auth

import androidx.lifecycle.viewModelScope
import app.abha.state.HealthIdSaved
import app.dao.AbhaDaoImpl
import app.db.DbExecutor
import app.dispatch3.LambdaDispatcher
import app.model.AbhaEntity
import app.res.strings.UserSession
import kotlinx.coroutines.launch

suspend fun saveHealthIdSession(viewModel: AbhaLoginViewModel, code: String, relation: String, source: String) { try {
        val currentUser = UserSession.getCurrentUser() ?: return
        // Only the first health ID is saved. An empty list throws here, and the catch returns
        // before HealthIdSaved is set.
        val healthId = currentUser.healthIDs?.get(0) ?: return
        val entity = AbhaEntity(healthId, currentUser.uuid, currentUser.oid, code, null, relation, null, source)
        val dao = viewModel.daoHolder.abhaDao as AbhaDaoImpl
        DbExecutor.execute(LambdaDispatcher(25, dao, entity), dao.database, false, true)
    } catch (ignored: Exception) {
        // Nothing further happens when saving fails
        return
    }

    try {
        viewModel.mutableHealthIdState.n(HealthIdSaved)
        // Cards reload only after a save that did not throw.
        viewModel.viewModelScope.launch(block = LoadHealthIdCards(viewModel))
    } catch (ignored: Exception) {
    }
}
