/*
 * Switches the app to another profile by trading the refresh token for new tokens and loading that
 * profile's user. ContentReady is emitted first. On success the new tokens go to secure
 * preferences, and the user is read from the local database or else from the server, then saved
 * through SaveUser. After that profileFlow, switchState and pageFlow are updated in that order,
 * ending with a dismiss. A null refresh token or a null response gives a generic error, and any
 * exception becomes an error built from its message.
 */
package app.account

import app.res.strings.SecurePreferences
import app.ui.location.ActionDismiss
import app.ui.location.ContentReady
import app.ui.location.ErrorMessage
import app.ui.location.StateProfile
import app.user.api.SaveUser
import app.model.UserEntity
import app.db.query.QueryTask
import app.model.UserMapper
import com.cysalix.eka.user.model.UserData
import com.cysalix.eka.user.model.response.AuthRefreshResponse
import com.cysalix.eka.user.model.response.CreateProfileData
import com.cysalix.eka.user.model.response.CreateProfileResponse
import androidx.room.util.performBlocking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FetchUserCoroutine(
    viewModel: ProfileViewModel,
    refreshToken: String?,
    sessionToken: String
) {
    try {
        viewModel.profileFlow.emit(ContentReady.INSTANCE)
        // Without a refresh token no request is made, and the flow falls through to the generic
        // error branch.
        val response: AuthRefreshResponse? = if (refreshToken != null) {
            viewModel.coinRepository.switchProfile(sessionToken, refreshToken)
        } else {
            null
        }

        // This is cleared before the branch, so both the success path and the null-response path
        // stop loading; the catch block clears it for calls that throw.
        viewModel.loadingState.value = false

        if (response != null) {
            val app = viewModel.app
            val preferences = SecurePreferences.preferencesFactory.getSecurePreferences(app)
            preferences.saveSessionToken(response.sessionToken)
            SecurePreferences.saveTokens(
                preferences,
                sessionToken = response.sessionToken,
                refreshToken = response.refreshToken
            )

            // Loads the stored user that belongs to the given session token
            val query = QueryTask(sessionToken, 8)
            // A profile not yet stored on the phone (a family member added elsewhere) is fetched;
            // one that the server doesn't give either throws, which the catch block turns into an
            // error message.
            val userEntity = withContext(Dispatchers.IO) {
                performBlocking(viewModel.userDao.db, true, false, query) } as UserEntity?
                ?: UserMapper.toUserEntity(viewModel.coinRepository.getUserData(sessionToken)!!, viewModel.uuid)
            val userData: UserData = UserMapper.toUserData(userEntity)

            withContext(Dispatchers.IO) {
                SaveUser(userData, userEntity.uuid, viewModel.coinRepository)()
            }

            viewModel.profileFlow.emit(StateProfile(userData))
            // The tokens handed on come from the response, not from the arguments, so observers
            // get the refreshed pair.
            viewModel.switchState.value = CreateProfileResponse(true, CreateProfileData(null, userData, response.sessionToken, response.refreshToken, null), "")
            viewModel.pageFlow.value = ActionDismiss.INSTANCE
        } else {
            viewModel.messageState.value = "Something went wrong!"
            viewModel.pageFlow.value = ErrorMessage("Something went wrong!")
        }
    } catch (e: Exception) {
        viewModel.loadingState.value = false
        viewModel.messageState.value = e.localizedMessage
        // A null exception message still yields a page error, though messageState then receives
        // null.
        viewModel.pageFlow.value = ErrorMessage(e.localizedMessage ?: "Unknown error")
    }
}
