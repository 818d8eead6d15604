package app.user.api

import app.model.UserMapper
import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.user.model.UserData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import ui.state.SuccessState
import ui.state.UiState

class UserListSync(
    private val forceRefresh: Boolean,
    private val repository: AuthApiClient,
    private val uuid: String
) {

    suspend operator fun invoke(): Flow<UiState<List<UserData>>> {
        val table = "USER_TABLE"

        // Check if network sync is needed
        val needsNetworkSync = forceRefresh || !withContext(Dispatchers.IO) {
            // Runs on IO. A false result forces a fetch from the backend.
            repository.userDao.checkUserExist(uuid) != 0
        }

        if (needsNetworkSync) {
            // Fetch from backend
            val response = repository.aortaApi.fetchPatientProfiles()
            
            // Any non-success response gives null. The existing rows stay as they are and the flow
            // still emits local data.
            val profiles: List<UserData>? = when (response) {
                is NetworkResponse.Success -> response.body
                is NetworkResponse.ServerError -> {
                    null
                }
                is NetworkResponse.NetworkError -> {
                    null
                }
                is NetworkResponse.UnknownError -> {
                    null
                }
            }

            // Sync to database if profiles fetched successfully
            if (!profiles.isNullOrEmpty()) {
                // Skipped for an empty list, so syncVault is never called with no profiles.
                repository.userDao.syncVault(
                    profiles.map { profile ->
                        UserMapper.toUserEntity(profile, uuid)
                    }
                )
            }
        }

        // Return flow that observes database changes
        // Scoped to uuid, so only that session's users are emitted, again on each change of the
        // table (getAllUsers observes USER_TABLE).
        return repository.userDao.getAllUsers(uuid)
            .map { users -> SuccessState(users.map(UserMapper::toUserData), null) }
    }
}
