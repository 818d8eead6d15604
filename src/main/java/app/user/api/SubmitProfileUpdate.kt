/*
 * Sends a profile update for uuid and maps each response kind to ProfileSuccess or ErrorWithCode,
 * so invoke returns Any. On success it copies the current UserSession user with the supplied
 * fields, writes that row through userDao, and then passes it to SaveUser. SaveUser writes the row
 * again as selected and stores it in UserSession.
 */
package app.user.api

import app.res.strings.UserSession
import app.ui.location.ErrorWithCode
import app.ui.location.ProfileSuccess
import app.model.UserMapper
import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.user.model.request.AortaProfileRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubmitProfileUpdate(
    private val repository: AuthApiClient,
    private val uuid: String,
    private val request: AortaProfileRequest,
    private val firstName: String?,
    private val lastName: String?,
    private val email: String?,
    private val dateOfBirth: String?,
    private val gender: String?,
    private val mobile: String?,
    private val picture: String?,
    private val healthIds: String?,
    private val userUuid: String
) {
    suspend operator fun invoke(): Any {
        val response = repository.aortaApi.updateAortaProfile(uuid, request)

        return when (response) {
            is NetworkResponse.Success -> {
                // Update local user data
                val updatedUser = UserSession.getCurrentUser()?.copy(
                    fn = firstName,
                    ln = lastName,
                    email = email,
                    dob = dateOfBirth,
                    gen = gender,
                    mobile = mobile,
                    picture = picture,
                    healthIDs = healthIds?.split(", ")
                )
                // healthIds is split on ", ", the separator FetchAortaProfile joins with, so "a,
                // b" becomes ["a","b"]. With no current user, updatedUser is null: syncVault gets
                // an empty list, SaveUser is skipped, and ProfileSuccess is still returned.
                val localProfile = updatedUser?.let { UserMapper.toUserEntity(it, userUuid) }
                repository.userDao.syncVault(listOfNotNull(localProfile))

                // Update UserSession
                updatedUser?.let {
                    withContext(Dispatchers.IO) {
                        // SaveUser writes the same row again, now flagged selected = true, then
                        // stores it in UserSession.
                        SaveUser(it, userUuid, repository).invoke()
                    }
                }
                ProfileSuccess(response.body)
            }
            is NetworkResponse.ServerError -> {
                // Falls back to "Server error" when the body or its message is null, and keeps the
                // HTTP code.
                ErrorWithCode(response.body?.message ?: "Server error", response.code)
            }
            is NetworkResponse.NetworkError -> {
                ErrorWithCode("Network error: ${response.error.message}", null)
            }
            is NetworkResponse.UnknownError -> {
                // Here error is nullable, so the text can end in "null".
                ErrorWithCode("Unknown error: ${response.error?.message}", null)
            }
        }
    }
}
