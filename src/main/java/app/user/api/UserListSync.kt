package app.user.api

import app.lambdas.MappedFlow
import app.shared.SharedUtils
import com.bumptech.glide.c_2
import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.user.model.UserData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserListSync(
    private val forceRefresh: Boolean,
    private val repository: AuthApiClient,
    private val uuid: String
) {

    suspend operator fun invoke(): MappedFlow {
        val table = "USER_TABLE"

        // Check if network sync is needed
        val needsNetworkSync = forceRefresh || !withContext(Dispatchers.IO) {
            // Runs on IO. A false result forces a fetch from the backend.
            ChatViewModel(repository, uuid).invoke()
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
                        c_2.N(profile, uuid)
                    }
                )
            }
        }

        // Return flow that observes database changes
        return SharedUtils.observeTables(
            repository.userDao.db,
            arrayOf(table)
        ) {
            // Scoped to uuid, so only that session's users are emitted.
            repository.userDao.getAllUsers(uuid)
        }.let { MappedFlow(it, uuid, 2) }
    }
}
