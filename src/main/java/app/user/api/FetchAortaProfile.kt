/*
 * Creates a profile through aortaApi and returns the response body for Success and ServerError, or
 * null for network or unknown failures. On Success, the profile is also cached by passing a single
 * UserEntity to userDao.syncVault.
 */
package app.user.api

import app.model.UserEntity
import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.user.model.request.AortaProfileRequest
import com.cysalix.eka.user.model.response.AortaProfileResponse

class FetchAortaProfile(
    private val repository: AuthApiClient,
    private val request: AortaProfileRequest
) {
    suspend operator fun invoke(): AortaProfileResponse? {
        // hit network
        return when (val response = repository.aortaApi.createAortaProfile(request)) {
            is NetworkResponse.Success -> {
                val aortaData = response.body // <-- AortaProfileResponse
                // The response uuid, as a string, becomes the session uuid stored in the second
                // UserEntity field.
                val sessionUuid = aortaData.uuid.toString()
                // save into userDao, only when the profile has an oid
                val entity = aortaData.oid?.let { oid ->
                    UserEntity(
                        oid,
                        sessionUuid,
                        aortaData.email,
                        aortaData.dob,
                        aortaData.gen,
                        aortaData.mobile,
                        aortaData.fn,
                        aortaData.mn,
                        aortaData.ln,
                        aortaData.fln,
                        aortaData.picture,
                        aortaData.healthIDs?.joinToString { it },
                        aortaData.bloodGroup,
                        aortaData.selected,
                        aortaData.type,
                        aortaData.relation,
                        aortaData.pincode,
                    )
                }
                // The entity is null when the response has no oid; nothing is stored, yet
                // aortaData is still returned. healthIDs were joined with the default ", "
                // separator, so ["a","b"] is stored as "a, b".
                if (entity != null) {
                    repository.userDao.syncVault(listOf(entity))
                }
                aortaData
            }
            is NetworkResponse.ServerError -> response.body
            is NetworkResponse.NetworkError,
            is NetworkResponse.UnknownError -> null
        }
    }
}
