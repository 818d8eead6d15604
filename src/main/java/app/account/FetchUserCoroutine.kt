package app.account

import app.res.strings.SecurePreferences
import app.ui.location.ActionDismiss
import app.ui.location.ContentReady
import app.ui.location.ErrorMessage
import app.ui.location.StateProfile
import app.user.api.SaveUser
import app.model.UserEntity
import app.db.query.QueryTask
import com.bumptech.glide.c_2
import com.cysalix.eka.user.model.UserData
import com.cysalix.eka.user.model.response.AuthRefreshResponse
import e5.p_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FetchUserCoroutine(
    viewModel: ProfileViewModel,
    refreshToken: String?,
    sessionToken: String
) {
    try {
        viewModel.profileFlow.emit(ContentReady)
        // Without a refresh token no switch is attempted, so the null response leads to the error
        // branch.
        val response: AuthRefreshResponse? = if (refreshToken != null) {
            viewModel.coinRepository.switchProfile(sessionToken, refreshToken)
        } else {
            null
        }

        // Cleared before branching so both paths leave loading off; the catch block repeats it for
        // thrown failures.
        viewModel.loadingState.i(false)

        if (response != null) {
            val app = viewModel.app
            val preferences = SecurePreferences
            preferences.getInstance(app).saveSessionToken(response.sessionToken)
            SecurePreferences.saveTokens(
                prefs = preferences.getInstance(app),
                sessionToken = response.sessionToken,
                refreshToken = response.refreshToken
            )

            // Loads the stored user that belongs to the given session token
            val query = QueryTask(sessionToken, 8)
            // A null or non-UserEntity result makes this cast throw, which the catch block turns
            // into an error message.
            val userEntity =
                p_2.p(query, viewModel.userDao.db, true, false) as UserEntity
            val userData: UserData = c_2.M(userEntity)

            withContext(
                context = Dispatchers.IO,
                block = SaveUser(
                    userData = userData,
                    userId = userEntity.uuid,
                    coinRepository = viewModel.coinRepository
                )
            )

            // Emitted only after SaveUser finishes, since withContext suspends until its block
            // returns.
            viewModel.profileFlow.emit(StateProfile(userData))
            viewModel.pageFlow.n(ActionDismiss)
        } else {
            viewModel.messageState.i("Something went wrong!")
            viewModel.pageFlow.n(ErrorMessage("Something went wrong!"))
        }
    } catch (e: Exception) {
        viewModel.loadingState.i(false)
        viewModel.messageState.i(e.localizedMessage)
        viewModel.pageFlow.n(ErrorMessage(e.localizedMessage ?: "Unknown error"))
    }
}
